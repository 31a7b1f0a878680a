/*
 * Card type, sent under cardType by its constant name.
 */
package br.com.talrezo.interfaceautomacao;

/**
 * Tipos de cartao.
 */
public enum Cartoes {
    CARTAO_DESCONHECIDO,
    CARTAO_CREDITO,
    CARTAO_DEBITO
}
