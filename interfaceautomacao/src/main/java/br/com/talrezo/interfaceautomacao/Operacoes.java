/*
 * Operation kind, sent as operation by constant name; Exemplo uses sale and cancellation.
 */
package br.com.talrezo.interfaceautomacao;

/**
 * Operacoes que a automacao pode pedir e que a aplicacao de pagamento informa.
 */
public enum Operacoes {
    OPERACAO_DESCONHECIDA,
    VENDA,
    CANCELAMENTO
}
