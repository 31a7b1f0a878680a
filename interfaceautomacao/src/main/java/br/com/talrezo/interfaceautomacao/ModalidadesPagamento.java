/*
 * Payment means, sent as paymentMode by constant name: card, cash or wallet.
 */
package br.com.talrezo.interfaceautomacao;

/**
 * Meio de pagamento da transacao.
 */
public enum ModalidadesPagamento {
    PAGAMENTO_CARTAO,
    PAGAMENTO_DINHEIRO,
    PAGAMENTO_CARTEIRA_VIRTUAL
}
