// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.emicard;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFEMICard {
    public String cardHolderName, cardNumber, cardExpiryMonth, cardExpiryYear, cvv, bankName;
    public int emiTenure;

    public static class CFEMICardBuilder {
        private final CFEMICard card = new CFEMICard();

        public CFEMICardBuilder setCardHolderName(String v) { card.cardHolderName = v; return this; }
        public CFEMICardBuilder setCardNumber(String v) { card.cardNumber = v; return this; }
        public CFEMICardBuilder setCardExpiryMonth(String v) { card.cardExpiryMonth = v; return this; }
        public CFEMICardBuilder setCardExpiryYear(String v) { card.cardExpiryYear = v; return this; }
        public CFEMICardBuilder setCVV(String v) { card.cvv = v; return this; }
        public CFEMICardBuilder setBankName(String v) { card.bankName = v; return this; }
        public CFEMICardBuilder setEMITenure(int v) { card.emiTenure = v; return this; }

        public CFEMICard build() throws CFInvalidArgumentException { return card; }
    }
}
