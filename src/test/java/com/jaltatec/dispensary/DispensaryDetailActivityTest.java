/*
 * Exercises the dispensary detail screen against the stub catalogue: the header and today's hours,
 * the menu with its type filter, reviews, the photo slider, the about text, the working-hours
 * week, the call and directions actions, and the state kept across recreation. A second test puts
 * a small proxy in front of the stub that strips the hours from one dispensary's detail, to check
 * the "Not Available" line. A third calls DispensaryDetailModel directly with a made-up week to
 * check that it picks the entry for the current day in the zone it is given.
 */
package com.jaltatec.dispensary;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltatec.R;
import com.jaltatec.StubServerRule;
import com.jaltatec.model.DispensaryDetailObject;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.model.StrainObject;
import com.jaltatec.retrofit.NetworkCall;
import com.jaltatec.strains.StrainDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dispensary detail screen against the stub server, and its open/closed line. */
@RunWith(RobolectricTestRunner.class)
public class DispensaryDetailActivityTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void showsDispensaryTabsHoursAndActions() throws Exception {
        // The list is read straight from the stub over HTTP. Its first entry, Green Cross
        // Downtown, is passed under "model", the way the app opens this screen.
        DispensaryObject list = new Gson().fromJson(new InputStreamReader(
                new URL(stub.server.url() + "/api/v6/dispensaries/").openStream()), DispensaryObject.class);
        DispensaryObject.ResultsBean dispensary = list.getResults().get(0);
        Bundle b = new Bundle();
        b.putSerializable("model", dispensary);
        ActivityController<DispensaryDetailActivity> controller = Robolectric.buildActivity(DispensaryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DispensaryDetailActivity.class).putExtras(b)).setup();
        DispensaryDetailActivity a = controller.get();
        ViewPager pager = a.findViewById(R.id.container);
        // Waiting for the pager's adapter is the test's signal that the detail has loaded.
        StubServerRule.waitFor(() -> pager.getAdapter() != null);

        // Header, with today's hours (Monday first) in the device's zone.
        assertEquals("120 S Main St, Los Angeles, 90012", text(a, R.id.tvDispensaryAddress));
        assertEquals("(3)", text(a, R.id.tvReviewCount));
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, and adding 5 mod 7 makes Monday 0. Monday
        // 2 gives 0, Saturday 7 gives 5 and Sunday 1 gives 6, which match the weekday, Saturday
        // and Sunday hours.
        int day = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        String today = day < 5 ? "09:00 AM - 09:00 PM" : day == 5 ? "10:00 AM - 10:00 PM" : "10:00 AM - 06:00 PM";
        // Open or closed depends on the clock when the test runs, so either is accepted; on
        // failure the message shows the actual text.
        assertTrue(text(a, R.id.tvHours), text(a, R.id.tvHours).matches("(Open Now|Closed) " + today));

        // Menu: all products, then the type filter narrows it; a strain row opens its detail.
        View menu = page(a, DispensaryStrainsFragment.class);
        RecyclerView products = menu.findViewById(R.id.rcvStrains);
        // All 8 products must be in before the filter dialog opens, and the idle lets the rows
        // settle.
        StubServerRule.waitFor(() -> products.getAdapter().getItemCount() == 8);
        StubServerRule.idle(200);
        menu.findViewById(R.id.ivFilter).performClick();
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        // This picks the fourth option, which the next assertions show is Flower with 5 products.
        shadowOf(filter).clickOnItem(3);
        StubServerRule.waitFor(() -> products.getAdapter().getItemCount() == 5);
        assertEquals("Flower (5)", ((TextView) menu.findViewById(R.id.tvSelectedType)).getText().toString());
        StubServerRule.waitFor(() -> products.getChildCount() > 0);
        assertEquals("Blue Dream Flower", ((TextView) products.getChildAt(0).findViewById(R.id.tvStrainName)).getText().toString());
        // The first row after filtering opens StrainDetailsActivity with its strain under "model".
        products.getChildAt(0).performClick();
        Intent strain = shadowOf(a).getNextStartedActivity();
        assertEquals(StrainDetailsActivity.class.getName(), strain.getComponent().getClassName());
        assertEquals("blue-dream", ((StrainObject.ResultsBean) strain.getSerializableExtra("model")).getSlug());

        // The rating opens the Reviews tab.
        a.findViewById(R.id.lvRatingsContainer).performClick();
        RecyclerView reviews = page(a, DispensaryReviewsFragment.class).findViewById(R.id.rcvReviews);
        StubServerRule.waitFor(() -> reviews.getAdapter().getItemCount() == 3 && reviews.getChildCount() > 0);
        assertEquals("Maria G.", ((TextView) reviews.getChildAt(0).findViewById(R.id.tvPersonName)).getText().toString());

        // Photos: a photo opens the slider at that photo.
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(2).select();
        // Tab 2 is Photos. The second of its three photos opens the slider, which is built from
        // the started intent to check that it opens at index 1.
        RecyclerView photos = page(a, DispensaryPhotosFragment.class).findViewById(R.id.rcvImages);
        StubServerRule.waitFor(() -> photos.getChildCount() == 3);
        photos.getChildAt(1).performClick();
        Intent slide = shadowOf(a).getNextStartedActivity();
        DispensaryPhotoSliderActivity slider = Robolectric.buildActivity(DispensaryPhotoSliderActivity.class, slide).setup().get();
        ViewPager slides = slider.findViewById(R.id.container);
        assertEquals(1, slides.getCurrentItem());
        assertEquals("Green Cross Downtown photos", slider.getSupportActionBar().getTitle().toString());
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", which is
        // how the test reaches page 1's fragment.
        ImageView shown = slider.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":1").getView().findViewById(R.id.ivImage);
        // The test takes the MATRIX scale type as the sign that zoom handling is attached to the
        // image.
        StubServerRule.waitFor(() -> shown.getScaleType() == ImageView.ScaleType.MATRIX);
        // Paged away and back, a photo's rebuilt view gets the zoom too.
        ImageView first = photo(slider, 0);
        StubServerRule.waitFor(() -> first.getScaleType() == ImageView.ScaleType.MATRIX);
        // Jumping to page 2 without animation puts page 0 beyond the pager's default one-page
        // offscreen limit, so its view is torn down. Coming back builds a new view, which
        // assertNotSame checks before waiting for its zoom.
        slides.setCurrentItem(2, false);
        StubServerRule.idle(100);
        slides.setCurrentItem(0, false);
        ImageView rebuilt = photo(slider, 0);
        assertNotSame(first, rebuilt);
        StubServerRule.waitFor(() -> rebuilt.getScaleType() == ImageView.ScaleType.MATRIX);

        // About.
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(3).select();
        RecyclerView about = page(a, DispensaryAboutFragment.class).findViewById(R.id.rcvOverview);
        StubServerRule.waitFor(() -> about.getChildCount() > 0);
        assertTrue(((TextView) about.getChildAt(0).findViewById(R.id.tvText)).getText().toString()
                .startsWith("Green Cross Downtown is a recreational and medical dispensary"));

        // The hours line opens the week, Monday first, in the dispensary's colours.
        a.findViewById(R.id.tvHours).performClick();
        // Built from the intent the hours line started, so the week screen gets exactly what the
        // detail sent.
        WorkingHoursActivity hours = Robolectric.buildActivity(WorkingHoursActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("09:00 AM to 09:00 PM", text(hours, R.id.tvMonday));
        assertEquals("10:00 AM to 10:00 PM", text(hours, R.id.tvSaturday));
        assertEquals("10:00 AM to 06:00 PM", text(hours, R.id.tvSunday));
        assertEquals(ContextCompat.getColor(hours, R.color.color_recreational),
                ((TextView) hours.findViewById(R.id.tvSundayTitle)).getCurrentTextColor());

        // Call asks for CALL_PHONE first, then dials; directions go to the maps app.
        a.findViewById(R.id.btnCall).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The permission result is delivered by hand after granting, and only then is the
        // ACTION_CALL intent started.
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+12135550101", call.getDataString());
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        // The maps activity and its google.navigation filter give the directions intent an
        // activity to resolve to.
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter navigation = new IntentFilter(Intent.ACTION_VIEW);
        navigation.addCategory(Intent.CATEGORY_DEFAULT);
        navigation.addDataScheme("google.navigation");
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(maps, navigation);
        a.findViewById(R.id.btnDirection).performClick();
        assertEquals("google.navigation:q=34.0505,-118.2468", shadowOf(a).getNextStartedActivity().getDataString());

        // After recreation the screen keeps its dispensary: header and share still work.
        controller.recreate();
        // recreate() swaps in a new instance, so a must be fetched again. The header showing the
        // same address proves the dispensary survived the recreation.
        a = controller.get();
        StubServerRule.idle(100);
        assertEquals("120 S Main St, Los Angeles, 90012", text(a, R.id.tvDispensaryAddress));
        // Share sends the dispensary's name and its web page as text.
        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Green Cross Downtown\n\nhttps://www.herbguide.example/dispensary/green-cross-downtown/",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void detailWithoutHoursSaysSo() throws Exception {
        // The catalogue's answers, but Green Cross's detail comes without its hours.
        DispensaryObject list = new Gson().fromJson(new InputStreamReader(
                new URL(stub.server.url() + "/api/v6/dispensaries/").openStream()), DispensaryObject.class);
        // Port 0 lets the system pick a free port. The proxy forwards every request to the stub
        // unchanged, except Green Cross's detail.
        HttpServer edited = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        edited.createContext("/", exchange -> {
            // The request URI string keeps both path and query, so the forwarded URL asks the stub
            // for the same resource.
            String path = exchange.getRequestURI().toString();
            byte[] body;
            try (InputStream in = new URL(stub.server.url() + path).openStream()) {
                body = in.readAllBytes();
            }
            // Any path containing the slug is edited, and only the operatinghours_set field is
            // removed from the JSON.
            if (path.contains("green-cross-downtown")) {
                JsonObject detail = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                detail.remove("operatinghours_set");
                body = detail.toString().getBytes(StandardCharsets.UTF_8);
            }
            // The response length is fixed up front from the possibly shortened body, so it must
            // be computed after the edit.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        edited.start();
        // The app's server setting now points at the proxy; StubServerRule clears it after the
        // test.
        System.setProperty(NetworkCall.SERVER_PROPERTY, "http://127.0.0.1:" + edited.getAddress().getPort());
        try {
            DispensaryDetailActivity green = open(list.getResults().get(0));
            ViewPager pager = green.findViewById(R.id.container);
            StubServerRule.waitFor(() -> pager.getAdapter() != null);
            // The address still shows while the hours line reads Not Available.
            assertEquals("120 S Main St, Los Angeles, 90012 Not Available",
                    text(green, R.id.tvDispensaryAddress) + " " + text(green, R.id.tvHours));
        } finally {
            // stop(0) closes the proxy at once, even when an assertion has failed.
            edited.stop(0);
        }
    }

    @Test
    public void openCloseLineUsesTodaysHours() {
        ArrayList<DispensaryDetailObject.OperatinghoursSetBean> week = new ArrayList<>();
        // Entry i (1 to 7) opens at 0i:00 and closes at 0i:30, so each day's line names that day's
        // position in the week.
        for (int i = 1; i <= 7; i++) {
            week.add(new Gson().fromJson("{\"from_hour\":\"0" + i + ":00:00\",\"to_hour\":\"0" + i + ":30:00\"}",
                    DispensaryDetailObject.OperatinghoursSetBean.class));
        }
        DispensaryDetailModel model = new DispensaryDetailModel();
        // These two zones are always on different dates, so at least one of them is not a Sunday.
        for (String zone : new String[]{"Etc/GMT+12", "Pacific/Kiritimati"}) {
            // This is the day formula from above plus 1, so Monday is 1 and Sunday is 7. For
            // example, Wednesday (4) gives (4+5)%7+1 = 3 and the expected "03:00 AM - 03:30 AM".
            // Each zone's own calendar sets the day, so the model must use the zone it is given
            // rather than the device's.
            int day = (Calendar.getInstance(TimeZone.getTimeZone(zone)).get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            assertEquals("0" + day + ":00 AM - 0" + day + ":30 AM",
                    model.getDispensaryOpenCloseStatus(week, zone, RuntimeEnvironment.getApplication()));
        }
        // An empty week gives an empty line.
        assertEquals("", model.getDispensaryOpenCloseStatus(new ArrayList<>(), "Etc/GMT+12", RuntimeEnvironment.getApplication()));
    }

    private static DispensaryDetailActivity open(DispensaryObject.ResultsBean dispensary) {
        Bundle b = new Bundle();
        b.putSerializable("model", dispensary);
        return Robolectric.buildActivity(DispensaryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DispensaryDetailActivity.class).putExtras(b)).setup().get();
    }

    /** The slider's photo on that page. */
    private static ImageView photo(DispensaryPhotoSliderActivity slider, int page) {
        return slider.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + page)
                .getView().findViewById(R.id.ivImage);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the pager holds a fragment of the type with its view, and returns the view. */
    private static View page(DispensaryDetailActivity a, Class<? extends Fragment> type) {
        // A one-slot array lets the lambda record the match, and the last matching fragment found
        // wins.
        Fragment[] found = new Fragment[1];
        StubServerRule.waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0].getView();
    }
}
