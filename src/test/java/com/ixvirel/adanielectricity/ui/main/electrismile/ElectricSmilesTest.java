/*
 * Walks from the home tab's offers tile into the Electric Smiles screens, using HomeStart's
 * logged-in start, its waitFor and its server. Every screen opened is passed to next, which checks
 * which activity the click started and builds that activity from the very same intent so its
 * extras carry over. The test ends with the report-issue form, where an empty description reaches
 * the server as nothing and a filled one is recorded with its type.
 */
package com.ixvirel.adanielectricity.ui.main.electrismile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.main.GreenFAQActivity;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;
import com.ixvirel.adanielectricity.ui.main.HomeStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

/** Electric smiles from the offers entry: points, how to earn, redeeming, reporting an issue, green energy FAQ. */
@RunWith(RobolectricTestRunner.class)
public class ElectricSmilesTest extends HomeStart {

    /**
     * Takes the next started intent off the shadow's queue, asserts its target class, and sets up
     * the activity with that intent so the screen gets what the caller put in it.
     */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void showsPointsAndItsPagesAndReportsAnIssue() throws Exception {
        HomeActivity home = startLoggedIn().get();
        RecyclerView tiles = home.findViewById(R.id.recycle_widgets);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 1000);
        // The tile list is measured and laid out so its view holders exist; the third tile opens
        // the screen holding the Electric Smiles row.
        tiles.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> home.findViewById(R.id.rl_electric_smile) != null);
        home.findViewById(R.id.rl_electric_smile).performClick();
        ElectricSmileActivity smiles = next(home, ElectricSmileActivity.class);
        TextView points = smiles.findViewById(R.id.txt_smile_points);
        waitFor(() -> points.length() > 0);
        assertEquals("120", points.getText().toString());

        smiles.findViewById(R.id.rl_how_earn).performClick();
        assertEquals(smiles.getString(R.string.es_how_earn_text),
                ((TextView) next(smiles, HowEarnElectricSmilesAcitivity.class).findViewById(R.id.txt_info)).getText().toString());
        smiles.findViewById(R.id.rl_redeem).performClick();
        next(smiles, RedeemPointsActivity.class);
        smiles.findViewById(R.id.rl_green_faq).performClick();
        assertEquals(smiles.getString(R.string.es_green_faq_text),
                ((TextView) next(smiles, GreenFAQActivity.class).findViewById(R.id.txt_info)).getText().toString());

        smiles.findViewById(R.id.rl_report_issue).performClick();
        ReportIssueActivity report = next(smiles, ReportIssueActivity.class);
        report.findViewById(R.id.btn_submit_issue).performClick();
        // Submitting with no description must send nothing to the server.
        assertEquals(0, server.state.reportedIssues().size());
        ((EditText) report.findViewById(R.id.edt_issue_desc)).setText("Points of my October bill are missing");
        report.findViewById(R.id.btn_submit_issue).performClick();
        // The report screen finishes itself once the server accepts the issue.
        waitFor(report::isFinishing);
        assertEquals("Your issue has been reported", ShadowToast.getTextOfLatestToast());
        assertEquals("Points of my October bill are missing", server.state.reportedIssues().get(0).get("IssueDesc"));
        // The test never picks a type, so this is the type the form starts with.
        assertEquals("Points not credited", server.state.reportedIssues().get(0).get("IssueType"));
    }
}
