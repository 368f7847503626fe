/*
 * Checks the strain grid under Robolectric against the rule's server. It covers paging on scroll,
 * opening a strain's detail for a result, and narrowing the list either by the result sent back or
 * by extras on the starting intent. open() builds the activity and waits until the grid's adapter
 * has any item. names() reads tvStrainName from the grid's laid-out children, so it reflects only
 * the rows on screen.
 */
package com.jaltatec.strains;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;
import com.jaltatec.StubServerRule;
import com.jaltatec.model.StrainObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The strain grid against the stub server (50 strains: 24 a page). */
@RunWith(RobolectricTestRunner.class)
public class StrainsListActivityTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    private static StrainsListActivity open(Intent intent) {
        StrainsListActivity a = Robolectric.buildActivity(StrainsListActivity.class, intent).setup().get();
        RecyclerView grid = a.findViewById(R.id.rcvStrains);
        // Any item at all ends this wait, so callers that need the exact list idle again before
        // comparing.
        StubServerRule.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        return a;
    }

    private static Intent list() {
        return new Intent(RuntimeEnvironment.getApplication(), StrainsListActivity.class);
    }

    /** Names shown in the grid. */
    private static List<String> names(Activity a) {
        RecyclerView grid = a.findViewById(R.id.rcvStrains);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tvStrainName)).getText().toString());
        }
        return names;
    }

    @Test
    public void pagesToTheEndAndATapOpensTheDetailWhoseTypeNarrowsTheList() {
        StrainsListActivity a = open(list());
        RecyclerView grid = a.findViewById(R.id.rcvStrains);
        assertEquals("Strains", a.getTitle().toString());
        assertEquals("Blue Dream", names(a).get(0));
        assertEquals(24, grid.getAdapter().getItemCount());

        // Scrolling to the end adds the next page, until the last.
        for (int count : new int[]{48, 50, 50}) {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            StubServerRule.waitFor(() -> grid.getAdapter().getItemCount() == count);
        }
        // The idle and recheck catch a late extra page that would push the count past 50.
        StubServerRule.idle(500);
        assertEquals(50, grid.getAdapter().getItemCount());
        // names() sees only visible rows, so this relies on the grid having been scrolled to its
        // end.
        assertTrue(names(a).contains("Seedling 50"));

        // A tap opens the strain's detail for a result; its type, tapped there, narrows the list.
        grid.scrollToPosition(0);
        // After scrolling back, the idle lets the top rows be laid out;
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view.
        StubServerRule.idle(100);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The detail is started for a result, so it is taken with getNextStartedActivityForResult,
        // and its result is later handed back by hand with receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(StrainDetailsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("sour-diesel", ((StrainObject.ResultsBean) started.intent.getSerializableExtra("model")).getSlug());
        StrainDetailsActivity detail = Robolectric.buildActivity(StrainDetailsActivity.class, started.intent).setup().get();
        // The type text reading "Sativa" shows the detail has loaded before its type is tapped.
        StubServerRule.waitFor(() -> "Sativa".contentEquals(((TextView) detail.findViewById(R.id.tvStrainType)).getText()));
        detail.findViewById(R.id.tvStrainType).performClick();
        assertTrue(detail.isFinishing());
        // Robolectric does not route a finished activity's result to its caller, so the result
        // code and intent are passed to the grid here.
        shadowOf(a).receiveResult(started.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        StubServerRule.waitFor(() -> names(a).size() == 3);
        assertEquals(Arrays.asList("Sour Diesel", "Jack Herer", "Durban Poison"), names(a));
        assertEquals("Sativa strains", a.getTitle().toString());
    }

    @Test
    public void eachExtraShowsOnlyTheMatchingStrains() {
        // Each case holds a key or mode, a value, the expected title, then the expected names in
        // order. A String first element is an extra key taking a letter code; an Integer is the
        // KEY_BY mode (0 medical use, 1 effect) with the value sent as KEY_USE.
        Object[][] cases = {
                {StrainDetailsActivity.KEY_STRAIN_TYPE, "I", "Indica strains", "Granddaddy Purple", "Northern Lights"},
                {StrainDetailsActivity.KEY_TIME_OF_USE, "M", "Morning strains", "Sour Diesel", "Jack Herer"},
                {0, "Lack of Appetite", "Strains for Lack of Appetite", "Northern Lights", "Girl Scout Cookies"},
                {1, "Energetic", "Strains for feeling energetic", "Sour Diesel", "Durban Poison"}};
        for (Object[] c : cases) {
            Intent intent = list();
            if (c[0] instanceof Integer) {
                intent.putExtra(StrainsListActivity.KEY_USE, (String) c[1]).putExtra(StrainsListActivity.KEY_BY, (int) c[0]);
            } else {
                intent.putExtra((String) c[0], (String) c[1]);
            }
            StrainsListActivity a = open(intent);
            // open() returns once any item appears, so the idle gives the grid time to settle
            // before the exact list is compared.
            StubServerRule.idle(200);
            assertEquals(c[2], a.getTitle().toString());
            // subList(3, length) takes the expected names that follow the key, value and title.
            assertEquals(Arrays.asList(c).subList(3, c.length), names(a));
        }
    }
}
