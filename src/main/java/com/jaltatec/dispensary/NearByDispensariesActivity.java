/*
 * Shows dispensaries for a strain or for a searched point, switching between a map fragment and a
 * list fragment in one container. onCreate reads the extras and finishes unless a strain or a
 * searched-location flag is present. It then builds the screen through setGUI and asks a presenter
 * for a city name, which comes back through onCityNameFound as the toolbar title. The map fragment
 * holds the dispensary list and filter, and the list fragment is fed from them. currentMode
 * records which fragment is showing and decides which toggle item the menu hides. A dispensary tap
 * either fills the preview panel, remembered in selectedDispensary, or opens the detail screen.
 */
package com.jaltatec.dispensary;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.jaltatec.R;
import com.jaltatec.Jaltatec;
import com.jaltatec.common.BaseActivity;
import com.jaltatec.databinding.ActivityNearByDispensariesBinding;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.model.StrainObject;
import com.jaltatec.search.SearchableActivity;
import com.jaltatec.util.Connectivity;
import com.jaltatec.util.Constants;
import com.jaltatec.util.Notification;
import com.jaltatec.util.Utility;

import java.util.ArrayList;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import static com.jaltatec.model.Dispensary.FILTER_1_8_OZ;

public class NearByDispensariesActivity extends BaseActivity implements DispensaryMapFragment.DispensaryPermissionListener, Dispensary.DispensaryClickListener, NearByDispensaries.View {

    /**
     * Serializable StrainObject.ResultsBean extra; when there is no searched location, its id goes
     * to the map fragment and its name goes into the title.
     */
    public static final String KEY_STRAIN = "KEY_STRAIN";
    /**
     * Parcelable LatLng extra, read only when KEY_SEARCHED_LOCATION is also present.
     */
    public static final String KEY_LAT_LNG = "KEY_LAT_LNG";
    /**
     * Boolean extra; when true, the screen works from the given point instead of a strain.
     */
    public static final String KEY_SEARCHED_LOCATION = "KEY_SEARCHED_LOCATION";

    /**
     * Request code that onRequestPermissionsResult matches before acting on a CALL_PHONE result.
     */
    private final static int REQ_CALL_PHONE_PERMISSION = 0x1002;

    private DispensaryListFragment mDispensaryListFragment;
    private DispensaryMapFragment mDispensaryMapFragment;

    private final static int MAP_VIEW_MODE = 0;
    private final static int LIST_VIEW_MODE = 1;
    /**
     * Set only by addMapFragment and addListFragment; it starts as map, so the first setGUI shows
     * the map.
     */
    private int currentMode = MAP_VIEW_MODE;
    ActivityNearByDispensariesBinding mBinder;
    private StrainObject.ResultsBean mStrain;
    /**
     * Registered in onResume and unregistered in onPause, so it only reacts while the screen is in
     * front.
     */
    private ConnectivityChangeReceiver mReceiver = new ConnectivityChangeReceiver();
    private LatLng mSearchedLocation;
    private boolean isSearchedLocation = false;
    /**
     * Set by populateDispensaryData and cleared by onDispensaryHide; switching back to the map
     * shows the preview panel again only when this is non-null.
     */
    private DispensaryObject.ResultsBean selectedDispensary = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_near_by_dispensaries);

        Bundle mData;
        // The assignment happens inside the test. Extras holding only KEY_LAT_LNG, or no extras at
        // all, close the screen at once.
        if ((mData = getIntent().getExtras()) == null || !(mData.containsKey(KEY_STRAIN) || mData.containsKey(KEY_SEARCHED_LOCATION))) {
            finish();
            return;
        }

        if (mData.containsKey(KEY_STRAIN)) {
            mStrain = (StrainObject.ResultsBean) mData.getSerializable(KEY_STRAIN);
        }

        if (mData.containsKey(KEY_SEARCHED_LOCATION)) {
            // The point is read whenever the flag key exists, but it is used only when the flag is
            // true.
            isSearchedLocation = mData.getBoolean(KEY_SEARCHED_LOCATION);
            mSearchedLocation = mData.getParcelable(KEY_LAT_LNG);
        }

        // Extras must be parsed first, because setGUI adds the map fragment, and that needs
        // mStrain or mSearchedLocation.
        setGUI();

        NearByDispensaries.Presenter mPresenter = new NearByDispensariesPresenter(this);

        if (isSearchedLocation) {
            // The presenter takes a Location, so the searched LatLng is copied into one.
            Location location = new Location("");
            location.setLatitude(mSearchedLocation.latitude);
            location.setLongitude(mSearchedLocation.longitude);
            mPresenter.findCityName(NearByDispensariesActivity.this, location); // get city name
        } else {
            // Without a device fix, the app default location names the city.
            mPresenter.findCityName(NearByDispensariesActivity.this, Jaltatec.getMyLocation() == null ? Jaltatec.getDefaultLocation() : Jaltatec.getMyLocation()); // get city name
        }
    }

    @Override
    public void setGUI() {
        setSupportActionBar(mBinder.toolbar);

        final ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setTitle(0);
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A selected toggle means the list is showing. The branch reads the old state before the
        // flip below. From the map, a click hides the panel and adds the list, then marks the
        // toggle selected. The next click brings the map back.
        mBinder.ivToggleView.setOnClickListener(v -> {
            if (mBinder.ivToggleView.isSelected()) {
                if (selectedDispensary != null) {
                    mBinder.lvDispensaryDetail.setVisibility(View.VISIBLE);
                }
                addMapFragment();
            } else {
                mBinder.lvDispensaryDetail.setVisibility(View.GONE);
                addListFragment();
            }
            mBinder.ivToggleView.setSelected(!mBinder.ivToggleView.isSelected());
            // Makes onCreateOptionsMenu run again so it hides the item for the new currentMode.
            invalidateOptionsMenu();

        });

        mBinder.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The map refreshes first with the tab position as the filter index. The list then
                // copies whatever list and filter the map holds after that refresh.
                if (mDispensaryMapFragment != null)
                    mDispensaryMapFragment.refreshData(tab.getPosition());
                // While setGUI adds the tabs, no fragment exists yet, so the selection fired by
                // adding the default tab is skipped by these null checks.
                if (mDispensaryListFragment != null && mDispensaryMapFragment != null) {
                    mDispensaryListFragment.setDispensaries(new ArrayList<>(mDispensaryMapFragment.getMainDispensaryList()), mDispensaryMapFragment.getFilter());
                    mDispensaryListFragment.refreshData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // One tab is added per filter string, so tab positions line up with the filter indices
        // used above. The tab at FILTER_1_8_OZ is added already selected.
        int index = 0;
        for (String filter : getResources().getStringArray(R.array.dispensary_filters)) {
            if (index == FILTER_1_8_OZ) {
                mBinder.tabs.addTab(mBinder.tabs.newTab().setText(filter), true);
            } else {
                mBinder.tabs.addTab(mBinder.tabs.newTab().setText(filter));
            }
            index++;
        }

        Utility.changeFontInViewGroup(mBinder.tabs, getString(R.string.font_source_sans_pro_semi_bold));

        // From onCreate, currentMode still holds MAP_VIEW_MODE here, so the map fragment is added
        // first.
        if (currentMode == MAP_VIEW_MODE) {
            addMapFragment();
        } else if (currentMode == LIST_VIEW_MODE) {
            addListFragment();
        }
    }

    private void setToolbarTitle(String title) {
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            // A searched location shows only the city. Otherwise the title combines the strain
            // name and the city, which needs mStrain set.
            if (isSearchedLocation) {
                mActionBar.setTitle(title);
            } else {
                mActionBar.setTitle(getString(R.string.near_by_dispensaries_title, mStrain.getName(), title));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dispensary, menu);
        MenuItem listViewItem = menu.findItem(R.id.action_list_view);
        MenuItem mapViewItem = menu.findItem(R.id.action_map_view);
        // The search action is hidden when the screen already shows a searched location.
        if (isSearchedLocation) {
            menu.findItem(R.id.action_search).setVisible(false);
        }
        // Only the item that switches away from the current mode stays visible.
        if (currentMode == MAP_VIEW_MODE) {
            mapViewItem.setVisible(false);
        } else if (currentMode == LIST_VIEW_MODE) {
            listViewItem.setVisible(false);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An unregister that throws, for example for a receiver not registered, is swallowed so
        // onPause always completes.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }

    class ConnectivityChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The no-internet snackbar is anchored to the toggle view and is hidden once
            // connectivity returns.
            if (Connectivity.isConnected(context)) {
                Notification.hideSnackBar();
            } else {
                Notification.showSnackBar(context, mBinder.ivToggleView, context.getString(R.string.no_internet), Gravity.CENTER);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so Calligraphy can apply the custom fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_search:
                startActivity(new Intent(NearByDispensariesActivity.this, SearchableActivity.class));
                return true;
            case R.id.action_list_view:
            case R.id.action_map_view:
                // Both view items go through the toggle click, so fragment swaps and menu updates
                // follow one path.
                mBinder.ivToggleView.performClick();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first permission and result are checked. The call is placed only if the map
        // fragment is visible, since that fragment holds the call action.
        if (requestCode == REQ_CALL_PHONE_PERMISSION && grantResults.length > 0) {

            if (permissions[0].equals(Manifest.permission.CALL_PHONE)
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // permission was granted, place the call
                if (mDispensaryMapFragment != null && mDispensaryMapFragment.isVisible()) {
                    mDispensaryMapFragment.callDispensary();
                }
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void askCallPermission() {
        // The outcome arrives in onRequestPermissionsResult under REQ_CALL_PHONE_PERMISSION.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQ_CALL_PHONE_PERMISSION);
    }

    @Override
    public void onDispensaryLoadStart() {
        showProgressDialog(null, "Loading dispensaries...");
    }

    @Override
    public void onDispensaryLoadEnd() {
        hideProgressDialog();
    }

    private void addMapFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction mTransaction = fm.beginTransaction();
        // The map fragment is created once and then reused; after a recreate, the one the fragment
        // manager restored is taken up. Later calls find it by tag, show it, and hide any list
        // fragment.
        if (mDispensaryMapFragment == null)
            mDispensaryMapFragment = (DispensaryMapFragment) fm.findFragmentByTag(NewDispensaryMapFragment.TAG);
        // A new map gets either the searched point with no strain id, or the strain id as a string
        // with no point.
        if (mDispensaryMapFragment == null) {
            if (isSearchedLocation) {
                mDispensaryMapFragment = DispensaryMapFragment.newInstance(false, null, true, mSearchedLocation);
            } else {
                mDispensaryMapFragment = DispensaryMapFragment.newInstance(true, String.valueOf(mStrain.getId()), false, null);
            }
            mTransaction.add(R.id.fragmentContainer, mDispensaryMapFragment, NewDispensaryMapFragment.TAG);
        } else {
            // The list fragment, if one was added, is hidden rather than removed.
            if (fm.findFragmentByTag(DispensaryListFragment.TAG) != null)
                mTransaction.hide(fm.findFragmentByTag(DispensaryListFragment.TAG));
            mTransaction.show(fm.findFragmentByTag(NewDispensaryMapFragment.TAG));
        }
        // The preview panel buttons send their clicks to the map fragment, which is itself a click
        // listener.
        mBinder.btnPhone.setOnClickListener(mDispensaryMapFragment);
        mBinder.btnDirection.setOnClickListener(mDispensaryMapFragment);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the risk of it being dropped on restore.
        mTransaction.commitAllowingStateLoss();
        currentMode = MAP_VIEW_MODE;
    }

    private void addListFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction mTransaction = fm.beginTransaction();
        // Needs the map fragment to exist already; setGUI always adds it before any switch to the
        // list.
        mTransaction.hide(fm.findFragmentByTag(NewDispensaryMapFragment.TAG));
        // The list fragment starts from the map's current filter and dispensary list.
        mDispensaryListFragment = DispensaryListFragment.newInstance(mDispensaryMapFragment.getFilter(), (ArrayList) mDispensaryMapFragment.getMainDispensaryList());
        mTransaction.add(R.id.fragmentContainer, mDispensaryListFragment, DispensaryListFragment.TAG);
        mTransaction.commit();
        currentMode = LIST_VIEW_MODE;
    }

    @Override
    public void onDispensaryClick(DispensaryObject.ResultsBean dispensary, int posTab, boolean showPreview) {
        // Taps made while offline, or with no dispensary, are ignored. A preview fills the panel;
        // otherwise the detail screen opens with the dispensary under "model".
        if (Connectivity.isConnected(this) && dispensary != null) {
            if (showPreview) {
                populateDispensaryData(dispensary, posTab);
            } else {
                Intent intent = new Intent(NearByDispensariesActivity.this, DispensaryDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", dispensary);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDispensaryHide() {
        // Forgotten, so switching back from the list does not show the panel again.
        selectedDispensary = null;
        toggleDispensaryView(false);
    }

    private void toggleDispensaryView(boolean isShown) {
        mBinder.lvDispensaryDetail.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    private void populateDispensaryData(DispensaryObject.ResultsBean dispensary, int posTab) {
        mBinder.lvDispensaryDetail.setVisibility(View.VISIBLE);
        selectedDispensary = dispensary;
        // Tapping the panel content opens the same detail screen the non-preview tap opens.
        mBinder.lvContent.setOnClickListener(v -> {
            Intent intent = new Intent(NearByDispensariesActivity.this, DispensaryDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", dispensary);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        mBinder.tvDispensaryName.setText(dispensary.getName());
        mBinder.tvPhone.setText(dispensary.getPhone_number());
        // An empty price for the current tab hides both the price and the average label; a
        // non-empty one shows both.
        mBinder.tvPrice.setVisibility(Utility.getPrice(posTab, dispensary).isEmpty() ? View.GONE : View.VISIBLE);
        mBinder.tvAvg.setVisibility(Utility.getPrice(posTab, dispensary).isEmpty() ? View.GONE : View.VISIBLE);
        mBinder.tvPrice.setText(Utility.getPrice(posTab, dispensary));
        mBinder.tvType.setText(Constants.getDispensaryType(dispensary.getType()));
        // The match ignores case, so "r" or "Rm" also get the sativa colour and recreational
        // icons. Any other type gets the indica colour and medical icons.
        if (dispensary.getType().equalsIgnoreCase("R")) {
            mBinder.tvType.setTextColor(ContextCompat.getColor(this, R.color.colorSativa));
            mBinder.tvPrice.setBackgroundResource(R.drawable.rect_round_sativa);
            mBinder.ivPhone.setImageResource(R.drawable.ic_phone_recreational);
            mBinder.ivDirection.setImageResource(R.drawable.ic_direction_recreational);
        } else if (dispensary.getType().equalsIgnoreCase("RM")) {
            mBinder.tvType.setTextColor(ContextCompat.getColor(this, R.color.colorSativa));
            mBinder.tvPrice.setBackgroundResource(R.drawable.rect_round_sativa);
            mBinder.ivPhone.setImageResource(R.drawable.ic_phone_recreational);
            mBinder.ivDirection.setImageResource(R.drawable.ic_direction_recreational);
        } else {
            mBinder.tvType.setTextColor(ContextCompat.getColor(this, R.color.colorIndica));
            mBinder.tvPrice.setBackgroundResource(R.drawable.rect_round_indica);
            mBinder.ivPhone.setImageResource(R.drawable.ic_phone_medical);
            mBinder.ivDirection.setImageResource(R.drawable.ic_direction_medical);

        }
        if (dispensary.getLogo() != null) {
            if (dispensary.getLogo() != null && !TextUtils.isEmpty(dispensary.getLogo().getSecure_url())) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ic_default_image)
                        .error(R.drawable.ic_default_image);
                Glide.with(this).load(dispensary.getLogo().getSecure_url()).apply(options).into(mBinder.ivDispensaryImage);
            }
        }

        if (dispensary.getReview_avg() != 0) {
            mBinder.ratingBar.setRating((float) dispensary.getReview_avg());
        } else {
            mBinder.ratingBar.setRating(0);
        }
        // With no reviews, the rating bar is hidden and the count text invites a first review.
        // Otherwise the count is shown in brackets, for example 12 becomes "(12)".
        if (dispensary.getReview_count() == 0) {
            mBinder.ratingBar.setVisibility(View.GONE);
            mBinder.tvReviewCount.setText(getString(R.string.be_the_first));
        } else {
            mBinder.ratingBar.setVisibility(View.VISIBLE);
            mBinder.tvReviewCount.setText(String.format(Locale.ENGLISH, "(%s)", dispensary.getReview_count()));
        }

        // Without a logo URL, the default image is set, so a logo from an earlier preview does not
        // stay in the panel.
        if (dispensary.getLogo() != null && !TextUtils.isEmpty(dispensary.getLogo().getSecure_url())) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image);
            Glide.with(this).load(dispensary.getLogo().getSecure_url()).apply(options).into(mBinder.ivDispensaryImage);
        } else {
            mBinder.ivDispensaryImage.setImageResource(R.drawable.ic_default_image);
        }
    }

    @Override
    public void onCityNameFound(String cityName) {
        // The city may arrive as an empty string when the geocoder found nothing.
        setToolbarTitle(cityName);
    }

}
