/*
 * Shows a dispensary's opening hours for each weekday. onCreate reads the hours list, time zone
 * ID, name and type from the launching intent, and closes at once unless both the hours and the
 * time zone are present. setGUI then sets the toolbar title, colors the seven day labels by
 * dispensary type, and fills one text view per hours entry. Each entry becomes text through
 * getTime, which runs while the JVM default time zone is switched to the dispensary's zone, so the
 * formatters it creates use that zone.
 */
package com.jaltatec.dispensary;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.appsflyer.AppsFlyerLib;
import com.jaltatec.R;
import com.jaltatec.common.BaseActivity;
import com.jaltatec.databinding.ActivityWorkingHoursBinding;
import com.jaltatec.model.DispensaryDetailObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class WorkingHoursActivity extends BaseActivity {
    /**
     * Intent extra keys. KEY_DATA must hold a Serializable List of OperatinghoursSetBean, and the
     * other three hold strings.
     */
    public static final String KEY_DATA = "KEY_DATA";
    public static final String KEY_TIME_ZONE_ID = "KEY_TIME_ZONE_ID";
    public static final String KEY_DISPENSARY_NAME = "KEY_DISPENSARY_NAME";
    public static final String KEY_DISPENSARY_TYPE = "KEY_DISPENSARY_TYPE";
    ActivityWorkingHoursBinding mBinder;
    private String mDispensaryName;
    private String mDispensaryType;
    private String mTimeZoneId;
    private List<DispensaryDetailObject.OperatinghoursSetBean> mDispensaryHours;
    /**
     * View IDs in Monday-to-Sunday order. The i-th hours entry is written to the i-th ID, so the
     * hours list must follow the same order and hold at most seven entries.
     */
    private List<Integer> mResourceIds = new ArrayList<>(Arrays.asList(
            R.id.tvMonday,
            R.id.tvTuesday,
            R.id.tvWednesday,
            R.id.tvThursday,
            R.id.tvFriday,
            R.id.tvSaturday,
            R.id.tvSunday)
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_working_hours);
        AppsFlyerLib.getInstance().trackEvent(this, "Dispensary working hours screen views", new HashMap());
        analytics.setCurrentScreen(WorkingHoursActivity.this, "Dispensary working hours screen", "");
        Bundle mBundle = getIntent().getExtras();
        // Only the hours and time zone keys are checked. A missing name or type extra reads as
        // null.
        if (mBundle != null && mBundle.containsKey(KEY_DATA) && mBundle.containsKey(KEY_TIME_ZONE_ID)) {
            mTimeZoneId = mBundle.getString(KEY_TIME_ZONE_ID);
            // Unchecked cast: the extra is trusted to be a List of OperatinghoursSetBean.
            mDispensaryHours = (List<DispensaryDetailObject.OperatinghoursSetBean>) mBundle.getSerializable(KEY_DATA);
            mDispensaryName = mBundle.getString(KEY_DISPENSARY_NAME);
            mDispensaryType = mBundle.getString(KEY_DISPENSARY_TYPE);
            setGUI();
        } else {
            finish();
        }
    }

    @Override
    public void setGUI() {
        setSupportActionBar(mBinder.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.working_hours, mDispensaryName));
        }
        // A type equal to "M" in any case gives every day title the medical color; any other value
        // gives the recreational color.
        mBinder.llHours.tvMondayTitle.setTextColor(mDispensaryType.equalsIgnoreCase("M") ? ContextCompat.getColor(this, R.color.color_medical) : ContextCompat.getColor(this, R.color.color_recreational));
        mBinder.llHours.tvTuesdayTitle.setTextColor(mDispensaryType.equalsIgnoreCase("M") ? ContextCompat.getColor(this, R.color.color_medical) : ContextCompat.getColor(this, R.color.color_recreational));
        mBinder.llHours.tvWednesdayTitle.setTextColor(mDispensaryType.equalsIgnoreCase("M") ? ContextCompat.getColor(this, R.color.color_medical) : ContextCompat.getColor(this, R.color.color_recreational));
        mBinder.llHours.tvThursdayTitle.setTextColor(mDispensaryType.equalsIgnoreCase("M") ? ContextCompat.getColor(this, R.color.color_medical) : ContextCompat.getColor(this, R.color.color_recreational));
        mBinder.llHours.tvFridayTitle.setTextColor(mDispensaryType.equalsIgnoreCase("M") ? ContextCompat.getColor(this, R.color.color_medical) : ContextCompat.getColor(this, R.color.color_recreational));
        mBinder.llHours.tvSaturdayTitle.setTextColor(mDispensaryType.equalsIgnoreCase("M") ? ContextCompat.getColor(this, R.color.color_medical) : ContextCompat.getColor(this, R.color.color_recreational));
        mBinder.llHours.tvSundayTitle.setTextColor(mDispensaryType.equalsIgnoreCase("M") ? ContextCompat.getColor(this, R.color.color_medical) : ContextCompat.getColor(this, R.color.color_recreational));
        // Format the hours in the dispensary's time zone, then restore the device default
        TimeZone defaultTimeZone = TimeZone.getDefault();
        // SimpleDateFormat takes the default zone when it is constructed, and getTime builds new
        // formatters on each call, so they parse and print in the dispensary's zone. Parsing and
        // printing in the same zone keeps the wall-clock time, so "13:30:00" prints as 01:30 PM in
        // an English locale.
        TimeZone.setDefault(TimeZone.getTimeZone(mTimeZoneId));
        for (int i = 0; i < mDispensaryHours.size(); i++) {
            String status = getTime(mDispensaryHours.get(i));
            ((TextView) findViewById(mResourceIds.get(i))).setText(status);
        }
        // Restores the device zone so that later date handling in the process does not keep using
        // the dispensary's zone.
        TimeZone.setDefault(defaultTimeZone);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setGUI closes this screen instead of navigating to a parent
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with CalligraphyContextWrapper so the Calligraphy library can
        // apply its fonts to views inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Turns one entry's HH:mm:ss from and to hours into display text. It returns "NA" whenever
     * anything inside throws.
     */
    private String getTime(DispensaryDetailObject.OperatinghoursSetBean objectBean) {
        DateFormat inputFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        DateFormat displayFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        String status = "NA";
        // A null from_hour or to_hour throws in the string comparisons below. The outer catch then
        // leaves "NA".
        try {
            Date fromDate = null;
            Date toDate = null;
            try {
                // A parse failure leaves the dates null. The branches that format them then throw
                // and the outer catch keeps "NA". The equal-strings branch formats nothing, so it
                // still returns its text.
                fromDate = inputFormat.parse(objectBean.getFrom_hour());
                toDate = inputFormat.parse(objectBean.getTo_hour());
            } catch (ParseException ignored) {
            }
            // Both times 00:00:00, or both 24:00:00, use the time_status string with an empty
            // first argument. SimpleDateFormat is lenient by default, so 24:00:00 parses as the
            // next midnight, and both cases print 12:00 AM twice in an English locale.
            if ((objectBean.getFrom_hour().equalsIgnoreCase("00:00:00") && objectBean.getTo_hour().equalsIgnoreCase("00:00:00")) || (objectBean.getFrom_hour().equalsIgnoreCase("24:00:00") && objectBean.getTo_hour().equalsIgnoreCase("24:00:00"))) {
                status = getString(R.string.time_status, "", displayFormat.format(fromDate), displayFormat.format(toDate));
            } else if (objectBean.getFrom_hour().equalsIgnoreCase(objectBean.getTo_hour())) {
                status = getString(R.string.anytime_open);
            } else {
                // Locale.ENGLISH fixes only the " to " joiner; the times use the device locale
                // through displayFormat. For example, 09:00:00 and 21:00:00 give "09:00 AM to
                // 09:00 PM".
                status = String.format(Locale.ENGLISH, "%s to %s", displayFormat.format(fromDate), displayFormat.format(toDate));
            }
        } catch (Exception ignored) {
        }
        return status;
    }
}
