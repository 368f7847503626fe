/*
 * Shows dispensaries on a map fragment or a list fragment, with weight tabs, a preview panel and
 * drawer switches that filter what is shown. onCreate builds the screen in setGUI, picks the
 * device's location or the default one, and asks the presenter for a city name, which comes back
 * through onCityNameFound as the title. The map fragment owns the dispensary data: each tab or
 * switch change refreshes it first, then refreshList copies its lists into the list fragment if
 * one exists. mSelectedDispensary is shared by the preview panel, toggleView and the panel's
 * click, and permission results are passed back to the map fragment.
 */
package com.jaltatec.dispensary;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.jaltatec.Jaltatec;
import com.jaltatec.R;
import com.jaltatec.common.BaseActivity;
import com.jaltatec.databinding.ActivityDispensaryBinding;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.search.SearchableActivity;
import com.jaltatec.strains.StrainsListActivity;
import com.jaltatec.util.Connectivity;
import com.jaltatec.util.Constants;
import com.jaltatec.util.PrefUtils;
import com.jaltatec.util.Utility;

import java.util.ArrayList;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import static com.jaltatec.model.Dispensary.FILTER_1_8_OZ;

/**
 * The map dashboard (launcher): dispensaries around the device's location, or the default one, on
 * a map or in a list, with weight tabs, a preview panel, and a drawer of filters and links.
 */
public class DispensaryActivity extends BaseActivity implements Dispensary.View, Dispensary.DispensaryClickListener, NewDispensaryMapFragment.DispensaryPermissionListener {

    /**
     * These codes tell the two permission results apart in onRequestPermissionsResult; any other
     * code goes to the superclass.
     */
    private final static int REQ_CALL_PHONE_PERMISSION = 0x1002;
    private final static int REQ_LOCATION_PERMISSION = 0x1003;

    ActivityDispensaryBinding mBinder;
    /**
     * Created in onCreate after setGUI and stopped in onDestroy.
     */
    private Dispensary.Presenter mPresenter;
    /**
     * Found again or created in setGUI and not null after it; the tabs, switches, list and both
     * preview buttons all depend on it.
     */
    private NewDispensaryMapFragment mDispensaryMapFragment;
    /**
     * Null while the map shows; toggleView creates it for the list and drops it on the way back,
     * and refreshList checks it.
     */
    private DispensaryListFragment mDispensaryListFragment;
    /**
     * Set only by populateDispensaryData and cleared by onDispensaryHide.
     */
    private DispensaryObject.ResultsBean mSelectedDispensary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_dispensary);
        // Needs mBinder, so it must follow setContentView.
        setGUI();

        // The device's location when it has a fix, else the default location.
        Location location = Jaltatec.getDefaultLocation();
        LocationTrack locationTrack = new LocationTrack(this);
        // A reading of exactly 0,0 counts as no fix: latitude 0 with longitude 0 keeps the
        // default, while latitude 0 with any other longitude is used.
        if (locationTrack.canGetLocation() && (locationTrack.getLatitude() != 0 || locationTrack.getLongitude() != 0)) {
            location.setLatitude(locationTrack.getLatitude());
            location.setLongitude(locationTrack.getLongitude());
        }
        mPresenter = new DispensaryPresenter(this);
        mPresenter.findCityName(this, location);
        // Asked after the first lookup; a later grant recenters the map in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQ_LOCATION_PERMISSION);
        }
    }

    @Override
    public void setGUI() {
        setSupportActionBar(mBinder.toolbarDispensary.toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setTitle(0);
        }
        // The two strings describe opening and closing the drawer; syncState makes the toolbar
        // icon match the drawer's current state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mBinder.drawerLayout, mBinder.toolbarDispensary.toolbar, R.string.app_name, R.string.app_name);
        mBinder.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // A recreated activity finds its retained fragments again.
        FragmentManager fm = getSupportFragmentManager();
        mDispensaryMapFragment = (NewDispensaryMapFragment) fm.findFragmentByTag(NewDispensaryMapFragment.TAG);
        mDispensaryListFragment = (DispensaryListFragment) fm.findFragmentByTag(DispensaryListFragment.TAG);
        // A new map is added only when none was found, so recreation keeps a single map.
        if (mDispensaryMapFragment == null) {
            mDispensaryMapFragment = NewDispensaryMapFragment.newInstance(false, null, false, null);
            fm.beginTransaction().add(R.id.fragmentContainer, mDispensaryMapFragment, NewDispensaryMapFragment.TAG).commit();
        }
        // Selected means the list is showing, and a click asks for the opposite state.
        mBinder.ivToggleView.setSelected(mDispensaryListFragment != null);
        mBinder.ivToggleView.setOnClickListener(v -> toggleView(!v.isSelected()));

        TabLayout tabs = mBinder.toolbarDispensary.tabs;
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The map is refiltered by the tab's position before the list copies from it.
                mDispensaryMapFragment.refreshData(tab.getPosition());
                refreshList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The second filter (index 1) starts selected.
        String[] filters = getResources().getStringArray(R.array.dispensary_filters);
        for (int i = 0; i < filters.length; i++) {
            tabs.addTab(tabs.newTab().setText(filters[i]), i == FILTER_1_8_OZ);
        }
        Utility.changeFontInViewGroup(tabs, getString(R.string.font_source_sans_pro_semi_bold));

        // Opens the detail page of the previewed dispensary; with none selected, onDispensaryClick
        // does nothing because it skips null.
        mBinder.lvContent.setOnClickListener(v -> onDispensaryClick(mSelectedDispensary, 0, false));
        // The map fragment is the click listener for both preview buttons.
        mBinder.btnPhone.setOnClickListener(mDispensaryMapFragment);
        mBinder.btnDirection.setOnClickListener(mDispensaryMapFragment);

        setFilterSwitch(mBinder.swStore, PrefUtils.KEY_STORE);
        setFilterSwitch(mBinder.swDelivery, PrefUtils.KEY_DELIVERY);
        setFilterSwitch(mBinder.swRecreational, PrefUtils.KEY_RECREATIONAL);
        setFilterSwitch(mBinder.swMedical, PrefUtils.KEY_MEDICAL);
        mBinder.tvStrains.setOnClickListener(v -> startActivity(new Intent(this, StrainsListActivity.class)));
        mBinder.tvChangeLocation.setOnClickListener(v -> startActivity(new Intent(this, SearchableActivity.class)));
    }

    /**
     * Each switch writes its preference; the pins and the list are then filtered again.
     */
    private void setFilterSwitch(SwitchCompat filterSwitch, String key) {
        // The switch is set before its listener is attached, so the starting state writes no
        // preference and triggers no refresh; an unset key reads as on.
        filterSwitch.setChecked(PrefUtils.getBoolean(key, true));
        filterSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefUtils.putBoolean(key, isChecked);
            mDispensaryMapFragment.refreshData();
            refreshList();
        });
    }

    /**
     * The map drops its selection on a refresh, so the preview is hidden too.
     */
    private void refreshList() {
        onDispensaryHide();
        if (mDispensaryListFragment != null) {
            // The list gets a fresh copy of the map's main list plus the map's filter, so later
            // changes to the map's own list don't reach it.
            mDispensaryListFragment.setDispensaries(new ArrayList<>(mDispensaryMapFragment.getMainDispensaryList()), mDispensaryMapFragment.getFilter());
            mDispensaryListFragment.refreshData();
        }
    }

    /**
     * The list is made afresh from the map's filtered dispensaries and removed on the way back.
     */
    private void toggleView(boolean showList) {
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        if (showList) {
            // The preview panel hides while the list shows, but the selection is kept for the way
            // back.
            mBinder.lvDispensaryDetail.setVisibility(View.GONE);
            mDispensaryListFragment = DispensaryListFragment.newInstance(mDispensaryMapFragment.getFilter(), new ArrayList<>(mDispensaryMapFragment.getDispensaryList()));
            // The map is hidden, not removed, so it keeps its state while the list shows.
            mTransaction.hide(mDispensaryMapFragment).add(R.id.fragmentContainer, mDispensaryListFragment, DispensaryListFragment.TAG);
        } else {
            // Coming back, the preview reappears only if a dispensary is still selected.
            if (mSelectedDispensary != null) {
                mBinder.lvDispensaryDetail.setVisibility(View.VISIBLE);
            }
            // The list is removed and forgotten, so refreshList stops updating it.
            mTransaction.remove(mDispensaryListFragment).show(mDispensaryMapFragment);
            mDispensaryListFragment = null;
        }
        mTransaction.commit();
        // Keeps the toggle's selected state in step with what is shown.
        mBinder.ivToggleView.setSelected(showList);
    }

    public void setToolbarTitle(String title) {
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setTitle(title);
        }
        // The same text also goes to the tvLocationValue view.
        mBinder.tvLocationValue.setText(title);
    }

    @Override
    public void onCityNameFound(String cityName) {
        setToolbarTitle(cityName);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dispensary, menu);
        // The toggle button swaps the map and the list here.
        menu.findItem(R.id.action_list_view).setVisible(false);
        menu.findItem(R.id.action_map_view).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchableActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the context so its font handling applies to views inflated here.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQ_CALL_PHONE_PERMISSION && grantResults.length > 0) {
            if (permissions[0].equals(Manifest.permission.CALL_PHONE)
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The map is hidden while the list shows, so a call grant is acted on only when
                // the map is visible.
                if (mDispensaryMapFragment.isVisible()) {
                    mDispensaryMapFragment.callDispensary();
                }
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE);
            }
        } else if (requestCode == REQ_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The map moves to the device's location and the title follows it.
            mDispensaryMapFragment.recenterMap();
        } else {
            // A denied location request and any unknown request code end up here.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void askCallPermission() {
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

    @Override
    public void onDispensaryClick(DispensaryObject.ResultsBean dispensary, int posTab, boolean showPreview) {
        // Nothing happens offline or for a null dispensary; showPreview chooses between the
        // in-place panel and DispensaryDetailActivity, which gets the dispensary as the
        // serializable "model" extra.
        if (Connectivity.isConnected(this) && dispensary != null) {
            if (showPreview) {
                populateDispensaryData(dispensary, posTab);
            } else {
                Intent intent = new Intent(this, DispensaryDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", dispensary);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDispensaryHide() {
        mSelectedDispensary = null;
        mBinder.lvDispensaryDetail.setVisibility(View.GONE);
    }

    private void populateDispensaryData(DispensaryObject.ResultsBean dispensary, int posTab) {
        mSelectedDispensary = dispensary;
        mBinder.lvDispensaryDetail.setVisibility(View.VISIBLE);
        mBinder.tvDispensaryName.setText(dispensary.getName());
        mBinder.tvPhone.setText(dispensary.getPhone_number());
        // posTab picks which weight tab's price to show; an empty result hides both the price and
        // its average label.
        String price = Utility.getPrice(posTab, dispensary);
        mBinder.tvPrice.setText(price);
        mBinder.tvPrice.setVisibility(price.isEmpty() ? View.GONE : View.VISIBLE);
        mBinder.tvAvg.setVisibility(price.isEmpty() ? View.GONE : View.VISIBLE);
        mBinder.tvType.setText(Constants.getDispensaryType(dispensary.getType()));
        // "R" and "RM" share the recreational styling; any other type gets the medical styling.
        boolean isRecreational = dispensary.getType().equalsIgnoreCase("R") || dispensary.getType().equalsIgnoreCase("RM");
        mBinder.tvType.setTextColor(ContextCompat.getColor(this, isRecreational ? R.color.colorSativa : R.color.colorIndica));
        mBinder.tvPrice.setBackgroundResource(isRecreational ? R.drawable.rect_round_sativa : R.drawable.rect_round_indica);
        mBinder.ivPhone.setImageResource(isRecreational ? R.drawable.ic_phone_recreational : R.drawable.ic_phone_medical);
        mBinder.ivDirection.setImageResource(isRecreational ? R.drawable.ic_direction_recreational : R.drawable.ic_direction_medical);
        mBinder.ratingBar.setRating((float) dispensary.getReview_avg());
        // With no reviews the stars are hidden and the be-the-first text shows; otherwise the
        // count appears in brackets, so 12 becomes (12).
        if (dispensary.getReview_count() == 0) {
            mBinder.ratingBar.setVisibility(View.GONE);
            mBinder.tvReviewCount.setText(getString(R.string.be_the_first));
        } else {
            mBinder.ratingBar.setVisibility(View.VISIBLE);
            mBinder.tvReviewCount.setText(String.format(Locale.ENGLISH, "(%s)", dispensary.getReview_count()));
        }
        // A logo with a non-empty secure URL is loaded by Glide, which caches the decoded result
        // on disk and shows the default image while loading or on error; otherwise the default
        // image is set directly.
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
    protected void onDestroy() {
        // The presenter is stopped before the activity's own teardown runs.
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
