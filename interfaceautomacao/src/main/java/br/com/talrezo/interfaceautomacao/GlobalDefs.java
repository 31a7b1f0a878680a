package br.com.talrezo.interfaceautomacao;

/**
 * Definicoes globais da interface de automacao.
 */
public interface GlobalDefs {
}
