/*
 * Drives the search screen under Robolectric against the rule's HTTP server. Text typed into the
 * search field yields a sectioned results list, and tapping a row must start the matching screen.
 * The helpers share the activity and results list that start() sets, so start() must run before
 * type() or pick(). type() returns each visible row in order, and pick() clicks one row and checks
 * which activity its intent targets. The second test covers the empty-result view, and checks that
 * going offline leaves the earlier rows and shows the no-internet snackbar.
 */
package com.jaltatec.search;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.jaltatec.R;
import com.jaltatec.StubServerRule;
import com.jaltatec.dispensary.DispensaryDetailActivity;
import com.jaltatec.dispensary.NearByDispensariesActivity;
import com.jaltatec.dispensary.NearByDispensariesActivityTest;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.model.StrainObject;
import com.jaltatec.strains.StrainDetailsActivity;
import com.jaltatec.stub.HostGeocoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class SearchableActivityTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Set by start() and read by every helper, so each test calls start() before anything else.
     */
    private SearchableActivity activity;
    private RecyclerView results;

    /** Clears the field, types the text and waits for the rows: "# section" or the name of a result. */
    private List<String> type(String text, int rows) {
        EditText search = activity.findViewById(R.id.etSearch);
        // Clearing first and waiting for an empty list lets the later row-count wait see only the
        // new query's rows; if the old query had the same count, the second wait could otherwise
        // pass at once.
        search.setText("");
        StubServerRule.waitFor(() -> results.getChildCount() == 0);
        search.setText(text);
        StubServerRule.waitFor(() -> results.getChildCount() == rows);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            View row = results.getChildAt(i);
            // Section headers are bare TextViews and get a "# " prefix, while result rows are
            // layouts whose name sits in tvName; so typing "san fr" with 2 rows yields [# Places,
            // San Francisco, CA].
            shown.add(row instanceof TextView ? "# " + ((TextView) row).getText() : ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        }
        return shown;
    }

    private Intent pick(int row, Class<?> screen) {
        results.getChildAt(row).performClick();
        // getNextStartedActivity takes the recorded intent off Robolectric's queue, so each pick
        // sees only the start caused by its own click.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void start() {
        activity = Robolectric.buildActivity(SearchableActivity.class).setup().get();
        results = activity.findViewById(R.id.rvResults);
    }

    @Test
    public void placeOpensItsDispensariesAndResultsOpenTheirDetails() {
        start();
        assertEquals("[# Places, San Francisco, CA]", type("san fr", 2).toString());
        // The place row's intent is replayed into a fresh dispensaries screen, and its map's
        // markers are read back through their tags to check which dispensaries it pins.
        Intent place = pick(1, NearByDispensariesActivity.class);
        GoogleMap map = NearByDispensariesActivityTest.open(Robolectric.buildActivity(NearByDispensariesActivity.class, place)
                .setup().get(), "San Francisco", 1);
        List<String> pins = new ArrayList<>();
        for (Marker marker : map.getMarkers()) pins.add(((DispensaryObject.ResultsBean) marker.getTag()).getName());
        assertEquals("[Bay Courier]", pins.toString());
        assertEquals("[# Places, Denver, CO]", type("den", 2).toString());
        // Denver is opened the same way, with 0 passed where San Francisco passed 1.
        NearByDispensariesActivityTest.open(Robolectric.buildActivity(NearByDispensariesActivity.class,
                pick(1, NearByDispensariesActivity.class)).setup().get(), "Denver", 0);

        assertEquals("[# Dispensaries, Mission Leaf]", type("mission", 2).toString());
        // Dispensary and strain rows pass the tapped item as the serializable "model" extra, so
        // the test reads it back from the started intent.
        assertEquals("Mission Leaf", ((DispensaryObject.ResultsBean) pick(1, DispensaryDetailActivity.class)
                .getExtras().getSerializable("model")).getName());

        assertEquals("[# Strains, OG Kush]", type("og kush", 2).toString());
        assertEquals("og-kush", ((StrainObject.ResultsBean) pick(1, StrainDetailsActivity.class)
                .getExtras().getSerializable("model")).getSlug());
    }

    @Test
    public void unmatchedTextSaysNoResultAndOfflineSaysNoInternet() {
        start();
        type("zzz", 0);
        StubServerRule.waitFor(() -> activity.findViewById(R.id.tvNoResult).getVisibility() == View.VISIBLE);

        type("mission", 2);
        // With no active network info, the connectivity manager reports offline for the "og" query
        // that follows.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) activity.findViewById(R.id.etSearch)).setText("og");
        // No row change is expected, so a fixed idle stands in for a wait; the "mission" rows must
        // still be there afterwards instead of being cleared.
        StubServerRule.idle(200);
        assertEquals("Mission Leaf", ((TextView) results.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        // The snackbar's text view is looked up from the window's decor view rather than from the
        // activity's content.
        TextView snack = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.no_internet), snack.getText().toString());
    }
}
