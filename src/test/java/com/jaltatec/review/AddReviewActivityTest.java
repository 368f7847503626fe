/*
 * Tests the review form end to end under Robolectric. A strain and a dispensary are each read from
 * the stub server with no reviews yet; each opens the form from its empty state, posts through it,
 * and on reopening shows the new review first in its Reviews tab. A second test fills the form
 * with bad input, checks each message, and checks that no progress dialog appears and the screen
 * stays open. Helpers open screens with a "model" extra, wait for tabs and rows that load
 * asynchronously, and fill and submit the form.
 */
package com.jaltatec.review;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaltatec.R;
import com.jaltatec.StubServerRule;
import com.jaltatec.dispensary.DispensaryDetailActivity;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.model.StrainObject;
import com.jaltatec.strains.StrainDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a strain and a dispensary review against the stub server, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class AddReviewActivityTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void postedReviewsShowInTheirReviewsTabs() throws Exception {
        // A strain without reviews: its empty Reviews tab opens the form.
        Serializable ogKush = get("/api/v6/strains/", StrainObject.class).getResults().get(1);
        StrainDetailsActivity strain = open(StrainDetailsActivity.class, ogKush);
        // Tab 4 is the strain screen's Reviews tab. Its empty-state link only shows once loading
        // finds no reviews, so the test waits for it before clicking.
        View empty = reviewsTab(strain, 4).findViewById(R.id.tvNoDataLink);
        StubServerRule.waitFor(empty::isShown);
        empty.performClick();
        // The click starts the form, whose intent is run as its own activity. A freshly opened
        // strain screen must then list the posted review.
        post(shadowOf(strain).getNextStartedActivity(), "Jo", "Smooth and mellow.");
        assertReviewShown(reviewsTab(open(StrainDetailsActivity.class, ogKush), 4), "Jo", "Smooth and mellow.");

        // A dispensary without reviews: the detail's rating opens the form.
        Serializable echoPark = get("/api/v6/dispensaries/", DispensaryObject.class).getResults().get(2);
        // The third dispensary in the stub list opens with "Be the first to review". Its rating
        // container opens the form, and on this screen the Reviews tab sits at position 1.
        DispensaryDetailActivity detail = open(DispensaryDetailActivity.class, echoPark);
        StubServerRule.waitFor(() -> "Be the first to review".contentEquals(((TextView) detail.findViewById(R.id.tvReviewCount)).getText()));
        detail.findViewById(R.id.lvRatingsContainer).performClick();
        post(shadowOf(detail).getNextStartedActivity(), "Pat", "Quick and friendly.");
        assertReviewShown(reviewsTab(open(DispensaryDetailActivity.class, echoPark), 1), "Pat", "Quick and friendly.");
    }

    @Test
    public void badFormsShowTheirMessageAndPostNothing() {
        // Builds a form for dispensary 102 with type 1 directly, without a detail screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddReviewActivity.class)
                .putExtra(AddReviewActivity.KEY_ID, "102").putExtra(AddReviewActivity.KEY_TYPE, 1)
                .putExtra(AddReviewActivity.KEY_DISPENSARY_NAME, "Arts District Remedies");
        AddReviewActivity a = Robolectric.buildActivity(AddReviewActivity.class, intent).setup().get();

        submit(a, "", "jo@mail.example", 4, "Fine.");
        assertEquals("This field is required.", ((EditText) a.findViewById(R.id.etFullName)).getError().toString());

        submit(a, "Jo", "jo@mail", 4, "Fine.");
        assertEquals("Please enter a valid e-mail address.", ((EditText) a.findViewById(R.id.etEmail)).getError().toString());

        submit(a, "Jo", "jo@mail.example", 0, "Fine.");
        assertEquals("Please give a rating.", message(ShadowDialog.getLatestDialog()));

        // After waiting, no shown dialog may be a progress dialog and the screen must still be
        // open, meaning none of the three attempts went out.
        StubServerRule.idle(300);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof ProgressDialog);
        }
        assertFalse(a.isFinishing());
    }

    private <T> T get(String path, Class<T> type) throws Exception {
        // Reads a list straight from the stub server over HTTP and parses it with Gson, so tests
        // pick real items without going through the app.
        return new Gson().fromJson(new InputStreamReader(new URL(stub.server.url() + path).openStream()), type);
    }

    private static <T extends Activity> T open(Class<T> screen, Serializable model) {
        // Screens here take their item as a Serializable under "model"; setup runs the lifecycle
        // up to a resumed screen.
        Bundle b = new Bundle();
        b.putSerializable("model", model);
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(b)).setup().get();
    }

    /** Selects the screen's Reviews tab and returns its page once shown. */
    private static View reviewsTab(FragmentActivity a, int position) {
        // Tabs appear only after loading, so the wait needs more than position tabs before
        // selecting one. The page is any fragment view holding tvNoDataLink, and the one-element
        // array carries it out of the lambda.
        StubServerRule.waitFor(() -> ((TabLayout) a.findViewById(R.id.tabs)).getTabCount() > position);
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(position).select();
        View[] page = new View[1];
        StubServerRule.waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().findViewById(R.id.tvNoDataLink) != null) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    private static void assertReviewShown(View tab, String name, String text) {
        RecyclerView list = tab.findViewById(R.id.rcvReviews);
        // Only the first row is checked; the item had no reviews before, so that row is the posted
        // one.
        StubServerRule.waitFor(() -> list.getChildCount() > 0);
        assertEquals(name, ((TextView) list.getChildAt(0).findViewById(R.id.tvPersonName)).getText().toString());
        assertEquals(text, ((TextView) list.getChildAt(0).findViewById(R.id.tvReview)).getText().toString());
    }

    /** Fills and sends the form, then closes the success dialog, which closes the screen. */
    private static void post(Intent form, String name, String text) {
        AddReviewActivity a = Robolectric.buildActivity(AddReviewActivity.class, form).setup().get();
        submit(a, name, name.toLowerCase() + "@mail.example", 4, text);
        // The post answers asynchronously, so this waits until the success AlertDialog is showing.
        // Its positive button closes the form, which is checked after a short idle.
        StubServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Thank you! Your review has been posted.", message(ShadowDialog.getLatestDialog()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServerRule.idle(50);
        assertTrue(a.isFinishing());
    }

    /**
     * Overwrites all four fields on every call, so successive submissions on one screen carry no
     * values over.
     */
    private static void submit(AddReviewActivity a, String name, String email, float rating, String text) {
        ((EditText) a.findViewById(R.id.etFullName)).setText(name);
        ((EditText) a.findViewById(R.id.etEmail)).setText(email);
        ((RatingBar) a.findViewById(R.id.ratingBar)).setRating(rating);
        ((EditText) a.findViewById(R.id.etReview)).setText(text);
        a.findViewById(R.id.btnSubmitReview).performClick();
    }

    private static String message(Dialog d) {
        // Reads the text of the dialog's standard android.R.id.message view.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }
}
