/*
 * Two ways a virtual wallet holder is identified: QR code or CPF.
 */
package br.com.talrezo.interfaceautomacao;

/**
 * Como o portador de uma carteira virtual foi identificado.
 */
public enum IdentificacaoPortadorCarteira {
    QRCODE,
    CPF
}
