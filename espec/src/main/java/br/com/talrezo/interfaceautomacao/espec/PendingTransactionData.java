/*
 * Declares fixed string names for pending transaction data: one naming the entry itself, five
 * naming provider, merchant and NSU values.
 */
package br.com.talrezo.interfaceautomacao.espec;

public interface PendingTransactionData {
	
	public static final String PENDING_TRANSACTION = "pendingTransaction";
    public static final String PROVIDER_NAME = "providerName";
    public static final String MERCHANT_ID = "merchantId";
    public static final String LOCAL_NSU = "localNsu";
    public static final String TRANSACTION_NSU = "transactionNsu";
    public static final String HOST_NSU = "hostNsu";


}
