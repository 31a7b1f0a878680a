/*
 * Fluent builder for the request the automation sends. The constructor fixes the operation and the
 * automation transaction id. Each informa method sets one optional field and returns this so calls
 * chain. InputParser reflects over the annotated fields, writing enums by constant name, dates in
 * its fixed format and everything else as text. Passing null to a setter clears that field again.
 */
package br.com.talrezo.interfaceautomacao;

import br.com.talrezo.interfaceautomacao.parser.UriClass;
import br.com.talrezo.interfaceautomacao.parser.UriDateFieldName;
import br.com.talrezo.interfaceautomacao.parser.UriEnumFieldName;
import br.com.talrezo.interfaceautomacao.parser.UriPrimitiveFieldName;

import java.util.Date;

/**
 * Dados de entrada de uma transacao, escritos no objeto "input" da URI; as chaves e os tipos sao
 * os mesmos de {@link SaidaTransacao}. Campos nao informados (nulos) nao viajam.
 */
@UriClass("input")
public class EntradaTransacao {

    /**
     * The enum constant name goes on the wire, e.g. VENDA becomes operation=VENDA.
     */
    @UriEnumFieldName("operation") private Operacoes operacao;
    /**
     * Automation-side id, sent as transactionId; Exemplo uses "1", "2" and so on, one per sale.
     */
    @UriPrimitiveFieldName("transactionId") private String identificadorTransacaoAutomacao;
    /**
     * Money values and codes are kept as String and written unchanged. Exemplo passes amounts such
     * as "1500" and a numeric currency code, and nothing here parses or range-checks them.
     */
    @UriPrimitiveFieldName("currencyCode") private String codigoMoeda = null;
    @UriPrimitiveFieldName("boardingTax") private String valorTaxaEmbarque = null;
    @UriPrimitiveFieldName("serviceTax") private String valorTaxaServico = null;
    @UriPrimitiveFieldName("amount") private String valorTotal = null;
    @UriPrimitiveFieldName("provider") private String nomeProvedor = null;
    /**
     * The three enum fields stay null, and out of the URI, until set.
     */
    @UriEnumFieldName("cardType") private Cartoes tipoCartao = null;
    @UriEnumFieldName("finType") private Financiamentos tipoFinanciamento = null;
    @UriEnumFieldName("paymentMode") private ModalidadesPagamento modalidadePagamento = null;
    /**
     * A primitive int is never null, so it is always written; with no setter call the URI carries
     * installments=0.
     */
    @UriPrimitiveFieldName("installments") private int numeroParcelas = 0;
    /**
     * InputParser writes this as yyyy-MM-dd HH:mm:ss in Locale.US, using the default time zone.
     */
    @UriDateFieldName("predatedDate") private Date dataPredatado = null;
    @UriPrimitiveFieldName("fiscalDocument") private String documentoFiscal = null;
    @UriPrimitiveFieldName("taxId") private String identificadorContribuinte = null;
    @UriPrimitiveFieldName("billNumber") private String numeroFatura = null;
    @UriPrimitiveFieldName("phoneNumber") private String numeroTelefone = null;
    /**
     * Four free-text slots, each written only when non-null.
     */
    @UriPrimitiveFieldName("additionalPosData1") private String dadosAdicionaisAutomacao1 = null;
    @UriPrimitiveFieldName("additionalPosData2") private String dadosAdicionaisAutomacao2 = null;
    @UriPrimitiveFieldName("additionalPosData3") private String dadosAdicionaisAutomacao3 = null;
    @UriPrimitiveFieldName("additionalPosData4") private String dadosAdicionaisAutomacao4 = null;
    /**
     * The original* fields identify the transaction being undone; Exemplo fills the host NSU and
     * the date-time for a cancellation.
     */
    @UriPrimitiveFieldName("originalAuthorizationCode") private String codigoAutorizacaoOriginal = null;
    @UriPrimitiveFieldName("originalTransactionNsu") private String nsuTransacaoOriginal = null;
    @UriPrimitiveFieldName("originalLocalReference") private String referenciaLocalOriginal = null;
    @UriPrimitiveFieldName("originalECVirtual") private String idECVirtualOriginal = null;
    @UriDateFieldName("originalTransactionDateTime") private Date dataHoraTransacaoOriginal = null;
    @UriPrimitiveFieldName("posId") private String identificadorPontoCaptura = null;
    /**
     * Last annotated field; a field added without a Uri annotation is ignored by InputParser.
     */
    @UriPrimitiveFieldName("authMngtUser") private String usuarioAutorizacaoGerencial = null;

    /**
     * @param operacao                        a operacao pedida.
     * @param identificadorTransacaoAutomacao o identificador da transacao na automacao.
     */
    public EntradaTransacao(final Operacoes operacao, final String identificadorTransacaoAutomacao) {
        this.operacao = operacao;
        this.identificadorTransacaoAutomacao = identificadorTransacaoAutomacao;
    }

    /**
     * Any string is accepted; on the way out the value is URL-encoded twice, once inside input and
     * once as input's value.
     */
    public EntradaTransacao informaCodigoMoeda(final String codigoMoeda) {
        this.codigoMoeda = codigoMoeda;
        return this;
    }

    public EntradaTransacao informaValorTaxaEmbarque(final String valorTaxaEmbarque) {
        this.valorTaxaEmbarque = valorTaxaEmbarque;
        return this;
    }

    public EntradaTransacao informaValorTaxaServico(final String valorTaxaServico) {
        this.valorTaxaServico = valorTaxaServico;
        return this;
    }

    public EntradaTransacao informaValorTotal(final String valorTotal) {
        this.valorTotal = valorTotal;
        return this;
    }

    public EntradaTransacao informaNomeProvedor(final String nomeProvedor) {
        this.nomeProvedor = nomeProvedor;
        return this;
    }

    /**
     * Exemplo's sales set this to CARTAO_CREDITO; null leaves the card type unspecified on the
     * wire.
     */
    public EntradaTransacao informaTipoCartao(final Cartoes tipoCartao) {
        this.tipoCartao = tipoCartao;
        return this;
    }

    public EntradaTransacao informaTipoFinanciamento(final Financiamentos tipoFinanciamento) {
        this.tipoFinanciamento = tipoFinanciamento;
        return this;
    }

    public EntradaTransacao informaModalidadePagamento(final ModalidadesPagamento modalidadePagamento) {
        this.modalidadePagamento = modalidadePagamento;
        return this;
    }

    /**
     * The count is not checked; zero or negative values are sent as given.
     */
    public EntradaTransacao informaNumeroParcelas(final int numeroParcelas) {
        this.numeroParcelas = numeroParcelas;
        return this;
    }

    /**
     * Null clears the date, so the key is dropped again.
     */
    public EntradaTransacao informaDataPredatado(final Date dataPredatado) {
        this.dataPredatado = dataPredatado;
        return this;
    }

    public EntradaTransacao informaDocumentoFiscal(final String documentoFiscal) {
        this.documentoFiscal = documentoFiscal;
        return this;
    }

    public EntradaTransacao informaIdentificadorContribuinte(final String identificadorContribuinte) {
        this.identificadorContribuinte = identificadorContribuinte;
        return this;
    }

    public EntradaTransacao informaNumeroFatura(final String numeroFatura) {
        this.numeroFatura = numeroFatura;
        return this;
    }

    public EntradaTransacao informaNumeroTelefone(final String numeroTelefone) {
        this.numeroTelefone = numeroTelefone;
        return this;
    }

    public EntradaTransacao informaDadosAdicionaisAutomacao1(final String dadosAdicionaisAutomacao1) {
        this.dadosAdicionaisAutomacao1 = dadosAdicionaisAutomacao1;
        return this;
    }

    public EntradaTransacao informaDadosAdicionaisAutomacao2(final String dadosAdicionaisAutomacao2) {
        this.dadosAdicionaisAutomacao2 = dadosAdicionaisAutomacao2;
        return this;
    }

    public EntradaTransacao informaDadosAdicionaisAutomacao3(final String dadosAdicionaisAutomacao3) {
        this.dadosAdicionaisAutomacao3 = dadosAdicionaisAutomacao3;
        return this;
    }

    public EntradaTransacao informaDadosAdicionaisAutomacao4(final String dadosAdicionaisAutomacao4) {
        this.dadosAdicionaisAutomacao4 = dadosAdicionaisAutomacao4;
        return this;
    }

    public EntradaTransacao informaCodigoAutorizacaoOriginal(final String codigoAutorizacaoOriginal) {
        this.codigoAutorizacaoOriginal = codigoAutorizacaoOriginal;
        return this;
    }

    /**
     * Despite the method name, this fills nsuTransacaoOriginal, sent as originalTransactionNsu.
     */
    public EntradaTransacao informaNsuHostOriginal(final String nsuTransacaoOriginal) {
        this.nsuTransacaoOriginal = nsuTransacaoOriginal;
        return this;
    }

    public EntradaTransacao informaReferenciaLocalOriginal(final String referenciaLocalOriginal) {
        this.referenciaLocalOriginal = referenciaLocalOriginal;
        return this;
    }

    /**
     * Sets the field written as originalECVirtual.
     */
    public EntradaTransacao informaECVirtualOriginal(final String idECVirtualOriginal) {
        this.idECVirtualOriginal = idECVirtualOriginal;
        return this;
    }

    /**
     * Exemplo passes the original sale's date-time here, taken from its SaidaTransacao.
     */
    public EntradaTransacao informaDataHoraTransacaoOriginal(final Date dataHoraTransacaoOriginal) {
        this.dataHoraTransacaoOriginal = dataHoraTransacaoOriginal;
        return this;
    }

    public EntradaTransacao informaIdentificadorPontoCaptura(final String identificadorPontoCaptura) {
        this.identificadorPontoCaptura = identificadorPontoCaptura;
        return this;
    }

    /**
     * Sets authMngtUser; null removes it.
     */
    public EntradaTransacao informaUsuarioAutorizacaoGerencial(final String usuarioAutorizacaoGerencial) {
        this.usuarioAutorizacaoGerencial = usuarioAutorizacaoGerencial;
        return this;
    }
}
