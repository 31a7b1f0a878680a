/*
 * Authorization mode, with two constants: online or offline.
 */
package br.com.talrezo.interfaceautomacao;

/**
 * Modalidade em que a transacao foi autorizada.
 */
public enum ModalidadesTransacao {
    ONLINE,
    OFFLINE
}
