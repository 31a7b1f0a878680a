package br.com.talrezo.interfaceautomacao;

/**
 * A conexao com o terminal caiu durante a transacao.
 */
public class QuedaConexaoTerminalExcecao extends Exception {
}
