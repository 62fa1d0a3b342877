/*
 * Callbacks from the saved-card views to their host; DeleteListener passes the card chosen for
 * deletion.
 */
package app.payment.gateway.ui.checkout.views.components.savedcards;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;

/**
 * What the saved-card views ask of their host.
 */
public class SavedCardActions {

    public interface DeleteListener {
        void onDeleteRequested(SavedCardsResponse.SavedCards savedCard);
    }
}
