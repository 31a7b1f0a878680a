/*
 * Declares fixed string names for POS data: one naming the group itself, three for name, version
 * and developer, and six more.
 */
package br.com.talrezo.interfaceautomacao.espec;

public interface PosData {
	
	public static final String POS_DATA = "posData";
    public static final String POS_NAME = "posName";
    public static final String POS_VERSION = "posVersion";
    public static final String POS_DEVELOPER = "posDeveloper";
    /**
     * Interface fields are implicitly public, static and final, so these explicit modifiers change
     * nothing.
     */
    public static final String ALLOW_CASHBACK = "allowCashback";
    public static final String ALLOW_DISCOUNT = "allowDiscount";
    public static final String ALLOW_DIFFERENT_RECEIPTS = "allowDifferentReceipts";
    public static final String ALLOW_SHORT_RECEIPT = "allowShortReceipt";
    public static final String ALLOW_DUE_AMOUNT = "allowDueAmount";
    public static final String CLIENT_CUSTOMIZATION = "clientCustomization";

}
