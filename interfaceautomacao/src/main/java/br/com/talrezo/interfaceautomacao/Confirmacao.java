/*
 * Holds one confirmation identifier, written under confirmation as confirmationTransactionId; the
 * setter returns this so calls chain.
 */
package br.com.talrezo.interfaceautomacao;

import br.com.talrezo.interfaceautomacao.parser.UriClass;
import br.com.talrezo.interfaceautomacao.parser.UriPrimitiveFieldName;

/**
 * Confirmacao de uma transacao, identificada como em
 * {@link SaidaTransacao#obtemIdentificadorConfirmacaoTransacao()}.
 */
@UriClass("confirmation")
public class Confirmacao {

    /**
     * While null, InputParser leaves this key out of the URI.
     */
    @UriPrimitiveFieldName("confirmationTransactionId")
    private String identificadorConfirmacaoTransacao = null;

    public Confirmacao informaIdentificadorConfirmacaoTransacao(final String identificador) {
        identificadorConfirmacaoTransacao = identificador;
        return this;
    }
}
