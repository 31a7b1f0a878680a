/*
 * Declares two string names, for a confirmation and its transaction id.
 */
package br.com.talrezo.interfaceautomacao.espec;

public interface TransactionConfirmation {
	
	public static final String CONFIRMATION = "confirmation";
	public static final String CONFIRMATION_TRANSACTION_ID = "confirmationTransactionId";

}
