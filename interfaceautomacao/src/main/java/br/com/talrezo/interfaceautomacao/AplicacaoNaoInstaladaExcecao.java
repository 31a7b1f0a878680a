package br.com.talrezo.interfaceautomacao;

/**
 * Nenhuma aplicacao de pagamento instalada atende a transacao.
 */
public class AplicacaoNaoInstaladaExcecao extends Exception {
}
