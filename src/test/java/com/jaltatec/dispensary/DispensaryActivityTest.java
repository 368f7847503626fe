/*
 * Drives the dashboard end to end against the stub server. It starts the app's launcher activity,
 * waits for the map's pins, taps one to open its preview card, and checks that the card's buttons
 * start the detail, call, navigation, strain list and search screens. It then toggles the delivery
 * and medical switches and checks pins and list rows, including that a recycled list row does not
 * keep another dispensary's logo. Finally it recreates the activity and checks that the pins come
 * back.
 */
package com.jaltatec.dispensary;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.jaltatec.R;
import com.jaltatec.StubServerRule;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.search.SearchableActivity;
import com.jaltatec.strains.StrainsListActivity;
import com.jaltatec.stub.HostGeocoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class DispensaryActivityTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Sorting the slugs makes the comparison independent of the order in which the markers were
     * added.
     */
    private static List<String> pins(GoogleMap map) {
        List<String> names = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            names.add(((DispensaryObject.ResultsBean) marker.getTag()).getSlug());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void launcherShowsPinsPreviewDetailDrawerFiltersAndList() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.jaltatec");
        ActivityController<DispensaryActivity> controller = Robolectric.buildActivity(DispensaryActivity.class, launch).setup();
        DispensaryActivity activity = controller.get();
        // Confirms that the launcher intent resolves to DispensaryActivity, the screen under test.
        assertEquals(DispensaryActivity.class.getName(), launch.getComponent().getClassName());
        // waitFor keeps running the looper until the title reads Los Angeles, which the test takes
        // as the sign that the dashboard has loaded.
        StubServerRule.waitFor(() -> "Los Angeles".equals(String.valueOf(activity.getSupportActionBar().getTitle())));

        GoogleMap map = map(activity, 4);
        assertEquals("[arts-district-remedies, echo-park-collective, green-cross-downtown, silver-lake-delivery]", pins(map).toString());

        Marker green = null;
        for (Marker marker : map.getMarkers()) {
            // Id 101 is the dispensary that the preview and detail assertions below expect.
            if (((DispensaryObject.ResultsBean) marker.getTag()).getId() == 101) green = marker;
        }
        // The top of its pin: Arts District's pin overlaps the lower part.
        Point p = map.getProjection().toScreenLocation(green.getPosition());
        // The projected point is the marker's position. Moving up by the icon's height less 4
        // pixels lands just inside the pin's top edge, e.g. 56 pixels up for a 60-pixel icon.
        p.y -= green.getIconBitmap().getHeight() - 4;
        View mapView = activity.findViewById(R.id.map);
        // A DOWN followed by an UP at the same point makes one tap.
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.x, p.y, 0));
        // The tap redraws the pins (the tapped one selected); a user looks before the next tap.
        StubServerRule.idle(1000);
        assertEquals(View.VISIBLE, activity.mBinder.lvDispensaryDetail.getVisibility());
        assertEquals("Green Cross Downtown", activity.mBinder.tvDispensaryName.getText().toString());

        activity.mBinder.lvContent.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DispensaryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, ((DispensaryObject.ResultsBean) detail.getExtras().getSerializable("model")).getId());

        activity.mBinder.btnPhone.performClick();
        // The first press only asks for CALL_PHONE. The test grants it and delivers the result by
        // hand, and only then is the call intent started.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:+12135550101", call.getAction() + " " + call.getData());
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        // Registering an activity with a VIEW filter for the google.navigation scheme gives the
        // directions intent an activity to resolve to.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("google.navigation");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(maps, filter);
        activity.mBinder.btnDirection.performClick();
        assertEquals("google.navigation:q=34.0505,-118.2468", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.mBinder.tvStrains.performClick();
        assertEquals(StrainsListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.mBinder.tvChangeLocation.performClick();
        assertEquals(SearchableActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(SearchableActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.mBinder.swDelivery.performClick();
        // Toggling delivery reloads the pins, and the Silver Lake pin drops out, leaving three.
        StubServerRule.waitFor(() -> map.getMarkers().size() == 3);
        assertEquals("[arts-district-remedies, echo-park-collective, green-cross-downtown]", pins(map).toString());

        activity.mBinder.ivToggleView.performClick();
        // A short idle lets the list lay out its rows before they are read.
        StubServerRule.idle(100);
        RecyclerView list = activity.findViewById(R.id.rvDispensaryList);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tvDispensaryName)).getText().toString());
        }
        Collections.sort(rows);
        assertEquals("[Arts District Remedies, Echo Park Collective, Green Cross Downtown]", rows.toString());

        // Echo Park has no logo: the row it moves into when Medical is switched off shows the
        // default image, not the logo that row showed before.
        int defaultWidth = ContextCompat.getDrawable(activity, R.drawable.ic_default_image).getIntrinsicWidth();
        // Waiting until Green Cross's row shows its real logo ensures that a row view holding a
        // logo exists to be recycled.
        StubServerRule.waitFor(() -> width(row(list, "Green Cross Downtown")) > defaultWidth);
        activity.mBinder.swMedical.performClick();
        StubServerRule.waitFor(() -> list.getChildCount() == 2 && row(list, "Echo Park Collective") != null);
        // The extra idle time lets any stale image load finish before the logo is measured.
        StubServerRule.idle(500);
        assertEquals(defaultWidth, width(row(list, "Echo Park Collective")));

        // Recreated (e.g. rotated), the map draws its pins again.
        controller.recreate();
        // The new instance's map shows the same two dispensaries as the filtered list, so both
        // switch states carry over the recreation.
        assertEquals("[echo-park-collective, green-cross-downtown]", pins(map(controller.get(), 2)).toString());
    }

    /** The dashboard's map, once it shows this many pins. */
    private static GoogleMap map(DispensaryActivity activity, int pins) {
        NewDispensaryMapFragment host = (NewDispensaryMapFragment) activity.getSupportFragmentManager().findFragmentByTag(NewDispensaryMapFragment.TAG);
        // getMapAsync answers through a callback. The AtomicReference carries the map out of the
        // lambda, and waitFor also waits for the callback to arrive.
        AtomicReference<GoogleMap> ref = new AtomicReference<>();
        ((SupportMapFragment) host.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(ref::set);
        StubServerRule.waitFor(() -> ref.get() != null && ref.get().getMarkers().size() == pins);
        return ref.get();
    }

    /** The logo of the list's row for the dispensary, or null while no row shows it. */
    private static ImageView row(RecyclerView list, String name) {
        // Only rows currently attached to the RecyclerView are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvDispensaryName)).getText().toString())) {
                return row.findViewById(R.id.ivDispensaryImage);
            }
        }
        return null;
    }

    /** The width of the logo's picture: the stub's logos are wider than the default image. */
    private static int width(ImageView logo) {
        // Gives 0 when no drawable is set, so waits that compare with the default width keep
        // going.
        return logo.getDrawable() == null ? 0 : logo.getDrawable().getIntrinsicWidth();
    }
}
