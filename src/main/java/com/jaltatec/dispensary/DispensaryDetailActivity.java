/*
 * Shows the full page for one dispensary. The summary object arrives in the intent and drives the
 * header at once, then the presenter fetches the detail JSON by slug, calls back showDetail, looks
 * up a time zone, and calls back setTimeZone, which fills the info block and attaches the tab
 * pager. The summary, detail and time zone are kept in fields shared by every handler and saved
 * across recreation, so a restored screen is redrawn without another request. Buttons open
 * directions, a phone call guarded by the runtime permission, the review screen and a share sheet.
 * Most of these actions also log an event to both AppsFlyer and the inherited analytics object.
 */
package com.jaltatec.dispensary;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltatec.R;
import com.jaltatec.common.BaseActivity;
import com.jaltatec.databinding.ActivityDispensaryDetailBinding;
import com.jaltatec.model.DispensaryDetailObject;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.model.GoogleTimeZone;
import com.jaltatec.review.AddReviewActivity;
import com.jaltatec.util.Connectivity;
import com.jaltatec.util.Constants;
import com.jaltatec.util.Logger;
import com.jaltatec.util.Notification;
import com.jaltatec.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * Implements the presenter's view contract, so the presenter drives it through showDetail,
 * setTimeZone, showError and the progress calls, and it is also the single click listener for the
 * header views.
 */
public class DispensaryDetailActivity extends BaseActivity implements DispensaryDetail.View, View.OnClickListener {
    /**
     * Bundle key for the summary in saved state; the incoming intent uses a different key,
     * "model", read with getSerializable.
     */
    public static String KEY_DISPENSARY = "KEY_DISPENSARY";
    private static String KEY_DISPENSARY_TIME_ZONE = "KEY_DISPENSARY_TIME_ZONE";
    ActivityDispensaryDetailBinding mBinder;
    /**
     * Tab positions used by SectionsPagerAdapter.getItem and by onClick to jump to reviews; they
     * must follow the order of the dispensary_detail_tabs string array, which supplies the titles.
     */
    private static final int MENU = 0;
    private static final int REVIEW = 1;
    private static final int PHOTOS = 2;
    private static final int ABOUT = 3;
    /**
     * Request code matched in onRequestPermissionsResult to pick out the phone permission result;
     * other codes go to the superclass.
     */
    private static final int REQ_CALL_PHONE_PERMISSION = 4098;
    private DispensaryDetail.Presenter mPresenter;
    /**
     * Summary from the calling screen; it supplies the name, slug, images and license type shown
     * before the detail arrives, and is used for sharing and reviews.
     */
    private DispensaryObject.ResultsBean mDispensary;
    /**
     * Full detail parsed from the server JSON; null until showDetail runs, and most actions check
     * it before use.
     */
    private DispensaryDetailObject mDetail;
    private GoogleTimeZone mGoogleTimeZone;
    /**
     * Created once with the activity, then registered and unregistered in step with onResume and
     * onPause.
     */
    private ConnectivityChangeReceiver mReceiver = new ConnectivityChangeReceiver();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so they are in the bundle that onCreate gets back.
        outState.putParcelable(KEY_DISPENSARY, mDispensary);
        outState.putParcelable("KEY_DISPENSARY_DETAIL", mDetail);
        outState.putParcelable(KEY_DISPENSARY_TIME_ZONE, mGoogleTimeZone);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_dispensary_detail);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            mDispensary = (DispensaryObject.ResultsBean) bundle.getSerializable("model");
        AppsFlyerLib.getInstance().trackEvent(this, "Dispensary detail screen views", new HashMap<>());
        analytics.setCurrentScreen(this, "Dispensary detail screen", "");
        setGUI();
        // Created after setGUI but before any load, since loadDispensaryDetails and the restore
        // path both reach the presenter.
        mPresenter = new DispensaryDetailPresenter(this);
        // A first start always fetches the detail. On recreation a saved detail is redrawn through
        // setTimeZone with no network call, and only a missing one is fetched again. setGUI has
        // already run by then, so the header comes from the intent's summary.
        if (savedInstanceState == null)
            loadDispensaryDetails();
        else {
            mDispensary = savedInstanceState.getParcelable(KEY_DISPENSARY);
            mGoogleTimeZone = savedInstanceState.getParcelable(KEY_DISPENSARY_TIME_ZONE);
            mDetail = savedInstanceState.getParcelable("KEY_DISPENSARY_DETAIL");
            if (mDetail == null)
                loadDispensaryDetails();
            else
                setTimeZone(mGoogleTimeZone);
        }
    }


    /**
     * Builds the detail URL by appending the slug, e.g. slug "green-leaf" gives
     * ".../dispensaries/green-leaf". With no summary nothing is requested; when offline a
     * no-internet snackbar anchored on the review count shows instead.
     */
    private void loadDispensaryDetails() {
        if (Connectivity.isConnected(this)) {
            if (mDispensary != null)
                mPresenter.loadDispensaryDetail("https://api.herbguide.example/api/v6/dispensaries/" + mDispensary.getSlug());
        } else
            Notification.showSnackBar(getContext(), mBinder.tvReviewCount, getContext().getString(R.string.no_internet), Gravity.CENTER);
    }

    /**
     * Sets up the toolbar, header images, title fonts, buttons and tab bar from the summary alone;
     * details that need the server wait for showDetail and setTimeZone.
     */
    @Override
    public void setGUI() {
        mBinder.appbar.setExpanded(true);
        setSupportActionBar(mBinder.toolbarDispensaryDetails);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mBinder.lvRatingsContainer.setOnClickListener(this);

        if (mDispensary != null && mDispensary.getIntegration() != null) {
            mBinder.linIntegration.setVisibility(View.GONE);
            mBinder.linIntegration.setOnClickListener(this);
        } else
            mBinder.linIntegration.setVisibility(View.GONE);

        mBinder.ivArrow.setOnClickListener(this);
        // The direction button shows only when the license type equals "DI" ignoring case, e.g.
        // "di" shows it and "MR" hides it; with no license type it stays visible.
        if (mDispensary != null && mDispensary.getLicense_type() != null)
            mBinder.btnDirection.setVisibility(mDispensary.getLicense_type().equalsIgnoreCase("DI") ? View.VISIBLE : View.GONE);
        else
            mBinder.btnDirection.setVisibility(View.VISIBLE);
        mBinder.btnDirection.setOnClickListener(this);
        mBinder.btnCall.setOnClickListener(this);
        mBinder.btnReview.setOnClickListener(this);
        // Images are cached on disk as decoded resources and show the default image while loading
        // or on error; showDetail later loads the detail's images into the same views.
        RequestOptions requestBuilder = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image);

        if (mDispensary != null && mDispensary.getBackground() != null && mDispensary.getBackground().getSecure_url() != null)
            Glide.with(this).load(mDispensary.getBackground().getSecure_url())
                    .apply(requestBuilder).into(mBinder.ivBackground);

        if (mDispensary != null && mDispensary.getLogo() != null)
            Glide.with(this).load(mDispensary.getLogo().getSecure_url())
                    .apply(requestBuilder).into(mBinder.ivLogo);
        Typeface typeface = TypefaceUtils.load(getAssets(), getString(R.string.font_merriweather_bold_italic));
        if (mDispensary != null)
            mBinder.collapsingToolbar.setTitle(mDispensary.getName());
        mBinder.collapsingToolbar.setCollapsedTitleTypeface(typeface);
        mBinder.collapsingToolbar.setExpandedTitleTypeface(typeface);
        // Keeps one page on each side of the current one alive. The tabs are bound to the pager
        // here, before any adapter exists, and fill in when setTimeZone attaches one.
        mBinder.container.setOffscreenPageLimit(1);
        mBinder.tabs.setupWithViewPager(mBinder.container);
        // Each tab change sends one event to AppsFlyer and one "Swipes" event to analytics, both
        // carrying the tab's title text.
        mBinder.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("Label", String.format(Locale.ENGLISH, "User moved to %s tab on dispensary detail screen.", tab.getText()));
                AppsFlyerLib.getInstance().trackEvent(DispensaryDetailActivity.this, "Dispensary detail tab change - " + tab.getText(), eventValue);
                Bundle bundle = new Bundle();
                bundle.putString("Action", "Dispensary detail tab change - " + tab.getText());
                bundle.putString("Label", String.format(Locale.ENGLISH, "User moved to %s tab on dispensary detail screen.", tab.getText()));
                analytics.logEvent("Swipes", bundle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        Utility.changeFontInViewGroup(mBinder.tabs, getString(R.string.font_source_sans_pro_semi_bold));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens only while in the foreground; each connectivity change shows or hides the
        // no-internet snackbar.
        registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the empty catch keeps onPause from failing in that case.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {

        }
    }

    /**
     * Shows a message naming the integration label, e.g. "Live" gives "The Live icon indicates
     * that this retailer's product menu...".
     */
    public void callIntegration(String label) {
        Notification.showMessage(this,
                "The " +
                        label +
                        " icon indicates that this retailer's product menu has been updated in real-time letting customers know that the products they're looking for are actually in stock.");
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; tvHours only gets this listener after showBasicInfo finds an
        // hours list.
        switch (view.getId()) {
            case R.id.btnDirection:
                openDirection();
                break;
            case R.id.btnCall:
                callDispensary();
                break;
            case R.id.btnReview:
                navigateToReview();
                break;
            case R.id.linIntegration:
                // An integration type of "Scraper", in any case, is shown as "Live"; other types
                // are shown as they are.
                String label = mDispensary.getIntegration().getType();
                callIntegration(label.equalsIgnoreCase("Scraper") ? "Live" : label);
                break;
            case R.id.tvHours:
            case R.id.ivArrow:
                navigateToWorkingHours();
                break;
            case R.id.lvRatingsContainer:
                // With zero reviews the ratings area opens the add-review screen directly;
                // otherwise, or while the detail has not loaded, it selects the review tab at
                // position 1.
                if (mDetail != null && mDetail.getReview_count() == 0) {
                    Intent reviewIntent = new Intent(this, AddReviewActivity.class);
                    reviewIntent.putExtra("KEY_DISPENSARY_NAME", mDispensary.getName());
                    reviewIntent.putExtra("KEY_TYPE", Constants.DISPENSARY);
                    reviewIntent.putExtra("KEY_ID", mDispensary.getId()+"");
                    startActivity(reviewIntent);
                    break;
                }
                TabLayout.Tab reviewTab = mBinder.tabs.getTabAt(REVIEW);
                if (reviewTab != null)
                    reviewTab.select();
                break;

        }
    }

    /**
     * Logs the click to AppsFlyer and analytics, then opens AddReviewActivity with the name, the
     * dispensary type constant and the id as text, e.g. id 42 becomes "42".
     */
    private void navigateToReview() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Label", "User clicked on review button from dispensary detail screen.");
        AppsFlyerLib.getInstance().trackEvent(this, "Dispensary detail review click", eventValue);
        Bundle bundle = new Bundle();
        bundle.putString("Action", "Dispensary detail review click");
        bundle.putString("Label", "User clicked on review button from dispensary detail screen.");
        analytics.logEvent("Clicks", bundle);
        Intent reviewIntent = new Intent(this, AddReviewActivity.class);
        reviewIntent.putExtra("KEY_DISPENSARY_NAME", mDispensary.getName());
        reviewIntent.putExtra("KEY_TYPE", Constants.DISPENSARY);
        reviewIntent.putExtra("KEY_ID", mDispensary.getId()+"");
        startActivity(reviewIntent);
    }

    /**
     * Opens the working-hours screen with the device's time zone id, the hours list, name and
     * type; until a detail with an hours list has loaded it does nothing.
     */
    private void navigateToWorkingHours() {
        TimeZone tz = TimeZone.getDefault();
        if (mDetail != null && mDetail.getOperatinghours_set() != null) {
            Intent wrkIntent = new Intent(this, WorkingHoursActivity.class);
            wrkIntent.putExtra("KEY_TIME_ZONE_ID", tz.getID());
            wrkIntent.putExtra("KEY_DATA", mDetail.getOperatinghours_set());
            wrkIntent.putExtra("KEY_DISPENSARY_NAME", mDetail.getName());
            wrkIntent.putExtra("KEY_DISPENSARY_TYPE", mDetail.getType());
            startActivity(wrkIntent);
        }
    }

    /**
     * Only a phone-request result with at least one entry is handled here; an empty result, as
     * when the request is interrupted, goes to the superclass. On grant callDispensary runs again,
     * so its click events are logged a second time; on denial only a log line may be written.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQ_CALL_PHONE_PERMISSION && grantResults.length > 0) {
            if (permissions[0].equals(Manifest.permission.CALL_PHONE) && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                callDispensary();
            else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE))
                Logger.e("", "Permission Dialog");
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dispensary_detail, menu);
        return true;
    }

    /**
     * Up finishes this activity and share sends a text link; every item reports as handled by
     * returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_share:
                shareDispensary();
                break;
        }
        return true;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Wraps the base context so Calligraphy can apply its custom fonts to the inflated views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Both progress methods only forward to BaseActivity; they exist to meet the view contract the
     * presenter calls.
     */
    @Override
    public void showProgressDialog(String header, String message) {
        super.showProgressDialog(header, message);
    }

    @Override
    public void hideProgressDialog() {
        super.hideProgressDialog();
    }

    /**
     * Receives the raw detail JSON, parses it with Gson, asks the presenter for the time zone at
     * the dispensary's coordinates and reloads the header images from the detail. The info block
     * and tabs wait for setTimeZone.
     */
    @Override
    public void showDetail(String response) {
        mDetail = new Gson().fromJson(response, new TypeToken<DispensaryDetailObject>() {
        }.getType());
        if (mDetail != null) {
            if (mDetail.getIntegration() != null && mDetail.getIntegration().getType().length() > 0) {
                mBinder.linIntegration.setVisibility(View.GONE);
            }
        }
        // Coordinate element 1 is passed first and element 0 second, the same order openDirection
        // uses for its navigation query.
        mPresenter.getTimeZone(mDetail.getAddress().getGis_location().getCoordinates().get(1) + "", mDetail.getAddress().getGis_location().getCoordinates().get(0) + "");
        RequestOptions requestBuilder = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image);

        if (mDetail != null && mDetail.getBackground() != null && mDetail.getBackground().getSecure_url() != null)
            Glide.with(this).load(mDetail.getBackground().getSecure_url())
                    .apply(requestBuilder).into(mBinder.ivBackground);

        if (mDetail != null && mDetail.getLogo() != null)
            Glide.with(this).load(mDetail.getLogo().getSecure_url())
                    .apply(requestBuilder).into(mBinder.ivLogo);

    }

    /**
     * Reached from the presenter after the time-zone lookup and from onCreate on restore. It
     * stores the zone, fills the info block and only then creates the pager adapter, because every
     * tab's fragment is built from mDetail.
     */
    @Override
    public void setTimeZone(GoogleTimeZone gmtGoogleTimeZone) {
        mGoogleTimeZone = gmtGoogleTimeZone;
        showBasicInfo(mDetail);
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mBinder.container.setAdapter(mSectionsPagerAdapter);
    }

    /**
     * Hides the info block, fills it, then fades it in over 375 ms. The address reads "address_1,
     * city name, pin code" and the type line joins the mapped type with the object type.
     */
    private void showBasicInfo(DispensaryDetailObject detail) {
        mBinder.lvBasicInfo.setAlpha(0f);
        if (detail != null) {
            mBinder.tvDispensaryAddress.setText(String.format(Locale.ENGLISH,
                    "%s, %s, %s",
                    detail.getAddress().getAddress_1(),
                    detail.getAddress().getCity().getName(),
                    detail.getAddress().getPin_code()));

            mBinder.tvDispensaryType.setText(String.format(Locale.ENGLISH,
                    "%s %s",
                    Constants.getDispensaryType(detail.getType()),
                    detail.getObject_type())
            );
            mBinder.lvButtonBar.setVisibility(View.VISIBLE);
            // An empty average or "NA" shows zero stars; otherwise the text is parsed as a float,
            // e.g. "4.5" shows four and a half stars.
            if (TextUtils.isEmpty(detail.getReview_avg()) || detail.getReview_avg().equalsIgnoreCase("NA")) {
                mBinder.ratingBar.setRating(0);
            } else {
                mBinder.ratingBar.setRating(Float.valueOf(detail.getReview_avg()));
            }
            // With no reviews the stars are hidden and the "be the first" text shows; otherwise
            // the count appears in parentheses, e.g. 12 becomes "(12)".
            if (detail.getReview_count() == 0) {
                mBinder.ratingBar.setVisibility(View.GONE);
                mBinder.tvReviewCount.setText(getContext().getString(R.string.be_the_first));
            } else {
                mBinder.ratingBar.setVisibility(View.VISIBLE);
                mBinder.tvReviewCount.setText(String.format(Locale.ENGLISH, "(%s)", detail.getReview_count()));
            }
        }
        // Without an hours list the line reads "Not Available". The text joins the open flag with
        // the presenter's status string, using the device's default time zone.
        if (detail != null && detail.getOperatinghours_set() != null && detail.getOperatinghours_set().size() > 0) {
            TimeZone tz = TimeZone.getDefault();
            mBinder.tvHours.setText(detail.isIs_open() ? "Open Now".concat(" ").concat(mPresenter.getDispensaryOpenCloseStatus(detail.getOperatinghours_set(), tz.getID())) : "Closed".concat(" ").concat(mPresenter.getDispensaryOpenCloseStatus(detail.getOperatinghours_set(), tz.getID())));
            mBinder.tvHours.setOnClickListener(this);
        } else
            mBinder.tvHours.setText("Not Available");
        mBinder.lvBasicInfo.animate().alpha(1f).setDuration(375).setListener(null);
    }

    /**
     * Errors reported by the presenter appear as a snackbar anchored on the address text.
     */
    @Override
    public void showError(final String message) {
        Notification.showSnackBar(this, mBinder.tvDispensaryAddress, message, Gravity.START);
    }

    /**
     * Tells the presenter the screen is ending before the activity itself is torn down.
     */
    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Always logs the click, but navigates only once the detail and its address are loaded. The
     * query is "google.navigation:q=" followed by coordinate element 1, a comma and element 0.
     */
    private void openDirection() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Label", "User clicked on direction button from dispensary detail screen.");
        AppsFlyerLib.getInstance().trackEvent(this, "Dispensary detail direction click", eventValue);
        Bundle bundle = new Bundle();
        bundle.putString("Action", "Dispensary detail direction click");
        bundle.putString("Label", "User clicked on direction button from dispensary detail screen.");
        analytics.logEvent("Clicks", bundle);
        if (mDetail != null && mDetail.getAddress() != null) {
            Uri gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH, "google.navigation:q=%s,%s",
                    mDetail.getAddress().getGis_location().getCoordinates().get(1), mDetail.getAddress().getGis_location().getCoordinates().get(0)));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Limited to the Google Maps package; resolveActivity returns null when no such app
            // can handle it, and then nothing is started.
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        }
    }


    /**
     * Logs the click, then places the call with ACTION_CALL, which needs CALL_PHONE; without the
     * permission it asks for it, and onRequestPermissionsResult calls back here on grant. With the
     * permission but no loaded number nothing happens.
     */
    public void callDispensary() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Label", "User clicked on call dispensary button from dispensary detail screen.");
        AppsFlyerLib.getInstance().trackEvent(this, "Dispensary detail phone click", eventValue);
        Bundle bundle = new Bundle();
        bundle.putString("Action", "Dispensary detail phone click");
        bundle.putString("Label", "User clicked on call dispensary button from dispensary detail screen.");
        analytics.logEvent("Clicks", bundle);
        int hasPermission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE);
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            if (mDetail != null && mDetail.getPhone_number() != null && !TextUtils.isEmpty(mDetail.getPhone_number())) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // The stored number goes into a tel: URI unchanged, e.g. "+15551234567" gives
                // "tel:+15551234567".
                intent.setData(Uri.parse(String.format(Locale.ENGLISH, "tel:%s", mDetail.getPhone_number())));
                startActivity(intent);
            }
        } else
            askCallPermission();
    }

    public void askCallPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CALL_PHONE}, REQ_CALL_PHONE_PERMISSION);
    }

    /**
     * Shares plain text made of the name, a blank line and the web page built from the slug, e.g.
     * slug "green-leaf" gives ".../dispensary/green-leaf/", through any app that accepts
     * ACTION_SEND.
     */
    private void shareDispensary() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Label", "User clicked on share dispensary button from dispensary detail screen.");
        AppsFlyerLib.getInstance().trackEvent(this, "Dispensary share click", eventValue);
        Bundle bundle = new Bundle();
        bundle.putString("Action", "Dispensary share click");
        bundle.putString("Label", "User clicked on share dispensary button from dispensary detail screen.");
        analytics.logEvent("Clicks", bundle);
        String message = mDispensary.getName() + "\n\nhttps://www.herbguide.example/dispensary/" + mDispensary.getSlug() + "/";
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    /**
     * Builds one fragment per tab from mDetail, so it is only attached once the detail is set.
     * FragmentStatePagerAdapter keeps the saved state of pages that leave memory rather than the
     * fragments themselves.
     */
    private class SectionsPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Read from resources when the adapter is created; its length is the tab count and its
         * entries are the titles.
         */
        private String[] tabsTitle = getResources().getStringArray(R.array.dispensary_detail_tabs);

        private SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The phone number is reformatted before it reaches the menu tab. Every "+1" is
            // removed, then the first three digits, the next three and all remaining digits are
            // grouped, and "+1 " is put in front. For example "+15551234567" becomes "5551234567",
            // then "(555) 123-4567", then "+1 (555) 123-4567". Input that does not start with six
            // digits after the removal keeps its shape and only gets the prefix. A missing number
            // is passed on as null, which the menu tab shows as empty.
            switch (position) {
                case MENU:
                    // Formats the number as "(xxx) xxx-xxxx" after stripping the country code
                    if (mDetail.getPhone_number() != null)
                        return DispensaryStrainsFragment.newInstance(String.valueOf(mDetail.getId()), "+1 " + mDetail.getPhone_number().replace("+1", "").replaceFirst("(\\d{3})(\\d{3})(\\d+)", "($1) $2-$3"), mDetail.getIntegration() != null);
                    else
                        return DispensaryStrainsFragment.newInstance(String.valueOf(mDetail.getId()), mDetail.getPhone_number(), mDetail.getIntegration() != null);
                // The other tabs get only what they show: name and id as text for reviews, the
                // image list and name for photos, the description for about; any other position
                // gets null.
                case REVIEW:
                    return DispensaryReviewsFragment.newInstance(mDetail.getName(), mDetail.getId() + "");
                case PHOTOS:
                    return DispensaryPhotosFragment.newInstance((ArrayList) mDetail.getImages(), mDetail.getName());
                case ABOUT:
                    return DispensaryAboutFragment.newInstance(mDetail.getDescription());
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabsTitle.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabsTitle[position];
        }
    }

    /**
     * Shows the no-internet snackbar anchored on the review button when the connection drops, and
     * hides the current snackbar when it returns.
     */
    class ConnectivityChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (Connectivity.isConnected(context)) {
                Notification.hideSnackBar();
            } else {
                Notification.showSnackBar(context, mBinder.btnReview, context.getString(R.string.no_internet), Gravity.CENTER);
            }
        }
    }
}
