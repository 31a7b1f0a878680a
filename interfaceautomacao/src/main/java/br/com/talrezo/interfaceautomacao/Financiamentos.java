/*
 * Financing type, sent as finType by constant name; renaming a constant changes the wire value.
 */
package br.com.talrezo.interfaceautomacao;

/**
 * Tipos de financiamento de uma transacao.
 */
public enum Financiamentos {
    FINANCIAMENTO_NAO_DEFINIDO,
    A_VISTA,
    PARCELADO_EMISSOR,
    PARCELADO_ESTABELECIMENTO,
    PRE_DATADO
}
