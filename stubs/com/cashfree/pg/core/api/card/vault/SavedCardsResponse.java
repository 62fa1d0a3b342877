// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.card.vault;

public class SavedCardsResponse {
    private final SavedCards[] savedCards;

    public SavedCardsResponse(SavedCards[] savedCards) { this.savedCards = savedCards; }

    public SavedCards[] getSavedCards() { return savedCards; }

    public static class SavedCards {
        private final String instrumentID, instrumentDisplay;

        public SavedCards(String instrumentID, String instrumentDisplay) {
            this.instrumentID = instrumentID;
            this.instrumentDisplay = instrumentDisplay;
        }

        public String getInstrumentID() { return instrumentID; }

        public String getInstrumentDisplay() { return instrumentDisplay; }
    }
}
