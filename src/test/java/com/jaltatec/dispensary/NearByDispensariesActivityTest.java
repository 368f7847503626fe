/*
 * Drives the nearby-dispensaries screen under Robolectric against the stub server, started for one
 * strain. It covers the map pins, the pin preview with its call, directions and detail actions,
 * the switch to a price list, the toolbar's map and list actions, and recreation. Screens are
 * reached through open, which polls until the action bar title and the map's marker count both
 * match, because each arrives asynchronously. tap, rows and opened read the screen back: tap turns
 * a pin's map position into a touch, rows collects texts from laid-out list rows, and opened
 * checks and names the detail screen last started.
 */
package com.jaltatec.dispensary;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.jaltatec.R;
import com.jaltatec.StubServerRule;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.model.StrainObject;
import com.jaltatec.stub.HostGeocoder;
import com.jaltatec.util.PrefUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class NearByDispensariesActivityTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Starts the screen with the intent given, waits for the title and the pins; returns the map. */
    public static GoogleMap open(Activity activity, String title, int pins) {
        // String.valueOf turns a title not set yet into "null", so the check fails and the polling
        // continues instead of throwing.
        StubServerRule.waitFor(() -> title.equals(String.valueOf(
                ((NearByDispensariesActivity) activity).getSupportActionBar().getTitle())));
        // The map host is looked up by NewDispensaryMapFragment.TAG but cast to
        // DispensaryMapFragment. Its child SupportMapFragment hands over the GoogleMap
        // asynchronously, so the map is held in an AtomicReference and the wait covers its arrival
        // before the markers are counted.
        DispensaryMapFragment host = (DispensaryMapFragment) ((NearByDispensariesActivity) activity)
                .getSupportFragmentManager().findFragmentByTag(NewDispensaryMapFragment.TAG);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) host.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(map::set);
        StubServerRule.waitFor(() -> map.get() != null && map.get().getMarkers().size() == pins);
        return map.get();
    }

    /**
     * Passes strain 3 under KEY_STRAIN, and setup runs the lifecycle up to a resumed, visible
     * screen. The controller is returned rather than the activity so a test can recreate the
     * screen.
     */
    private static ActivityController<NearByDispensariesActivity> started() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(NearByDispensariesActivity.KEY_STRAIN, new Gson().fromJson(
                "{\"id\":3,\"name\":\"Granddaddy Purple\",\"slug\":\"granddaddy-purple\"}", StrainObject.ResultsBean.class));
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtras(bundle);
        return Robolectric.buildActivity(NearByDispensariesActivity.class, intent).setup();
    }

    private static NearByDispensariesActivity fromStrain() {
        return started().get();
    }

    /** Taps the dispensary's pin. */
    private static void tap(Activity activity, GoogleMap map, int id) {
        // Each pin's tag holds its dispensary. The id must belong to a shown pin, and if several
        // match, the last one wins. The pin's map position is projected to screen pixels, and a
        // down/up pair is sent to the map view 4 pixels above that point.
        Marker pin = null;
        for (Marker marker : map.getMarkers()) {
            if (((DispensaryObject.ResultsBean) marker.getTag()).getId() == id) pin = marker;
        }
        Point p = map.getProjection().toScreenLocation(pin.getPosition());
        View mapView = activity.findViewById(R.id.map);
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x, p.y - 4, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.x, p.y - 4, 0));
    }

    /**
     * Reads only rows currently attached to the RecyclerView, in child order, so rows not laid out
     * yet are missing from the result.
     */
    private static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Consumes the next started intent. That intent must target DispensaryDetailActivity and carry
     * the dispensary under "model"; the dispensary's name is returned.
     */
    private static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DispensaryDetailActivity.class.getName(), intent.getComponent().getClassName());
        return ((DispensaryObject.ResultsBean) intent.getExtras().getSerializable("model")).getName();
    }

    @Test
    public void strainShowsPinsPreviewCallDirectionsAndListByPrice() {
        NearByDispensariesActivity activity = fromStrain();
        // Strain 3 yields two pins; pin 102 is Arts District Remedies, which the preview shows at
        // $38.
        GoogleMap map = open(activity, "Granddaddy Purple near Los Angeles", 2);
        tap(activity, map, 102);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lvDispensaryDetail).getVisibility());
        assertEquals("Arts District Remedies", ((TextView) activity.findViewById(R.id.tvDispensaryName)).getText().toString());
        assertEquals("$38", ((TextView) activity.findViewById(R.id.tvPrice)).getText().toString());

        activity.findViewById(R.id.lvContent).performClick();
        assertEquals("Arts District Remedies", opened(activity));

        // The first tap on the call button only requests CALL_PHONE. The ACTION_CALL intent
        // appears once the permission is granted and the result is handed back with the request's
        // own code.
        activity.findViewById(R.id.btnPhone).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:+12135550102", call.getAction() + " " + call.getData());

        // Registers an activity that answers VIEW intents with the google.navigation scheme in the
        // shadow package manager, so the direction intent has a handler. The expected data carries
        // the dispensary's latitude and longitude.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("google.navigation");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(maps, filter);
        activity.findViewById(R.id.btnDirection).performClick();
        assertEquals("google.navigation:q=34.0407,-118.2353", shadowOf(activity).getNextStartedActivity().getDataString());

        // Switches to the list and idles so the rows lay out. Rows are ordered Arts District
        // Remedies then Green Cross Downtown with the default tab's prices; selecting tab 0 shows
        // other prices, $12 and $14, for the same rows.
        activity.findViewById(R.id.ivToggleView).performClick();
        StubServerRule.idle(100);
        RecyclerView list = activity.findViewById(R.id.rvDispensaryList);
        assertEquals("[Arts District Remedies, Green Cross Downtown]", rows(list, R.id.tvDispensaryName).toString());
        assertEquals("[$38, $45]", rows(list, R.id.tvPrice).toString());
        activity.<com.google.android.material.tabs.TabLayout>findViewById(R.id.tabs).getTabAt(0).view.performClick();
        StubServerRule.idle(100);
        assertEquals("[$12, $14]", rows(list, R.id.tvPrice).toString());
        // Clicking the second row opens Green Cross Downtown, the dispensary shown in that row.
        list.getChildAt(1).performClick();
        assertEquals("Green Cross Downtown", opened(activity));
    }

    @Test
    public void listRowOpensItsOwnDispensaryWhenPreferencesHideSome() {
        // With the medical switch off, one of the two dispensaries is filtered out, leaving a
        // single pin and a single row. That row at index 0 must open the dispensary it shows.
        PrefUtils.putBoolean(PrefUtils.KEY_MEDICAL, false);
        NearByDispensariesActivity activity = fromStrain();
        open(activity, "Granddaddy Purple near Los Angeles", 1);
        Menu bar = activity.<Toolbar>findViewById(R.id.toolbar).getMenu();
        // Map mode shows the List action and hides the Map action. The List action swaps them, and
        // the Map action swaps them back and hides the list again.
        assertEquals("[true, false]", visible(bar));
        bar.performIdentifierAction(R.id.action_list_view, 0);
        StubServerRule.idle(100);
        assertEquals("[false, true]", visible(bar));
        RecyclerView list = activity.findViewById(R.id.rvDispensaryList);
        assertEquals("[Green Cross Downtown]", rows(list, R.id.tvDispensaryName).toString());
        list.getChildAt(0).performClick();
        assertEquals("Green Cross Downtown", opened(activity));

        bar.performIdentifierAction(R.id.action_map_view, 0);
        StubServerRule.idle(100);
        assertEquals("[true, false]", visible(bar));
        assertTrue(activity.findViewById(R.id.map).isShown());
        assertFalse(list.isShown());
    }

    @Test
    public void recreatedScreenKeepsOneMapWithItsPins() {
        // Recreated (e.g. rotated), the restored map is taken up, not covered by a second one; it
        // draws its pins again, and the preview's call button still reaches it.
        ActivityController<NearByDispensariesActivity> controller = started();
        open(controller.get(), "Granddaddy Purple near Los Angeles", 2);
        controller.recreate();
        NearByDispensariesActivity activity = controller.get();
        GoogleMap map = open(activity, "Granddaddy Purple near Los Angeles", 2);
        // Counts every DispensaryMapFragment in the activity's fragment manager; exactly one must
        // be there after recreation.
        int maps = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DispensaryMapFragment) maps++;
        }
        assertEquals(1, maps);
        // Pin 101 on the recreated screen must still lead the call button to the permission
        // request.
        tap(activity, map, 101);
        activity.findViewById(R.id.btnPhone).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** Whether the bar's List and Map actions show. */
    private static String visible(Menu bar) {
        // Gives "[true, false]" when List shows and Map is hidden.
        return "[" + bar.findItem(R.id.action_list_view).isVisible() + ", " + bar.findItem(R.id.action_map_view).isVisible() + "]";
    }
}
