/*
 * Checks the strain detail screen under Robolectric against the rule's HTTP server. It covers the
 * header, the five tab pages, the paged reviews list, the intents that buttons and rows start, and
 * the state after recreation. intent() fetches a page of strains from the server and picks one by
 * slug, so each screen starts from the same serialized item a list would pass. open() builds the
 * activity and waits for the ViewPager adapter; page() then selects a tab and returns the
 * RecyclerView of the fragment shown there.
 */
package com.jaltatec.strains;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaltatec.R;
import com.jaltatec.StubServerRule;
import com.jaltatec.dispensary.NearByDispensariesActivity;
import com.jaltatec.model.StrainObject;
import com.jaltatec.retrofit.NetworkCall;
import com.jaltatec.review.AddReviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The strain detail screen against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StrainDetailsActivityTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Opens the strain as the search or a dispensary's menu does, with the list's item as "model". */
    private ActivityController<StrainDetailsActivity> open(String slug) throws Exception {
        ActivityController<StrainDetailsActivity> c = Robolectric.buildActivity(StrainDetailsActivity.class, intent(slug)).setup();
        ViewPager pager = c.get().findViewById(R.id.container);
        // open() takes a non-null pager adapter as the sign the detail has loaded; the offline
        // case builds its activity without open() and never waits on this.
        StubServerRule.waitFor(() -> pager.getAdapter() != null);
        return c;
    }

    @Test
    public void showsHeaderAndTabsPagesReviewsSendsIntentsAndSurvivesRecreation() throws Exception {
        // Ten reviews are posted before the screen opens, enough to fill a first reviews page of
        // 10 and force a second; the header later shows (12) and the list ends at 12 items.
        for (int i = 0; i < 10; i++) {
            HttpURLConnection post = (HttpURLConnection) new URL(stub.server.url() + "/api/v6/reviews/").openConnection();
            post.setDoOutput(true);
            try (OutputStream out = post.getOutputStream()) {
                out.write(("content_type=strain&object_id=1&rating=4&anonymous_user_name=U" + i
                        + "&anonymous_user_email=u@mail.example&comment=Fine").getBytes(StandardCharsets.UTF_8));
            }
            // A 201 for each post means the reviews are on the server before the screen asks for
            // them.
            assertEquals(201, post.getResponseCode());
        }
        ActivityController<StrainDetailsActivity> c = open("blue-dream");
        StrainDetailsActivity a = c.get();

        assertEquals("Blue Dream", ((CollapsingToolbarLayout) a.findViewById(R.id.collapsingToolbar)).getTitle());
        // Several views are joined with spaces so that one assertion compares them all.
        assertEquals("Blueberry Haze California", text(a, R.id.tvLineageFirst) + " " + text(a, R.id.tvLineageSecond) + " " + text(a, R.id.tvOrigin));
        assertEquals("Hybrid 60% Afternoon (12)", text(a, R.id.tvStrainType) + " " + text(a, R.id.tvPercentage) + " "
                + text(a, R.id.tvTimeOfUse) + " " + text(a, R.id.tvReviewCount));
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Reviews", tabs.getTabAt(4).getText().toString());

        assertTrue(rowText(page(a, 0, StrainOverviewFragment.class), 0, R.id.tvText).startsWith("Blue Dream is a hybrid strain bred from Blueberry and Haze."));
        RecyclerView thc = page(a, 1, StrainThcFragment.class);
        // The THC page is checked on row 1, title then percentage.
        assertEquals("Highest tested THC of Blue Dream 24.00%", rowText(thc, 1, R.id.tvTitle) + " " + rowText(thc, 1, R.id.tvPercentage));

        // A medical use or an effect opens the strain list for it.
        RecyclerView uses = page(a, 2, StrainMedicalUseFragment.class);
        assertEquals("Stress", rowText(uses, 0, R.id.tvPainName));
        uses.getChildAt(0).performClick();
        Intent byUse = shadowOf(a).getNextStartedActivity();
        assertEquals(StrainsListActivity.class.getName(), byUse.getComponent().getClassName());
        // KEY_BY tells the list what KEY_USE names: 0 for a medical use here and 1 for an effect
        // below, as in the integer cases of StrainsListActivityTest.
        assertEquals("Stress 0", byUse.getStringExtra("KEY_USE") + " " + byUse.getIntExtra("KEY_BY", -1));
        RecyclerView effects = page(a, 3, StrainEffectsFragment.class);
        effects.getChildAt(0).performClick();
        Intent byEffect = shadowOf(a).getNextStartedActivity();
        assertEquals("Relaxed 1", byEffect.getStringExtra("KEY_USE") + " " + byEffect.getIntExtra("KEY_BY", -1));

        // Reviews: a page of 10, the rest on scrolling to the end.
        RecyclerView reviews = page(a, 4, StrainReviewsFragment.class);
        StubServerRule.waitFor(() -> reviews.getAdapter().getItemCount() == 10);
        // A next page that fails takes its loading row away, and scrolling on asks again.
        System.setProperty(NetworkCall.SERVER_PROPERTY, "http://127.0.0.1:1");
        reviews.scrollToPosition(9);
        StubServerRule.idle(500);
        assertEquals(10, reviews.getAdapter().getItemCount());
        // Once the server address is restored, scrolling to the top and back to the end makes a
        // new scroll to the end; repeating position 9 from position 9 would not move the list.
        System.setProperty(NetworkCall.SERVER_PROPERTY, stub.server.url());
        reviews.scrollToPosition(0);
        StubServerRule.idle(100);
        reviews.scrollToPosition(9);
        // The count alone is not enough: the last of the 12 items must also have view type 0.
        StubServerRule.waitFor(() -> reviews.getAdapter().getItemCount() == 12 && reviews.getAdapter().getItemViewType(11) == 0);

        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the strain name, a blank line, then the strain page URL built from the
        // slug.
        assertEquals("Blue Dream\n\nhttps://www.strainguide.example/strain/blue-dream/", share.getStringExtra(Intent.EXTRA_TEXT));
        a.findViewById(R.id.btnNearBy).performClick();
        Intent nearBy = shadowOf(a).getNextStartedActivity();
        assertEquals(NearByDispensariesActivity.class.getName(), nearBy.getComponent().getClassName());
        assertEquals("blue-dream", ((StrainObject.ResultsBean) nearBy.getSerializableExtra(NearByDispensariesActivity.KEY_STRAIN)).getSlug());
        a.findViewById(R.id.btnReview).performClick();
        assertEquals(AddReviewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.tvStrainType).performClick();
        // The type and time-of-use taps carry one-letter codes ("H" with Hybrid and "A" with
        // Afternoon here) under the keys StrainsListActivity also reads in its tests.
        assertEquals("H", shadowOf(a).getNextStartedActivity().getStringExtra(StrainDetailsActivity.KEY_STRAIN_TYPE));
        a.findViewById(R.id.tvTimeOfUse).performClick();
        assertEquals("A", shadowOf(a).getNextStartedActivity().getStringExtra(StrainDetailsActivity.KEY_TIME_OF_USE));

        // Recreated (e.g. rotated), the screen keeps its strain.
        c.recreate();
        StrainDetailsActivity again = c.get();
        // The fixed idle lets any reload after recreate() finish before the test checks that the
        // screen did not finish itself and still has blue-dream's type, count and five pages.
        StubServerRule.idle(200);
        assertFalse(again.isFinishing());
        assertEquals("Hybrid (12)", text(again, R.id.tvStrainType) + " " + text(again, R.id.tvReviewCount));
        assertEquals(5, ((ViewPager) again.findViewById(R.id.container)).getAdapter().getCount());
    }

    @Test
    public void aStrainWithoutReviewsOffersToWriteTheFirstAsAStrainReview() throws Exception {
        StrainDetailsActivity a = open("sour-diesel").get();
        assertEquals("Be the first to review", text(a, R.id.tvReviewCount));
        assertEquals(View.GONE, a.findViewById(R.id.ratingBar).getVisibility());
        page(a, 4, StrainReviewsFragment.class);
        // The reviews page has no rows here, which is why page() accepts an empty list for
        // StrainReviewsFragment; the empty-state container is waited for instead.
        StubServerRule.waitFor(() -> a.findViewById(R.id.lvNoDataContainer).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.tvNoDataLink).performClick();
        Intent write = shadowOf(a).getNextStartedActivity();
        assertEquals(AddReviewActivity.class.getName(), write.getComponent().getClassName());
        // KEY_ID travels as a string while KEY_TYPE is an int; 0 is the type expected for a strain
        // review.
        assertEquals("0 4", write.getIntExtra("KEY_TYPE", -1) + " " + write.getStringExtra("KEY_ID"));

        // Several origins: the separator stands only between them.
        assertEquals("Afghanistan   |   Thailand", text(open("northern-lights").get(), R.id.tvOrigin));

        // Offline the detail never comes: the rating does nothing, and share still works.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // Built without open(), whose adapter wait could not succeed offline; the expected share
        // text holds only the name and slug, both present in the passed item.
        StrainDetailsActivity offline = Robolectric.buildActivity(StrainDetailsActivity.class, intent("jack-herer")).setup().get();
        offline.findViewById(R.id.lvRatingsContainer).performClick();
        // Null means the rating tap started nothing.
        assertNull(shadowOf(offline).getNextStartedActivity());
        shadowOf(offline).clickMenuItem(R.id.action_share);
        assertEquals("Jack Herer\n\nhttps://www.strainguide.example/strain/jack-herer/",
                shadowOf(offline).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void recreatedTabsKeepTheirOwnStrainsUsesAndEffects() throws Exception {
        // sour-diesel's medical-use page is made between creating and recreating blue-dream, so
        // the recreated fragments must show blue-dream's uses and effects rather than those of the
        // most recently made tabs.
        ActivityController<StrainDetailsActivity> blue = open("blue-dream");
        page(blue.get(), 2, StrainMedicalUseFragment.class);
        // Another strain's tabs are made, then the first screen is recreated (e.g. rotated).
        page(open("sour-diesel").get(), 2, StrainMedicalUseFragment.class);
        blue.recreate();
        StrainDetailsActivity a = blue.get();
        RecyclerView uses = page(a, 2, StrainMedicalUseFragment.class);
        assertEquals("Stress", rowText(uses, 0, R.id.tvPainName));
        uses.getChildAt(0).performClick();
        assertEquals("Stress", shadowOf(a).getNextStartedActivity().getStringExtra("KEY_USE"));
        RecyclerView effects = page(a, 3, StrainEffectsFragment.class);
        assertEquals("Relaxed", rowText(effects, 0, R.id.tvPainName));
        effects.getChildAt(0).performClick();
        assertEquals("Relaxed", shadowOf(a).getNextStartedActivity().getStringExtra("KEY_USE"));
    }

    /**
     * Reads the server's strain list with limit=8 and takes the first item whose slug matches.
     */
    private Intent intent(String slug) throws Exception {
        StrainObject list = new Gson().fromJson(new InputStreamReader(
                new URL(stub.server.url() + "/api/v6/strains/?limit=8").openStream()), StrainObject.class);
        Bundle b = new Bundle();
        // findFirst().get() throws if the slug is not among those 8 items, so only slugs in that
        // first page can be opened.
        b.putSerializable("model", list.getResults().stream().filter(s -> s.getSlug().equals(slug)).findFirst().get());
        return new Intent(RuntimeEnvironment.getApplication(), StrainDetailsActivity.class).putExtras(b);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getChildAt indexes laid-out children, not adapter positions, so the row must currently be on
     * screen.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Selects the tab and waits for its page's list to show rows. */
    private static RecyclerView page(StrainDetailsActivity a, int tab, Class<? extends Fragment> type) {
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(tab).select();
        // A one-element array lets the lambda hand out the list it finds, since lambdas can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        StubServerRule.waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Fragments whose view is not yet created are skipped; a reviews page's root is
                // not itself a RecyclerView, so its list is found by rcvReviews.
                if (type.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView() instanceof RecyclerView ? (RecyclerView) f.getView()
                            : f.getView().findViewById(R.id.rcvReviews);
                }
            }
            // Other pages must show at least one row before this returns; a reviews page is
            // accepted empty because a strain may have none.
            return list[0] != null && (list[0].getChildCount() > 0 || type == StrainReviewsFragment.class);
        });
        // A short idle lets the selected page settle before its rows are read.
        StubServerRule.idle(100);
        return list[0];
    }
}
