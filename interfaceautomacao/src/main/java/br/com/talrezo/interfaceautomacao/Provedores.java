/*
 * A single placeholder constant; EntradaTransacao carries the provider as a String instead.
 */
package br.com.talrezo.interfaceautomacao;

/**
 * Provedores da transacao; nunca viaja na URI.
 *
 * @deprecated o provedor e informado pelo nome (providerName).
 */
@Deprecated
public enum Provedores {
    PROVEDOR_DESCONHECIDO
}
