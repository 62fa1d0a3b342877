/*
 * Covers offers and rewards reached from the third tile of HomeActivity's home tab, checking both
 * the screens and the server's record of bookmarks and tokens. Setup starts a logged-in home
 * through HomeStart, rewrites the encrypted first name, and waits until the offers menu is shown.
 * The list helper waits for a filled adapter and lays the list out tall enough for every row to
 * get a view holder. The tests then cover bookmarking, claiming, category filtering, opening
 * details, and how a refused token is dropped and replaced on the next call.
 */
package com.ixvirel.adanielectricity.ui.main.garrolioRewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;
import com.ixvirel.adanielectricity.ui.main.HomeStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bottomnav.DesCryptoMob;

/** Offers and rewards from the home tab's tile, against the stand-in server's offers service. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest extends HomeStart {

    private HomeActivity home;

    @Before
    public void openOffers() throws Exception {
        home = startLoggedIn().get();
        RuntimeEnvironment.getApplication().getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).edit()
                .putString("first_name", new DesCryptoMob().encrypt("Asha")).commit();
        RecyclerView tiles = home.findViewById(R.id.recycle_widgets);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 1000);
        tiles.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> home.findViewById(R.id.rl_nearby_offer) != null);
    }

    /**
     * Returns the nav host's primary fragment, used to check which screen a click has opened.
     */
    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView list(int id) throws InterruptedException {
        waitFor(() -> {
            RecyclerView list = home.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = home.findViewById(id);
        list.measure(0, 0);
        // A height of 3000 leaves room for every row, so findViewHolderForAdapterPosition finds
        // even the third offer.
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsFiltersBookmarksClaimsAndOpensOffers() throws Exception {
        home.findViewById(R.id.rl_nearby_offer).performClick();
        RecyclerView offers = list(R.id.rec_offers_list);
        assertEquals(3, offers.getAdapter().getItemCount());
        assertEquals(1, list(R.id.offer_pager).getAdapter().getItemCount());

        // bookmark the first offer, then take it back: each tap sends the new flag
        View first = offers.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.bookmarkGarrolio).performClick();
        // Each bookmark tap sends the new flag to the server, so the test waits for the server's
        // saved list to change instead of checking the view.
        waitFor(() -> server.state.offersSavedBy("100000001").contains("OF101"));
        assertTrue(server.state.offersSavedBy("100000001").contains("OF101"));
        offers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmarkGarrolio).performClick();
        waitFor(() -> !server.state.offersSavedBy("100000001").contains("OF101"));
        assertEquals(false, server.state.offersSavedBy("100000001").contains("OF101"));

        // claim: the dialog shows the store and the consumer
        offers.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.claim_now_Garrolio).performClick();
        Dialog claim = ShadowDialog.getLatestDialog();
        assertEquals("7 Law Garden, Navrangpura", ((TextView) claim.findViewById(R.id.address)).getText().toString());
        assertEquals("100000001", ((TextView) claim.findViewById(R.id.txtca)).getText().toString());
        claim.findViewById(R.id.closeclaim).performClick();

        // the category sheet filters on its first category (Appliances)
        home.findViewById(R.id.drop_category).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply_Dropdown).performClick();
        // Applying the sheet without picking anything filters on its first category, which leaves
        // two of the three offers.
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.rec_offers_list)).getAdapter().getItemCount() == 2);
        offers = list(R.id.rec_offers_list);
        assertEquals(2, offers.getAdapter().getItemCount());

        // an offer's card opens its detail
        offers.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> home.findViewById(R.id.txt_offer_title) != null
                && ((TextView) home.findViewById(R.id.txt_offer_title)).length() > 0);
        assertTrue(shown() instanceof OfferDetailFrag);
        assertEquals("LED bulbs: buy 3 get 1", ((TextView) home.findViewById(R.id.txt_offer_title)).getText().toString());
    }

    @Test
    public void theCategorySheetOpenedTwiceStillFiltersOnItsFirstCategory() throws Exception {
        home.findViewById(R.id.rl_nearby_offer).performClick();
        list(R.id.rec_offers_list);
        // The first pass closes the sheet with its close control and the second leaves it open, so
        // applying checks that reopening keeps the first category selected.
        for (int i = 0; i < 2; i++) {
            home.findViewById(R.id.drop_category).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
            if (i == 0) ShadowDialog.getLatestDialog().findViewById(R.id.closesheet).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply_Dropdown).performClick();
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.rec_offers_list)).getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rec_offers_list)).getAdapter().getItemCount());
    }

    @Test
    public void aRefusedTokenEndsTheCallAndTheNextCallGetsANewOne() throws Exception {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE);
        // A current timestamp keeps the stale token in use without a refresh, so the server
        // refuses it and the app ends the call with the no-connection toast.
        prefs.edit().putString("Auth_Token", "Bearer stale").putString("Auth_Token_Time", String.valueOf(System.currentTimeMillis())).commit();
        home.findViewById(R.id.rl_saved_offers).performClick();
        waitFor(() -> "No internet connection".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // After the refusal the stored token is cleared, which forces the next call to obtain a
        // fresh one.
        assertEquals("", prefs.getString("Auth_Token", ""));
        shown().requireView().findViewById(R.id.back).performClick();
        waitFor(() -> home.findViewById(R.id.rl_saved_offers) != null);
        home.findViewById(R.id.rl_saved_offers).performClick();
        // The second attempt runs with a new token and lists the one saved offer.
        assertEquals(1, list(R.id.rec_saved_offers).getAdapter().getItemCount());
    }

    @Test
    public void savedOffersOpenTheirDetail() throws Exception {
        home.findViewById(R.id.rl_saved_offers).performClick();
        RecyclerView saved = list(R.id.rec_saved_offers);
        assertEquals(1, saved.getAdapter().getItemCount());
        View row = saved.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("LED bulbs: buy 3 get 1", text(row, R.id.titleGarrolio));
        row.performClick();
        waitFor(() -> home.findViewById(R.id.txt_offer_address) != null
                && ((TextView) home.findViewById(R.id.txt_offer_address)).length() > 0);
        assertEquals("12 Station Road, Maninagar", ((TextView) home.findViewById(R.id.txt_offer_address)).getText().toString());
        // An offer opened from the saved list shows its saved marker.
        assertEquals(View.VISIBLE, home.findViewById(R.id.txt_offer_saved).getVisibility());
        assertNotNull(shown());
    }
}
