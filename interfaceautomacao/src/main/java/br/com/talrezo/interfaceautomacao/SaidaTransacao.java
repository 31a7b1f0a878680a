/*
 * Holds the result of one payment transaction as a mutable, serializable bean that is filled in
 * through `informa*` setters and read through `obtem*` getters. Each field except `provedor`
 * carries a `Uri*FieldName` annotation that pairs it with a key name and a kind: primitive, enum,
 * date, array or object. Most setters return `this`, so calls can be chained. Most getters replace
 * null with a neutral value such as an empty string, "0", an empty list or an "unknown" enum
 * constant. Some getters return the stored field as is, so their callers must handle null.
 */
package br.com.talrezo.interfaceautomacao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.talrezo.interfaceautomacao.parser.UriArrayFieldName;
import br.com.talrezo.interfaceautomacao.parser.UriClass;
import br.com.talrezo.interfaceautomacao.parser.UriDateFieldName;
import br.com.talrezo.interfaceautomacao.parser.UriEnumFieldName;
import br.com.talrezo.interfaceautomacao.parser.UriObjectFieldName;
import br.com.talrezo.interfaceautomacao.parser.UriPrimitiveFieldName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Tags the class with the key "output", alongside the per-field keys declared below.
 */
@UriClass(value = "output")
public class SaidaTransacao implements Serializable {

    /**
     * The UID is fixed at 1, so Java serialization does not reject older or newer streams of this
     * class only because fields were added or removed.
     */
    protected static final long serialVersionUID = 1L;

    /**
     * Monetary amounts are kept as strings, not numbers. For `valorTroco`, `valorDesconto`,
     * `valorTotal` and `valorOriginal`, the getters return "0" when the value is null or empty.
     */
    @UriPrimitiveFieldName(value = "cashbackAmount") private String valorTroco = null;
    @UriPrimitiveFieldName(value = "discountAmount") private String valorDesconto = null;
    @UriPrimitiveFieldName(value = "amount") private String valorTotal = null;
    @UriPrimitiveFieldName(value = "currencyCode") private String codigoMoeda = null;
    @UriPrimitiveFieldName(value = "balanceVoucher") private String saldoVoucher = null;
    @UriPrimitiveFieldName(value = "dueAmount") private String valorDevido = null;
    @UriPrimitiveFieldName(value = "fiscalDocument") private String documentoFiscal = null;
    @UriPrimitiveFieldName(value = "transactionNsu") private String nsuTransacao = null;
    @UriPrimitiveFieldName(value = "terminalNsu") private String nsuTerminal = null;
    @UriPrimitiveFieldName(value = "authorizationCode") private String codigoAutorizacao = null;
    @UriPrimitiveFieldName(value = "transactionId") private String identificadorTransacaoAutomacao = null;
    @UriPrimitiveFieldName(value = "confirmationTransactionId") private String identificadorConfirmacaoTransacao = null;
    @UriPrimitiveFieldName(value = "merchantId") private String identificadorEstabelecimento = null;
    @UriPrimitiveFieldName(value = "posId") private String identificadorPontoCaptura = null;
    @UriPrimitiveFieldName(value = "merchantName") private String nomeEstabelecimento = null;
    /**
     * `operacao` starts at the unknown constant. `informaOperacao` can still store null, but
     * `obtemOperacao` maps null back to this same constant.
     */
    @UriEnumFieldName(value = "operation") private Operacoes operacao = Operacoes.OPERACAO_DESCONHECIDA;
    @UriDateFieldName(value = "transactionDateTime") private Date dataHoraTransacao = null;
    @UriPrimitiveFieldName(value = "installments") private int numeroParcelas = 0;
    @UriDateFieldName(value = "predatedDate") private Date dataPredatado = null;
    @UriEnumFieldName(value = "finType") private Financiamentos tipoFinanciamento = Financiamentos.FINANCIAMENTO_NAO_DEFINIDO;
    /**
     * `provedor` is the only instance field without a `Uri*FieldName` annotation, so it has no key
     * name. The text form of the provider is kept in the annotated `nomeProvedor` instead.
     */
    private Provedores provedor = Provedores.PROVEDOR_DESCONHECIDO;
    @UriPrimitiveFieldName(value = "providerName") private String nomeProvedor = null;
    @UriPrimitiveFieldName(value = "uniqueId") private String uniqueID = null;
    @UriEnumFieldName(value = "cardType") private Cartoes tipoCartao = Cartoes.CARTAO_DESCONHECIDO;
    @UriPrimitiveFieldName(value = "cardEntryMode") private String modoEntradaCartao = null;
    @UriPrimitiveFieldName(value = "maskedPan") private String panMascarado = null;
    @UriPrimitiveFieldName(value = "defaultMaskedPan") private String panMascaradoPadrao = null;
    @UriPrimitiveFieldName(value = "cardholderVerificationMode") private String modoVerificacaoSenha = null;
    @UriPrimitiveFieldName(value = "cardName") private String nomeCartao = null;
    @UriPrimitiveFieldName(value = "defaultCardName") private String nomeCartaoPadrao = null;
    @UriPrimitiveFieldName(value = "cardholderName") private String nomePortadorCartao = null;
    @UriPrimitiveFieldName(value = "aid") private String aidCartao = null;
    /**
     * These three enum fields start as null, and their getters return them without substituting a
     * default, so callers get null until the matching setter runs.
     */
    @UriEnumFieldName(value = "authorizationMode") private ModalidadesTransacao modalidadeTransacao = null;
    @UriEnumFieldName(value = "paymentMode") private ModalidadesPagamento modalidadePagamento = null;
    @UriEnumFieldName(value = "walletUserId") private IdentificacaoPortadorCarteira idPortadorCarteira = null;
    /**
     * Starts as true, so a result that never calls `informaRequerConfirmacao(false)` reports
     * through `obtemInformacaoConfirmacao` that confirmation is required.
     */
    @UriPrimitiveFieldName(value = "requiresConfirmation") private boolean requerConfirmacao = true;
    /**
     * This initial value is returned by `obtemResultadoTransacao` for as long as
     * `informaResultadoTransacao` has not been called.
     */
    @UriPrimitiveFieldName(value = "transactionResult") private int resultadoTransacao = -999999;
    @UriPrimitiveFieldName(value = "resultMessage") private String mensagemResultado = null;
    @UriPrimitiveFieldName(value = "authorizerResponse") private String respostaRede = null;
    /**
     * Defaults to `VIA_NENHUMA`. If the setter stores null, `obtemViasImprimir` falls back to the
     * same constant.
     */
    @UriEnumFieldName(value = "printReceipts") private ViasImpressao viasImprimir = ViasImpressao.VIA_NENHUMA;
    /**
     * The receipt lists start null. Their getters return a new empty `ArrayList` while the field
     * is null, so adding lines to that returned list does not store anything in this object.
     */
    @UriArrayFieldName(value = "fullReceipt") private List<String> comprovanteCompleto = null;
    @UriArrayFieldName(value = "merchantReceipt") private List<String> comprovanteDiferenciadoLoja = null;
    @UriArrayFieldName(value = "cardholderReceipt") private List<String> comprovanteDiferenciadoPortador = null;
    @UriArrayFieldName(value = "shortReceipt") private List<String> comprovanteReduzidoPortador = null;
    @UriPrimitiveFieldName(value = "graphicReceiptExists") private boolean existeComprovanteGrafico = false;
    @UriPrimitiveFieldName(value = "merchantGraphicReceipt") private String comprovanteGraficoLojista = null;
    @UriPrimitiveFieldName(value = "cardholderGraphicReceipt") private String comprovanteGraficoPortador = null;
    @UriPrimitiveFieldName(value = "originalTransactionAmount") private String valorOriginal = null;
    @UriDateFieldName(value = "originalTransactionDateTime") private Date dataHoraTransacaoOriginal = null;
    @UriPrimitiveFieldName(value = "originalTransactionNsu") private String nsuTransacaoOriginal = null;
    @UriPrimitiveFieldName(value = "originalLocalReference") private String referenciaLocalOriginal = null;
    @UriPrimitiveFieldName(value = "originalECVirtual") private String idECVirtualOriginal = null;
    @UriPrimitiveFieldName(value = "originalAuthorizationCode") private String codigoAutorizacaoOriginal = null;
    @UriPrimitiveFieldName(value = "originalTerminalNsu") private String nsuTerminalOriginal = null;
    @UriPrimitiveFieldName(value = "pendingTransactionExists") private boolean existeTransacaoPendente = false;
    @UriObjectFieldName(value = "pendingTransactionData") private TransacaoPendenteDados dadosTransacaoPendente = null;
    @UriPrimitiveFieldName(value = "payingEntityName") private String entidadePagodoraNome = null;
    @UriPrimitiveFieldName(value = "payingEntityCnpjCpf") private String entidadePagadoraCNPJouCPF = null;

    /**
     * Leaves every field at the defaults given in its declaration.
     */
    public SaidaTransacao() {
    }

    /**
     * Like most setters here, it stores the argument unchanged, including null, and returns `this`
     * so that several `informa*` calls can be chained on one instance.
     */
    public SaidaTransacao informaIdentificadorEstabelecimento(final String identificadorEstabelecimento) {
        this.identificadorEstabelecimento = identificadorEstabelecimento;
        return this;
    }

    /**
     * Null is replaced with `PROVEDOR_DESCONHECIDO`, so `provedor` is never null after this call.
     * The field also starts with that constant.
     */
    @Deprecated
    public SaidaTransacao informaProvedor(final Provedores p) {
        provedor = (p != null) ? p : Provedores.PROVEDOR_DESCONHECIDO;
        return this;
    }

    public SaidaTransacao informaNomeProvedor(final String p) {
        nomeProvedor = p;
        return this;
    }

    /**
     * Null input stores `CARTAO_DESCONHECIDO`. For example, `informaTipoCartao(null)` followed by
     * `obtemTipoCartao()` yields `CARTAO_DESCONHECIDO`.
     */
    public SaidaTransacao informaTipoCartao(final Cartoes tc) {
        tipoCartao = (tc != null) ? tc : Cartoes.CARTAO_DESCONHECIDO;
        return this;
    }

    /**
     * Null input stores `FINANCIAMENTO_NAO_DEFINIDO`, the same value the field starts with.
     */
    public SaidaTransacao informaTipoFinanciamento(final Financiamentos tf) {
        tipoFinanciamento = (tf != null) ? tf : Financiamentos.FINANCIAMENTO_NAO_DEFINIDO;
        return this;
    }

    /**
     * The count is stored without any check, so zero or negative values pass through to
     * `obtemNumeroParcelas` unchanged.
     */
    public SaidaTransacao informaNumeroParcelas(final int np) {
        numeroParcelas = np;
        return this;
    }

    public SaidaTransacao informaDataPredatado(final Date dh) {
        dataPredatado = dh;
        return this;
    }

    public SaidaTransacao informaComprovanteDiferenciadoLoja(final List<String> cdl) {
        comprovanteDiferenciadoLoja = cdl;
        return this;
    }

    public SaidaTransacao informaComprovanteDiferenciadoPortador(final List<String> cdp) {
        comprovanteDiferenciadoPortador = cdp;
        return this;
    }

    public SaidaTransacao informaCodigoMoeda(final String cm) {
        codigoMoeda = cm;
        return this;
    }

    public SaidaTransacao informaValorTotal(final String vt) {
        valorTotal = vt;
        return this;
    }

    public SaidaTransacao informaValorOriginal(final String vo) {
        valorOriginal = vo;
        return this;
    }

    /**
     * Writes the field tagged "transactionNsu", which `obtemNsuHost` reads back. The method name
     * and the field name differ, but both refer to this one field.
     */
    public SaidaTransacao informaNsuHost(final String nsu) {
        nsuTransacao = nsu;
        return this;
    }

    /**
     * Writes the field tagged "originalTransactionNsu", which `obtemNsuHostOriginal` reads back.
     */
    public SaidaTransacao informaNsuHostOriginal(final String nsu) {
        nsuTransacaoOriginal = nsu;
        return this;
    }

    public SaidaTransacao informaReferenciaLocalOriginal(final String reflocal) {
        referenciaLocalOriginal = reflocal;
        return this;
    }

    public SaidaTransacao informaECVirtualOriginal(final String ecvirtual) {
        idECVirtualOriginal = ecvirtual;
        return this;
    }

    public SaidaTransacao informaIdentificadorPontoCaptura(final String id) {
        identificadorPontoCaptura = id;
        return this;
    }

    public SaidaTransacao informaCodigoAutorizacao(final String codigo) {
        codigoAutorizacao = codigo;
        return this;
    }

    public SaidaTransacao informaCodigoAutorizacaoOriginal(final String codigo) {
        codigoAutorizacaoOriginal = codigo;
        return this;
    }

    /**
     * The caller's list is stored by reference, not copied, so later changes the caller makes to
     * that list show up in `obtemComprovanteCompleto`.
     */
    public SaidaTransacao informaComprovanteCompleto(final List<String> comprovante) {
        this.comprovanteCompleto = comprovante;
        return this;
    }

    public SaidaTransacao informaDataHoraTransacaoOriginal(final Date dh) {
        dataHoraTransacaoOriginal = dh;
        return this;
    }

    public SaidaTransacao informaDataHoraTransacao(final Date dh) {
        dataHoraTransacao = dh;
        return this;
    }

    public SaidaTransacao informaComprovanteReduzidoPortador(final List<String> comprovante) {
        this.comprovanteReduzidoPortador = comprovante;
        return this;
    }

    public SaidaTransacao informaDocumentoFiscal(final String documento) {
        documentoFiscal = documento;
        return this;
    }

    public SaidaTransacao informaNomeCartao(final String nomeCartao) {
        this.nomeCartao = nomeCartao;
        return this;
    }

    public SaidaTransacao informaValorTroco(final String valor) {
        valorTroco = valor;
        return this;
    }

    public SaidaTransacao informaValorDesconto(final String valor) {
        valorDesconto = valor;
        return this;
    }

    public SaidaTransacao informaMensagemResultado(final String mensagem) {
        mensagemResultado = mensagem;
        return this;
    }

    /**
     * Overrides the default of true, which `obtemInformacaoConfirmacao` reports.
     */
    public SaidaTransacao informaRequerConfirmacao(final boolean status) {
        requerConfirmacao = status;
        return this;
    }

    public SaidaTransacao informaResultadoTransacao(final int resultado) {
        resultadoTransacao = resultado;
        return this;
    }

    /**
     * Unlike `informaTipoCartao`, this setter stores null as given. The substitution happens
     * later, in `obtemViasImprimir`.
     */
    public SaidaTransacao informaViasImprimir(final ViasImpressao viasImprimir) {
        this.viasImprimir = viasImprimir;
        return this;
    }

    /**
     * Null is stored as given here. `obtemOperacao` turns it into `OPERACAO_DESCONHECIDA` when
     * read.
     */
    public SaidaTransacao informaOperacao(final Operacoes operacao) {
        this.operacao = operacao;
        return this;
    }

    public SaidaTransacao informaIdentificadorTransacaoAutomacao(final String identificador) {
        identificadorTransacaoAutomacao = identificador;
        return this;
    }

    /**
     * Writes `nsuTerminal`, the field tagged "terminalNsu". `obtemNsuLocal` is the matching
     * getter.
     */
    public SaidaTransacao informaNsuLocal(final String nsuTerminal) {
        this.nsuTerminal = nsuTerminal;
        return this;
    }

    public SaidaTransacao informaModoEntradaCartao(final String modoEntradaCartao) {
        this.modoEntradaCartao = modoEntradaCartao;
        return this;
    }

    public SaidaTransacao informaPanMascarado(final String panMascarado) {
        this.panMascarado = panMascarado;
        return this;
    }

    public SaidaTransacao informaModoVerificacaoSenha(final String modoVerificacaoSenha) {
        this.modoVerificacaoSenha = modoVerificacaoSenha;
        return this;
    }

    /**
     * Writes `nsuTerminalOriginal`, the field tagged "originalTerminalNsu".
     */
    public SaidaTransacao informaNsuLocalOriginal(final String nsuTerminalOriginal) {
        this.nsuTerminalOriginal = nsuTerminalOriginal;
        return this;
    }

    /**
     * Writes `respostaRede`, the field tagged "authorizerResponse". `obtemCodigoRespostaProvedor`
     * is the matching getter.
     */
    public SaidaTransacao informaCodigoRespostaProvedor(final String respostaRede) {
        this.respostaRede = respostaRede;
        return this;
    }

    public SaidaTransacao informaIdentificadorConfirmacaoTransacao(final String identificador) {
        identificadorConfirmacaoTransacao = identificador;
        return this;
    }

    public Date obtemDataHoraTransacao() {
        return dataHoraTransacao;
    }

    /**
     * Returns the stored list itself when one is set. Otherwise it returns a fresh empty list on
     * every call, so two calls on an unset field never give the same list.
     */
    public List<String> obtemComprovanteCompleto() {
        return comprovanteCompleto != null ? comprovanteCompleto : new ArrayList<>();
    }

    public Date obtemDataHoraTransacaoOriginal() {
        return dataHoraTransacaoOriginal;
    }

    public String obtemNomeCartao() {
        // Null becomes an empty string here. The same null-to-empty rule applies to the other
        // identifier and text getters below that use this pattern.
        return nomeCartao != null ? nomeCartao : "";
    }

    public List<String> obtemComprovanteReduzidoPortador() {
        return comprovanteReduzidoPortador != null ? comprovanteReduzidoPortador : new ArrayList<>();
    }

    public String obtemDocumentoFiscal() {
        return documentoFiscal != null ? documentoFiscal : "";
    }

    /**
     * An empty string is treated like null. For example, a stored "" or null yields "0", while
     * "150" is returned as "150". The other three amount getters follow this same rule.
     */
    public String obtemValorTroco() {
        return (valorTroco != null) && (!valorTroco.isEmpty()) ? valorTroco : "0";
    }

    public String obtemValorDesconto() {
        return (valorDesconto != null) && (!valorDesconto.isEmpty()) ? valorDesconto : "0";
    }

    public String obtemIdentificadorEstabelecimento() {
        return identificadorEstabelecimento != null ? identificadorEstabelecimento : "";
    }

    /**
     * Null can only occur here if the field was set some other way, since `informaProvedor` never
     * stores null. The getter still maps null to `PROVEDOR_DESCONHECIDO`.
     */
    @Deprecated
    public Provedores obtemProvedor() {
        return provedor != null ? provedor : Provedores.PROVEDOR_DESCONHECIDO;
    }

    /**
     * Unlike most getters, it returns null when no provider name was set.
     */
    @Nullable
    public String obtemNomeProvedor() {
        return nomeProvedor;
    }

    public Operacoes obtemOperacao() {
        return operacao != null ? operacao : Operacoes.OPERACAO_DESCONHECIDA;
    }

    public Cartoes obtemTipoCartao() {
        return tipoCartao != null ? tipoCartao : Cartoes.CARTAO_DESCONHECIDO;
    }

    public Financiamentos obtemTipoFinanciamento() {
        return tipoFinanciamento != null ? tipoFinanciamento : Financiamentos.FINANCIAMENTO_NAO_DEFINIDO;
    }

    public int obtemNumeroParcelas() {
        return numeroParcelas;
    }

    public Date obtemDataPredatado() {
        return dataPredatado;
    }

    public List<String> obtemComprovanteDiferenciadoLoja() {
        return (comprovanteDiferenciadoLoja != null) ? comprovanteDiferenciadoLoja : new ArrayList<>();
    }

    public List<String> obtemComprovanteDiferenciadoPortador() {
        return (comprovanteDiferenciadoPortador != null) ? comprovanteDiferenciadoPortador : new ArrayList<>();
    }

    public String obtemMensagemResultado() {
        return (mensagemResultado != null) ? mensagemResultado : "";
    }

    public String obtemCodigoMoeda() {
        return (codigoMoeda != null) ? codigoMoeda : "";
    }

    public String obtemValorTotal() {
        return (valorTotal != null) && (!valorTotal.isEmpty()) ? valorTotal : "0";
    }

    public String obtemValorOriginal() {
        return valorOriginal != null && !valorOriginal.isEmpty() ? valorOriginal : "0";
    }

    public String obtemNsuHost() {
        return (nsuTransacao != null) ? nsuTransacao : "";
    }

    public String obtemNsuHostOriginal() {
        return (nsuTransacaoOriginal != null) ? nsuTransacaoOriginal : "";
    }

    public String obtemReferenciaLocalOriginal() {
        return (referenciaLocalOriginal != null) ? referenciaLocalOriginal : "";
    }

    public String obtemECVirtualOriginal() {
        return (idECVirtualOriginal != null) ? idECVirtualOriginal : "";
    }

    public String obtemIdentificadorPontoCaptura() {
        return (identificadorPontoCaptura != null) ? identificadorPontoCaptura : "";
    }

    /**
     * Returns the flag that `informaRequerConfirmacao` sets. It is true unless that setter was
     * called with false.
     */
    public boolean obtemInformacaoConfirmacao() {
        return requerConfirmacao;
    }

    public ViasImpressao obtemViasImprimir() {
        return (viasImprimir != null) ? viasImprimir : ViasImpressao.VIA_NENHUMA;
    }

    /**
     * No mapping is applied, so the initial value from the field declaration comes back if no
     * result was ever set.
     */
    public int obtemResultadoTransacao() {
        return resultadoTransacao;
    }

    public String obtemCodigoAutorizacao() {
        return (codigoAutorizacao != null) ? codigoAutorizacao : "";
    }

    public String obtemCodigoAutorizacaoOriginal() {
        return (codigoAutorizacaoOriginal != null) ? codigoAutorizacaoOriginal : "";
    }

    public String obtemIdentificadorTransacaoAutomacao() {
        return (identificadorTransacaoAutomacao != null) ? identificadorTransacaoAutomacao : "";
    }

    public String obtemNsuLocal() {
        return (nsuTerminal != null) ? nsuTerminal : "";
    }

    public String obtemModoEntradaCartao() {
        return (modoEntradaCartao != null) ? modoEntradaCartao : "";
    }

    public String obtemPanMascarado() {
        return (panMascarado != null) ? panMascarado : "";
    }

    public String obtemModoVerificacaoSenha() {
        return (modoVerificacaoSenha != null) ? modoVerificacaoSenha : "";
    }

    public String obtemNsuLocalOriginal() {
        return (nsuTerminalOriginal != null) ? nsuTerminalOriginal : "";
    }

    public String obtemCodigoRespostaProvedor() {
        return (respostaRede != null) ? respostaRede : "";
    }

    public String obtemIdentificadorConfirmacaoTransacao() {
        return (identificadorConfirmacaoTransacao != null) ? identificadorConfirmacaoTransacao : "";
    }

    /**
     * The flag is independent of `dadosTransacaoPendente`. It can be true while the data is still
     * null, or the reverse, because each is set by its own method.
     */
    public boolean existeTransacaoPendente() {
        return existeTransacaoPendente;
    }

    /**
     * Returns `void`, not `this`, so it cannot be used inside a chain of `informa*` calls. The
     * same holds for the other void setters further down.
     */
    public void informaExisteTransacaoPendente(final boolean existeTransacaoPendente) {
        this.existeTransacaoPendente = existeTransacaoPendente;
    }

    @Nullable
    public TransacaoPendenteDados obtemDadosTransacaoPendente() {
        return dadosTransacaoPendente;
    }

    public void informaDadosTransacaoPendente(@NonNull final TransacaoPendenteDados dadosTransacaoPendente) {
        this.dadosTransacaoPendente = dadosTransacaoPendente;
    }

    /**
     * This getter and the others in the block below return the stored field directly, with no
     * empty-string or default substitution, so a never-set value comes back as null.
     */
    public String obtemSaldoVoucher() {
        return saldoVoucher;
    }

    public SaidaTransacao informaSaldoVoucher(final String saldoVoucher) {
        this.saldoVoucher = saldoVoucher;
        return this;
    }

    public String obtemValorDevido() {
        return valorDevido;
    }

    public SaidaTransacao informaValorDevido(final String valorDevido) {
        this.valorDevido = valorDevido;
        return this;
    }

    public String obtemNomeEstabelecimento() {
        return nomeEstabelecimento;
    }

    public SaidaTransacao informaNomeEstabelecimento(final String nomeEstabelecimento) {
        this.nomeEstabelecimento = nomeEstabelecimento;
        return this;
    }

    public String obtemPanMascaradoPadrao() {
        return panMascaradoPadrao;
    }

    public SaidaTransacao informaPanMascaradoPadrao(final String panMascaradoPadrao) {
        this.panMascaradoPadrao = panMascaradoPadrao;
        return this;
    }

    public String obtemNomeCartaoPadrao() {
        return nomeCartaoPadrao;
    }

    public SaidaTransacao informaNomeCartaoPadrao(final String nomeCartaoPadrao) {
        this.nomeCartaoPadrao = nomeCartaoPadrao;
        return this;
    }

    public String obtemNomePortadorCartao() {
        return nomePortadorCartao;
    }

    public SaidaTransacao informaNomePortadorCartao(final String nomePortadorCartao) {
        this.nomePortadorCartao = nomePortadorCartao;
        return this;
    }

    public String obtemAidCartao() {
        return aidCartao;
    }

    public SaidaTransacao informaAidCartao(final String aidCartao) {
        this.aidCartao = aidCartao;
        return this;
    }

    /**
     * Reports only the boolean flag. It does not check whether `comprovanteGraficoLojista` or
     * `comprovanteGraficoPortador` actually hold content.
     */
    public boolean comprovanteGraficoDisponivel() {
        return existeComprovanteGrafico;
    }

    public SaidaTransacao informaExisteComprovanteGrafico(final boolean existeComprovanteGrafico) {
        this.existeComprovanteGrafico = existeComprovanteGrafico;
        return this;
    }

    public String obtemComprovanteGraficoLojista() {
        return comprovanteGraficoLojista;
    }

    public SaidaTransacao informaComprovanteGraficoLojista(final String comprovanteGraficoLojista) {
        this.comprovanteGraficoLojista = comprovanteGraficoLojista;
        return this;
    }

    public String obtemComprovanteGraficoPortador() {
        return comprovanteGraficoPortador;
    }

    public SaidaTransacao informaComprovanteGraficoPortador(final String comprovanteGraficoPortador) {
        this.comprovanteGraficoPortador = comprovanteGraficoPortador;
        return this;
    }

    /**
     * Stores null as given, and `obtemModalidadeTransacao` returns it unchanged, with no default
     * enum constant.
     */
    public void informaModalidadeTransacao(final ModalidadesTransacao modalidade) {
        this.modalidadeTransacao = modalidade;
    }

    public ModalidadesTransacao obtemModalidadeTransacao() {
        return this.modalidadeTransacao;
    }

    public ModalidadesPagamento obtemModalidadePagamento() {
        return this.modalidadePagamento;
    }

    /**
     * Like the authorization-mode setter above, this one stores null as given, and
     * `obtemModalidadePagamento` returns it unchanged.
     */
    public void informaModalidadePagamento(final ModalidadesPagamento modalidadePagamento) {
        this.modalidadePagamento = modalidadePagamento;
    }

    public IdentificacaoPortadorCarteira obtemIdentificacaoPortadorCarteira() {
        return this.idPortadorCarteira;
    }

    public void informaIdentificacaoPortadorCarteira(final IdentificacaoPortadorCarteira identificacaoPortadorCarteira) {
        this.idPortadorCarteira = identificacaoPortadorCarteira;
    }

    /**
     * Both `uniqueID` accessors pass the value through as is, including null.
     */
    public void informaUniqueID(final String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public String obtemUniqueID() {
        return this.uniqueID;
    }

    /**
     * This setter and `obtemEntidadePagodoraNome` use the same spelling as the field and the
     * "payingEntityName" key.
     */
    public void informaEntidadePagodoraNome(final String entidadeNome) {
        this.entidadePagodoraNome = entidadeNome;
    }

    public String obtemEntidadePagodoraNome() {
        return this.entidadePagodoraNome;
    }

    /**
     * The parameter name differs from the field name, but the value is stored without any change
     * and read back by `obtemEntidadePagadoraCNPJouCPF`.
     */
    public void informaEntidadePagadoraCNPJouCPF(final String entidadePagadoraCNPJorCPF) {
        this.entidadePagadoraCNPJouCPF = entidadePagadoraCNPJorCPF;
    }

    public String obtemEntidadePagadoraCNPJouCPF() {
        return this.entidadePagadoraCNPJouCPF;
    }
}
