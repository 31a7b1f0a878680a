/*
 * String constants holding the property names of a transaction request, used as text keys. Several
 * values, such as amount, currencyCode, operation and installments, are the same strings as
 * constants in TransactionOutput.
 */
package br.com.talrezo.interfaceautomacao.espec;

/**
 * Nomes das propriedades para transacoes
 */

public interface TransactionInput {

    String INPUT = "input";
    String CURRENCY_CODE = "currencyCode";
    String BOARDING_TAX = "boardingTax";
    String SERVICE_TAX = "serviceTax";
    String AMOUNT = "amount";
    String OPERATION = "operation";
    String PROVIDER = "provider";
    String CARD_TYPE = "cardType";
    String FIN_TYPE = "finType";
    String PAY_MODE = "paymentMode";
    String INSTALLMENTS = "installments";
    String PREDATED_DATE = "predatedDate";
    String TRANSACTION_ID = "transactionId";
    /**
     * FISCAL_DOC has the same value, fiscalDocument, as TransactionOutput.FISCAL_DOCUMENT despite
     * the different constant name.
     */
    String FISCAL_DOC = "fiscalDocument";
    String TAX_ID = "taxId";
    String BILL_NUMBER = "billNumber";
    String PHONE_NUMBER = "phoneNumber";
    /**
     * The four additional POS data properties are separate keys numbered 1 to 4.
     */
    String ADD_POSDATA1 = "additionalPosData1";
    String ADD_POSDATA2 = "additionalPosData2";
    String ADD_POSDATA3 = "additionalPosData3";
    String ADD_POSDATA4 = "additionalPosData4";
    String ORIGINAL_AUTHORIZATION_CODE = "originalAuthorizationCode";
    String ORIGINAL_TRANSACTION_NSU = "originalTransactionNsu";
    String ORIGINAL_LOCAL_REFERENCE = "originalLocalReference";
    String ORIGINAL_EC_VIRTUAL = "originalECVirtual";
    String ORIGINAL_TRANSACTION_DATE_TIME = "originalTransactionDateTime";
    String POS_ID = "posId";
    String AUTH_MNGT_USER = "authMngtUser";

}
