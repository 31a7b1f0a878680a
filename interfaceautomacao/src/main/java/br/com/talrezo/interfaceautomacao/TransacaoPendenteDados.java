package br.com.talrezo.interfaceautomacao;

import br.com.talrezo.interfaceautomacao.parser.UriClass;
import br.com.talrezo.interfaceautomacao.parser.UriPrimitiveFieldName;

import java.io.Serializable;

/**
 * Classe com os dados necessários para cancelamento manual de transacao.
 */
@UriClass("pendingTransaction")
public class TransacaoPendenteDados implements Serializable {

    /**
     * {@link Provedores} serializado
     * @see TransacaoPendenteDados#nomeProvedor
     */
    private Provedores provedor = Provedores.PROVEDOR_DESCONHECIDO;

    /**
     * Nome do provedor
     */
    @UriPrimitiveFieldName("providerName")
    private String nomeProvedor = null;

    /**
     * Identificador do estabelecimento
     */
    @UriPrimitiveFieldName("merchantId")
    private String identificadorEstabelecimento = null;

    /**
     * NSU local recebido na transacao
     */
    @UriPrimitiveFieldName("localNsu")
    private String nsuLocal = null;

    /**
     * NSU da transacao recebido na transacao
     */
    @UriPrimitiveFieldName("transactionNsu")
    private String nsuTransacao = null;

    /**
     * NSU do host processado na transacao
     */
    @UriPrimitiveFieldName("hostNsu")
    private String nsuHost = null;

    /**
     * Construtor
     */
    public TransacaoPendenteDados() {
    }

    /**
     * Obtem o {@link Provedores} informado
     * @return O {@link Provedores}
     * @deprecated Utilize {@link #obtemNomeProvedor()} em seu lugar.
     * @see #obtemNomeProvedor()
     */
    @Deprecated
    public Provedores obtemProvedor() {
        // Defaults to PROVEDOR_DESCONHECIDO, never null, unless informaProvedor was given null.
        return provedor;
    }

    /**
     * Obtem o nome do provedor no local que realizou a transacao
     * @return String, nome do provedor
     * @see SaidaTransacao#obtemNomeProvedor()
     */
    public String obtemNomeProvedor() {
        // Null until informaNomeProvedor is called; the field starts as null.
        return nomeProvedor;
    }

    /**
     * Informa o provedor no local que a transacao sera realizada
     * @param provedor Provedores, provedor ao qual a transacao sera realizada
     * @deprecated Utilize {@link #informaNomeProvedor(String)} em seu lugar.
     * @see #informaNomeProvedor(String)
     */
    @Deprecated
    public void informaProvedor(Provedores provedor) {
        // Only this deprecated field is set; nomeProvedor is left as it was, so callers reading
        // obtemNomeProvedor see no change.
        this.provedor = provedor;
    }

    /**
     * Informa o provedor no local que a transacao sera realizada
     * @param nomeProvedor String, nome do provedor
     */
    public void informaNomeProvedor(String nomeProvedor) {
        // This field carries the "providerName" name for the URI parser, while provedor has no
        // such annotation.
        this.nomeProvedor = nomeProvedor;
    }

    /**
     * Obtem o identificador do estabelecimento no provedor
     * @return identificadorEstabelecimento String, identificador do estabelecimento no provedor
     */
    public String obtemIdentificadorEstabelecimento() {
        // Null unless set; it maps to "merchantId" for the URI parser.
        return identificadorEstabelecimento;
    }

    /**
     * Informa o identificador do estabelecimento no provedor
     * @param identificadorEstabelecimento String, identificador do estabelecimento
     */
    public void informaIdentificadorEstabelecimento(String identificadorEstabelecimento) {
        this.identificadorEstabelecimento = identificadorEstabelecimento;
    }

    /**
     * Obtem o NSU local no provedor
     * @return nsuLocal String, NSU local no provedor
     */
    public String obtemNsuLocal() {
        // Null unless set; it maps to "localNsu" for the URI parser.
        return nsuLocal;
    }

    /**
     * Informa o NSU local no provedor
     * @param nsuLocal String, NSU local no provedor
     */
    public void informaNsuLocal(String nsuLocal) {
        this.nsuLocal = nsuLocal;
    }

    /**
     * Obtem o NSU da transacao no provedor
     * @return nsuTransacao String, NSU da transacao no provedor
     */
    public String obtemNsuTransacao() {
        // Null unless set; it maps to "transactionNsu" for the URI parser.
        return nsuTransacao;
    }

    /**
     * Informa o NSU da transacao no provedor
     * @param nsuTransacao String, NSU da transacao no provedor
     */
    public void informaNsuTransacao(String nsuTransacao) {
        this.nsuTransacao = nsuTransacao;
    }

    /**
     * Obtem o NSU do host processado para a transacao
     * @return nsuHost String, NSU do host processado para a transacao
     */
    public String obtemNsuHost() {
        // Null unless set; it maps to "hostNsu" for the URI parser.
        return nsuHost;
    }

    /**
     * Informa o NSU do host processado para a transacao
     * @param nsuHost String, NSU do host processado para a transacao
     */
    public void informaNsuHost(String nsuHost) {
        this.nsuHost = nsuHost;
    }

    @Override
    public String toString() {
        // Each name is joined to its value with no separator, so unset fields print as "null", for
        // example "nsuHostnull"; this text is for logs only, not URI encoding.
        return "TransacaoPendenteDados" +
                "&provedor" + provedor + '&' +
                "nomeProvedor" + nomeProvedor + '&' +
                "identificadorEstabelecimento" + identificadorEstabelecimento + '&' +
                "nsuLocal" + nsuLocal + '&' +
                "nsuTransacao" + nsuTransacao + '&' +
                "nsuHost" + nsuHost;
    }

}
