/*
 * Checked exception for every serialization failure; the two-argument form keeps the underlying
 * reflection, I/O or format error as its cause.
 */
package br.com.talrezo.interfaceautomacao.parser;

/**
 * Falha ao escrever um objeto em URI ou ao le-lo de volta: classe sem {@link UriClass}, arquivo
 * ilegivel ou valor que nao pode ser lido (data invalida, constante de enum desconhecida).
 */
public class ParseException extends Exception {

    public ParseException(String mensagem) {
        super(mensagem);
    }

    public ParseException(String mensagem, Throwable causa) {
        super(mensagem, causa);
    }
}
