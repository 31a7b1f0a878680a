/*
 * String constants holding the property names of a transaction result: amounts, NSUs and
 * identifiers, card and cardholder data, receipts in text and graphic form, the result and its
 * message, data of an original transaction, and a pending transaction's presence and data. Many
 * values repeat those in TransactionInput, so one key string can name a property in both a request
 * and a result.
 */
package br.com.talrezo.interfaceautomacao.espec;

/**
 * Nomes das propriedades para transacoes
 */

public interface TransactionOutput {

    String OUTPUT = "output";
    String CASHBACK_AMOUNT = "cashbackAmount";
    String DISCOUNT_AMOUNT = "discountAmount";
    String AMOUNT = "amount";
    String CURRENCY_CODE = "currencyCode";
    String BALANCE_VOUCHER = "balanceVoucher";
    String DUE_AMOUNT = "dueAmount";
    String FISCAL_DOCUMENT = "fiscalDocument";
    /**
     * transactionNsu, merchantId and providerName are also the names TransacaoPendenteDados gives
     * its nsuTransacao, identificadorEstabelecimento and nomeProvedor fields.
     */
    String TRANSACTION_NSU = "transactionNsu";
    String TERMINAL_NSU = "terminalNsu";
    String AUTHORIZATION_CODE = "authorizationCode";
    String TRANSACTION_ID = "transactionId";
    String CONFIRMATION_TRANSACTION_ID = "confirmationTransactionId";
    String MERCHANT_ID = "merchantId";
    String POS_ID = "posId";
    String MERCHANT_NAME = "merchantName";
    String OPERATION = "operation";
    String DATE_TIME_TRANSACTION = "transactionDateTime";
    String INSTALLMENTS = "installments";
    String PREDATED_DATE = "predatedDate";
    String FIN_TYPE = "finType";
    String PROVIDER_NAME = "providerName";
    String CARD_TYPE = "cardType";
    String CARD_ENTRY_MODE = "cardEntryMode";
    String MASKED_PAN = "maskedPan";
    /**
     * Masked PAN and card name each have a separate default property beside them.
     */
    String DEFAULT_MASKED_PAN = "defaultMaskedPan";
    String CARDHOLDER_VERIFICATION_MODE = "cardholderVerificationMode";
    String CARD_NAME = "cardName";
    String DEFAULT_CARD_NAME = "defaultCardName";
    String CARDHOLDER_NAME = "cardholderName";
    String AID = "aid";
    String REQUIRES_CONFIRMATION = "requiresConfirmation";
    String TRANSACTION_RESULT = "transactionResult";
    String RESULT_MESSAGE = "resultMessage";
    String AUTHORIZER_RESPONSE = "authorizerResponse";
    String PRINT_RECEIPTS = "printReceipts";
    String FULL_RECEIPT = "fullReceipt";
    String MERCHANT_RECEIPT = "merchantReceipt";
    String CARDHOLDER_RECEIPT = "cardholderReceipt";
    String SHORT_RECEIPT = "shortReceipt";
    /**
     * A flag for graphic receipts sits beside separate merchant and cardholder graphic receipt
     * properties.
     */
    String GRAPHIC_RECEIPT_EXISTS = "graphicReceiptExists";
    String MERCHANT_GRAPHIC_RECEIPT = "merchantGraphicReceipt";
    String CARDHOLDER_GRAPHIC_RECEIPT = "cardholderGraphicReceipt";
    String ORIGINAL_TRANSACTION_AMOUNT = "originalTransactionAmount";
    String ORIGINAL_TRANSACTION_DATE_TIME = "originalTransactionDateTime";
    String ORIGINAL_TRANSACTION_NSU = "originalTransactionNsu";
    String ORIGINAL_LOCAL_REFERENCE = "originalLocalReference";
    String ORIGINAL_EC_VIRTUAL = "originalECVirtual";
    String ORIGINAL_AUTHORIZATION_CODE = "originalAuthorizationCode";
    String ORIGINAL_TERMINAL_NSU = "originalTerminalNsu";
    String PENDING_TRANSACTION_EXISTS = "pendingTransactionExists";
    /**
     * This value differs from the pendingTransaction name that TransacaoPendenteDados carries in
     * its UriClass annotation.
     */
    String PENDING_TRANSACTION_DATA = "pendingTransactionData";
    String AUTHORIZATION_MODE = "authorizationMode";
    String PAY_MODE = "paymentMode";
    String WALLET_USER_ID = "walletUserId";
    String UNIQUE_ID = "uniqueId";
    String PAYING_ENTITY_NAME = "payingEntityName";
    String PAYING_ENTITY_CNPJ_CPF = "payingEntityCnpjCpf";


}
