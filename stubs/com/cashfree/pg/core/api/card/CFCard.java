// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.card;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFCard {
    public String cardHolderName, cardNumber, cardExpiryMonth, cardExpiryYear, cvv, instrumentId;

    public static class CFCardBuilder {
        private final CFCard card = new CFCard();

        public CFCardBuilder setCardHolderName(String v) { card.cardHolderName = v; return this; }
        public CFCardBuilder setCardNumber(String v) { card.cardNumber = v; return this; }
        public CFCardBuilder setCardExpiryMonth(String v) { card.cardExpiryMonth = v; return this; }
        public CFCardBuilder setCardExpiryYear(String v) { card.cardExpiryYear = v; return this; }
        public CFCardBuilder setCVV(String v) { card.cvv = v; return this; }
        public CFCardBuilder setInstrumentId(String v) { card.instrumentId = v; return this; }

        public CFCard build() throws CFInvalidArgumentException { return card; }
    }
}
