/*
 * Shows one strain's details. It starts from a strain summary passed in the launching intent and
 * asks a presenter to fetch the full detail by the strain's slug. When the detail arrives as JSON,
 * showDetail parses it and fills the header sections (lineage, origins, rating, dominance ring,
 * time of use). It then attaches a pager adapter whose five tabs are built from that same detail
 * object. Both objects are saved in the instance state, so a recreated screen can redraw without a
 * second fetch. A receiver registered only while the screen is resumed toggles a no-connection
 * message.
 */
package com.jaltatec.strains;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltatec.R;
import com.jaltatec.common.BaseActivity;
import com.jaltatec.databinding.ActivityStrainDetailsBinding;
import com.jaltatec.dispensary.NearByDispensariesActivity;
import com.jaltatec.model.Lineage;
import com.jaltatec.model.StrainDetailObject;
import com.jaltatec.model.StrainObject;
import com.jaltatec.review.AddReviewActivity;
import com.jaltatec.util.Connectivity;
import com.jaltatec.util.Constants;
import com.jaltatec.util.Notification;
import com.jaltatec.util.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class StrainDetailsActivity extends BaseActivity implements StrainDetails.View,
        View.OnClickListener {

    /**
     * Bundle key under which mStrain is saved and restored. When the screen is first opened, the
     * strain comes from the intent extra "model" instead.
     */
    public static final String KEY_DATA = "KEY_DATA";
    private static final String KEY_DETAIL = "KEY_DETAIL";
    /**
     * Pager positions in tab order. REVIEWS is also used by the ratings tap in setGUI to jump
     * straight to the reviews tab.
     */
    private static final int OVERVIEW = 0, THC = 1, MEDICAL_USE = 2, EFFECTS = 3, REVIEWS = 4;
    /**
     * One receiver instance for the whole lifetime, so the same object registered in onResume is
     * the one unregistered in onPause.
     */
    private final ConnectivityChangeReceiver mReceiver = new ConnectivityChangeReceiver();
    public static final String KEY_STRAIN_TYPE = "KEY_STRAIN_TYPE";
    public static final String KEY_TIME_OF_USE = "KEY_TIME_OF_USE";
    /**
     * Set from the intent in onCreate. When the screen is recreated it is replaced by the saved
     * copy, and setGUI and the click handlers read it.
     */
    private StrainObject.ResultsBean mStrain;//From intent

    /**
     * Null until the presenter's response has been shown or a saved copy is restored. Every header
     * setter and the pager adapter read it.
     */
    private StrainDetailObject mStrainDetail;//From server

    private ActivityStrainDetailsBinding mBinder;
    /**
     * Created in onCreate after setGUI has run, and told to release its work in onDestroy.
     */
    private StrainDetails.Presenter mPresenter;




    /**
     * Saving the fetched detail lets onCreate redraw it straight away after recreation instead of
     * loading it again.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_DATA, mStrain);
        outState.putParcelable(KEY_DETAIL, mStrainDetail);
    }



    /**
     * Order matters. The strain is read before setGUI, which needs its name and logo. The theme is
     * set before the layout is inflated. The presenter must exist before any load is started.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        mStrain=  (StrainObject.ResultsBean) bundle.getSerializable("model");

        AppsFlyerLib.getInstance().trackEvent(this, "Strain detail screen views", new HashMap<>());
        analytics.setCurrentScreen(this, "Strain detail screen", "");
        // The theme has to be applied before setContentView inflates the views, or the views will
        // not pick it up.
        setTheme(R.style.AppTheme_Indica);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_strain_details);

        setGUI();
        mPresenter = new StrainDetailsPresenter(this);
        // A fresh start always fetches. A restored start fetches only if no detail had been saved,
        // for example when the screen was recreated before the response came in.
        if (savedInstanceState == null) {

            loadStrainDetails();
        } else {
            mStrain = savedInstanceState.getParcelable(KEY_DATA);
            mStrainDetail = savedInstanceState.getParcelable(KEY_DETAIL);
            if (mStrainDetail == null) {
                loadStrainDetails();
            } else {
                showDetail(mStrainDetail);
            }
        }
    }

    /**
     * Needs a connection, a non-null strain and a non-empty slug. Without a strain or slug it
     * shows a retry toast and closes the screen. Without a connection it only shows a message and
     * stays open with no tabs.
     */
    private void loadStrainDetails() {
        if (Connectivity.isConnected(this)) {

            if (mStrain != null) {
                if (!mStrain.getSlug().isEmpty()) {
                    // The request address is the fixed API path followed by the slug and a
                    // trailing slash. The outcome reaches this activity through the
                    // StrainDetails.View methods showDetail(String) and showError.
                    mPresenter.loadStrainDetail("https://api.strainguide.example/api/v6/strains/"+mStrain.getSlug()+"/");
                } else {
                    Toast.makeText(this, "Please try again later", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                Toast.makeText(this, "Please try again later", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            // The screen is left open without data. The connectivity receiver only hides this
            // message later and does not start a new load.
            Notification.showSnackBar(getContext(), mBinder.tvReviewCount, getString(R.string.no_internet), Gravity.CENTER);
        }
    }

    /**
     * Runs before any detail is known, so it only sets up what the intent's strain can supply: the
     * toolbar, the title, the click handlers, the tab wiring and the logo.
     */
    @Override
    public void setGUI() {
        AppBarLayout appBar = findViewById(R.id.appbar);
        appBar.setExpanded(true);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }



        // With no reviews this opens AddReviewActivity as type 0, passing the id as a string.
        // Otherwise it jumps to the reviews tab. Before the detail has been shown there is no
        // reviews tab yet, so the tap does nothing.
        mBinder.lvRatingsContainer.setOnClickListener(v -> {
            if (mStrainDetail != null && mStrainDetail.getReview_count() <= 0) {
                Intent intent = new Intent(StrainDetailsActivity.this, AddReviewActivity.class);
                intent.putExtra("KEY_DISPENSARY_NAME", mStrain.getName());
                intent.putExtra("KEY_TYPE", Constants.STRAIN);
                intent.putExtra("KEY_ID", "" + mStrain.getId());
                startActivity(intent);
            } else {
                TabLayout.Tab tab = mBinder.tabs.getTabAt(REVIEWS);
                if (tab != null) {
                    tab.select();
                }
            }
        });



        // The same bold italic face is used for both the collapsed and the expanded title, so the
        // title keeps its font while the app bar collapses.
        Typeface typeface = TypefaceUtils.load(getAssets(), getString(R.string.font_merriweather_bold_italic));
        mBinder.collapsingToolbar.setTitle(mStrain.getName());
        mBinder.collapsingToolbar.setCollapsedTitleTypeface(typeface);
        mBinder.collapsingToolbar.setExpandedTitleTypeface(typeface);

        // The cast assumes the divider drawable resource is a shape, meaning a GradientDrawable.
        GradientDrawable dividerDrawable = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.divider_vertical_common);
        mBinder.lvButtonBar.setDividerDrawable(dividerDrawable);

        mBinder.btnNearBy.setOnClickListener(this);
        mBinder.btnReview.setOnClickListener(this);

        // Keeps one page on each side of the current tab alive, so neighbouring fragments are not
        // rebuilt on every swipe.
        mBinder.container.setOffscreenPageLimit(1);

        // Links the tabs to the pager now. Tab entries appear once showDetail sets an adapter.
        mBinder.tabs.setupWithViewPager(mBinder.container);
        // Only the selection of a tab is reported to both analytics services, with the tab's label
        // in the event name. Unselect and reselect do nothing.
        mBinder.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Map<String, Object> map = new HashMap<>();
                map.put("Label", String.format(Locale.ENGLISH, "User moved to %s tab on strain detail screen.", tab.getText()));
                AppsFlyerLib.getInstance().trackEvent(StrainDetailsActivity.this, "Strain detail tab change - " + tab.getText(), map);
                Bundle bundle = new Bundle();
                bundle.putString("Action", "Strain detail tab change - ");
                bundle.putString("Label", String.format(Locale.ENGLISH, "User moved to %s tab on strain detail screen.", tab.getText()));
                analytics.logEvent("Swipes", bundle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        Utility.changeFontInViewGroup(mBinder.tabs, getString(R.string.font_source_sans_pro_regular));

        // The logo from the intent's strain takes priority. The detail's logo is only tried when
        // the summary has none, and showDetail loads the detail's logo again anyway.
        if (mStrain != null && mStrain.getLogo() != null) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image);

            Glide.with(this)
                    .load(mStrain.getLogo().getSecure_url())
                    .apply(options)
                    .into(mBinder.ivLogo);
        } else if (mStrainDetail != null && mStrainDetail.getLogo() != null) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image);

            Glide.with(this)
                    .load(mStrainDetail.getLogo().getSecure_url())
                    .apply(options)
                    .into(mBinder.ivLogo);
        }
    }

    /**
     * Both buttons log the click to both analytics services before they navigate. Other views that
     * use this listener are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReview:
                Map<String, Object> map = new HashMap<>();
                map.put("Label", "User clicked on review button from strain detail screen.");
                AppsFlyerLib.getInstance().trackEvent(this, "Strain detail review click", map);
                Bundle bundle = new Bundle();
                bundle.putString("Action", "Strain detail review click");
                bundle.putString("Label", "User clicked on review button from strain detail screen.");
                analytics.logEvent("Clicks", bundle);
                Intent intent = new Intent(StrainDetailsActivity.this, AddReviewActivity.class);
                // The review screen is told this is a strain review, with the strain's id passed
                // as a string.
                intent.putExtra("KEY_DISPENSARY_NAME", mStrain.getName());
                intent.putExtra("KEY_TYPE", Constants.STRAIN);
                intent.putExtra("KEY_ID", "" + mStrain.getId());
                startActivity(intent);
                break;
            case R.id.btnNearBy:
                map = new HashMap<>();
                map.put("Label", "User clicked on find nearby button from strain detail screen.");
                AppsFlyerLib.getInstance().trackEvent(this, "Strain detail find nearby click", map);
                bundle = new Bundle();
                bundle.putString("Action", "Strain detail find nearby click");
                bundle.putString("Label", "User clicked on find nearby button from strain detail screen.");
                analytics.logEvent("Clicks", bundle);
                Intent mapIntent = new Intent(StrainDetailsActivity.this, NearByDispensariesActivity.class);
                Bundle extras=new Bundle();
                // The nearby screen receives the whole strain summary as a serializable extra, not
                // just its id.
                extras.putSerializable("KEY_STRAIN",mStrain);
                mapIntent.putExtras(extras);
                startActivity(mapIntent);
                break;
        }
    }

    /**
     * Listens for connectivity broadcasts only while the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The unregister is wrapped in a try, so a receiver that is not registered causes no crash
     * when the screen pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception ignore) {
        }
    }

    /**
     * The presenter is stopped before the activity is torn down. The null check covers the case
     * where onCreate finished the screen before the presenter was assigned.
     */
    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_strain_details, menu);
        return true;
    }

    /**
     * Share builds a text message from the strain summary. Up simply closes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_share:
                shareStrain();
                return true;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the base context with the Calligraphy library, so fonts can be applied as views are
     * inflated.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    /**
     * Entry point for the JSON response. Gson maps the string onto StrainDetailObject, and the
     * object overload then does the rendering.
     */
    @Override
    public void showDetail(String strainDetailString) {
        Gson gson = new Gson();
        StrainDetailObject strainDetailObject = gson.fromJson(strainDetailString, new TypeToken<StrainDetailObject>() {
        }.getType());
        showDetail(strainDetailObject);


    }

    /**
     * Stores the detail first, because every setter called below reads mStrainDetail rather than
     * taking it as a parameter.
     */
    public void showDetail(StrainDetailObject strainDetailObject) {
        this.mStrainDetail = strainDetailObject;

        // Each setter here fills one header section. Two of them, setStrainProgress and
        // setTimeOfUse, also wire taps that filter the strain list.
        setLineages();
        setOrigins();
        setReviewCount();
        setStrainProgress();
        setTimeOfUse();
        if (mStrainDetail != null && mStrainDetail.getLogo() != null) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image);

            Glide.with(this)
                    .load(mStrainDetail.getLogo().getSecure_url())
                    .apply(options)
                    .into(mBinder.ivLogo);
        }
        // A new adapter is created on each call, so the tabs are rebuilt from the latest detail.
        // Until this runs the pager has no pages.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mBinder.container.setAdapter(mSectionsPagerAdapter);
    }

    @Override
    public void showError(String errorMessage) {
        // The error text is shown as a snackbar anchored to the lineage view.
        Notification.showSnackBar(this, mBinder.tvLineageFirst, errorMessage, Gravity.START | Gravity.LEFT);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Creates each tab's fragment on demand from mStrainDetail, which showDetail has set before
     * this adapter exists.
     */
    private class SectionsPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The tab titles come from a string array, whose entries must line up with the five
         * position constants used in getItem.
         */
        String[] tabsTitle = getResources().getStringArray(R.array.strain_detail_tabs);

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            StrainDetailObject strainDetailObject = mStrainDetail;
            switch (position) {
                case OVERVIEW:
                    // The overview text joins three description parts, separated by paragraph
                    // tags. For example, "A", "B" and "C" become "A<p>B<p>C".
                    return StrainOverviewFragment.newInstance(strainDetailObject.getDescription() + "<p>" + strainDetailObject.getDescription_hidden() + "<p>" + strainDetailObject.getDescription_after_hidden());
                case THC:
                    // The THC tab uses only the first chemical compound's maximum and minimum.
                    // When the list is empty both become "0".
                    return StrainThcFragment.newInstance(strainDetailObject.getType().getShort(), strainDetailObject.getName(), strainDetailObject.getType().getThcAvg(), strainDetailObject.getChemical_compounds().size() > 0 ? strainDetailObject.getChemical_compounds().get(0).getMax_range() : "0", strainDetailObject.getChemical_compounds().size() > 0 ? strainDetailObject.getChemical_compounds().get(0).getMin_range() : "0");
                case MEDICAL_USE:
                    return StrainMedicalUseFragment.newInstance(strainDetailObject.getType().getShort(), strainDetailObject.getUses());
                case EFFECTS:
                    return StrainEffectsFragment.newInstance(strainDetailObject.getType().getShort(), strainDetailObject.getEffects());
                case REVIEWS:
                    // The reviews tab receives the strain name and the id as a string, for example
                    // 42 becomes "42".
                    return StrainReviewsFragment.newInstance(strainDetailObject.getName(), "" + strainDetailObject.getId());
                default:
                    return null;
            }
        }


        /**
         * The page count is the number of titles, not the number of cases handled in getItem.
         */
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
     * Only shows or hides the no-internet snackbar. A change in connectivity never triggers a
     * reload.
     */
    class ConnectivityChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Connectivity.isConnected(context)) {
                Notification.hideSnackBar();
            } else {
                // The message is anchored to the dominance percentage view.
                if (mBinder.tvPercentage != null) {
                    Notification.showSnackBar(context, mBinder.tvPercentage, context.getString(R.string.no_internet), Gravity.CENTER);
                }
            }
        }
    }

    /**
     * Shows up to two parent strains. A null list, an empty list or a first parent without a name
     * hides the whole lineage section, even if a second parent exists.
     */
    private void setLineages() {
        List<Lineage> lineages = mStrainDetail.getParents();
        if (lineages != null) {
            int lineageSize = lineages.size();
            if (lineageSize > 0) {
                Lineage firstLineage = lineages.get(0);
                if (TextUtils.isEmpty(firstLineage.getName())) {
                    mBinder.lvLineageContainer.setVisibility(View.GONE);
                } else {
                    // Starts fully transparent so the section can fade in over 375 ms once its
                    // text is set.
                    mBinder.lvLineageContainer.setAlpha(0.0f);
                    mBinder.lvLineageContainer.setVisibility(View.VISIBLE);
                    // When lineage is shown, the origin section gets top padding so the two
                    // sections do not sit flush against each other.
                    mBinder.lvOriginContainer.setPadding(0, getResources().getDimensionPixelSize(R.dimen.origin_margin), 0, 0);
                    mBinder.tvLineageFirst.setText(firstLineage.getName());
                    // Only the first two parents are shown. With exactly one parent, the second
                    // row is hidden.
                    if (lineageSize > 1) {
                        Lineage secondLineage = lineages.get(1);
                        mBinder.tvLineageSecond.setText(secondLineage.getName());
                        mBinder.linLineageSecond.setVisibility(View.VISIBLE);
                    } else {
                        mBinder.linLineageSecond.setVisibility(View.GONE);
                    }
                    mBinder.lvLineageContainer.animate().alpha(1.0f).setDuration(375).setListener(null);
                }
            } else {
                mBinder.lvLineageContainer.setVisibility(View.GONE);
            }
        } else {
            mBinder.lvLineageContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the consumption time code as a label with a matching icon, and wires a tap that
     * filters strains by that code.
     */
    private void setTimeOfUse() {
        // Underlines the label, since tapping it acts like a link.
        mBinder.tvTimeOfUse.setPaintFlags(mBinder.tvTimeOfUse.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A null or empty code shows "na" together with the morning icon.
        if (TextUtils.isEmpty(mStrainDetail.getConsumption_time())) {
            mBinder.tvTimeOfUse.setText(R.string.na);
            mBinder.ivTimeOfUse.setImageResource(R.drawable.ic_morning);
        } else {
            mBinder.tvTimeOfUse.setText(Constants.getConsumptionTime(mStrainDetail.getConsumption_time()));
            // Codes are matched ignoring case. E and N share the night icon, and any other
            // non-empty code leaves the icon unchanged.
            if (mStrainDetail.getConsumption_time().equalsIgnoreCase("M")) {
                mBinder.ivTimeOfUse.setImageResource(R.drawable.ic_morning);
            } else if (mStrainDetail.getConsumption_time().equalsIgnoreCase("A")) {
                mBinder.ivTimeOfUse.setImageResource(R.drawable.ic_afternoon);
            } else if (mStrainDetail.getConsumption_time().equalsIgnoreCase("E")) {
                mBinder.ivTimeOfUse.setImageResource(R.drawable.ic_night);
            } else if (mStrainDetail.getConsumption_time().equalsIgnoreCase("N")) {
                mBinder.ivTimeOfUse.setImageResource(R.drawable.ic_night);
            }
        }
        mBinder.tvTimeOfUse.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("Label", "User clicked on time of use button from strain detail screen.");
            AppsFlyerLib.getInstance().trackEvent(getContext(), "Strain detail, strain time of use click", map);
            Bundle bundle = new Bundle();
            bundle.putString("Action", "Strain detail, strain time of use click");
            bundle.putString("Label", "User clicked on time of use button from strain detail screen.");
            analytics.logEvent("Clicks", bundle);
            // If this screen was opened from the list, the code is returned as the result and the
            // screen closes so the list can filter. Otherwise a new list screen is opened with the
            // code.
            if (getIntent().hasExtra("isFromList")) {
                Intent dataIntent = new Intent();
                dataIntent.putExtra(KEY_TIME_OF_USE, mStrainDetail.getConsumption_time());
                setResult(RESULT_OK, dataIntent);
                finish();
            } else {
                Intent listIntent = new Intent(StrainDetailsActivity.this, StrainsListActivity.class);
                listIntent.putExtra(KEY_TIME_OF_USE, mStrainDetail.getConsumption_time());
                startActivity(listIntent);
            }
        });
    }

    /**
     * Fills the strain type label, the dominance ring and the type icon, and wires a tap that
     * filters strains by type.
     */
    private void setStrainProgress() {
        // A type code is required: an empty or null code stops rendering with an exception.
        if (TextUtils.isEmpty(mStrainDetail.getType().getShort())) {
            throw new RuntimeException("Strain type can not be null or empty");
        }
        int progressColor = ContextCompat.getColor(this, R.color.colorIndicaDark);
        mBinder.tvStrainType.setText(Constants.getStrainType(mStrainDetail.getType().getShort()));
        mBinder.tvStrainType.setPaintFlags(mBinder.tvStrainType.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinder.circularProgress.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray));

        mBinder.circularProgress.setColor(progressColor);

        // An empty ratio shows "0%" and animates the ring to zero.
        if (TextUtils.isEmpty(mStrainDetail.getDom_ratio())) {
            mBinder.tvPercentage.setText("0%");


            mBinder.circularProgress.setProgressWithAnimation(0.0f, Constants.DEFAULT_ANIMATION_TIME);
        } else {
            // The ratio text is used as given, so "70" is shown as "70%". It must also parse as a
            // float to drive the ring, which then animates to 70.0.
            mBinder.tvPercentage.setText(String.format(Locale.ENGLISH, "%s%%", mStrainDetail.getDom_ratio()));
            float progress = Float.valueOf(mStrainDetail.getDom_ratio());
            mBinder.circularProgress.setProgressWithAnimation(progress, Constants.DEFAULT_ANIMATION_TIME);
        }
        // The codes s, h and i, matched ignoring case, choose the sativa, hybrid or indica icon.
        // Any other code keeps the icon the layout already has.
        if (mStrainDetail.getType().getShort().equalsIgnoreCase("s")) {
            mBinder.ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sativa));
        } else if (mStrainDetail.getType().getShort().equalsIgnoreCase("h")) {
            mBinder.ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_hybrid));
        } else if (mStrainDetail.getType().getShort().equalsIgnoreCase("i")) {
            mBinder.ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_indica));
        }
        mBinder.tvStrainType.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("Label", "User clicked on time of strain type button from strain detail screen.");
            AppsFlyerLib.getInstance().trackEvent(getContext(), "Strain detail, strain type click", map);
            Bundle bundle = new Bundle();
            bundle.putString("Action", "Strain detail, strain type click");
            bundle.putString("Label", "User clicked on time of strain type button from strain detail screen.");
            analytics.logEvent("Clicks", bundle);
            // Works the same way as the time-of-use tap, but returns or passes the type code under
            // KEY_STRAIN_TYPE.
            if (getIntent().hasExtra("isFromList")) {
                Intent dataIntent = new Intent();
                dataIntent.putExtra(KEY_STRAIN_TYPE, mStrainDetail.getType().getShort());
                setResult(RESULT_OK, dataIntent);
                finish();
            } else {
                Intent listIntent = new Intent(StrainDetailsActivity.this, StrainsListActivity.class);
                listIntent.putExtra(KEY_STRAIN_TYPE, mStrainDetail.getType().getShort());
                startActivity(listIntent);
            }
        });
    }

    /**
     * With no reviews, the stars are hidden and an invitation text is shown. Otherwise the stars
     * show the average and the count is printed in brackets, for example 12 becomes "(12)".
     */
    private void setReviewCount() {
        // The rating is cleared first, so a redraw never keeps a previous average when the count
        // drops to zero.
        mBinder.ratingBar.setRating(0.0f);
        if (mStrainDetail.getReview_count() <= 0) {
            mBinder.ratingBar.setVisibility(View.GONE);
            mBinder.tvReviewCount.setText(getContext().getString(R.string.be_the_first));
        } else {
            // The average is cast to float, because RatingBar only accepts float values.
            mBinder.ratingBar.setRating((float) mStrainDetail.getReview_avg());

            mBinder.ratingBar.setVisibility(View.VISIBLE);
            mBinder.tvReviewCount.setText(String.format(Locale.ENGLISH, "(%d)", mStrainDetail.getReview_count()));
        }
        // The whole ratings row fades in over 375 ms, matching the other header sections.
        mBinder.lvRatingsContainer.setAlpha(0.0f);
        mBinder.lvRatingsContainer.animate().alpha(1.0f).setDuration(375).setListener(null);
    }

    /**
     * A null or empty list hides the section and sets the "na" text. A single origin is shown
     * alone. With several, the separator stands between the names.
     */
    private void setOrigins() {
        if (mStrainDetail.getOriginsList() == null) {
            mBinder.tvOrigin.setText(R.string.na);
            mBinder.lvOriginContainer.setVisibility(View.GONE);
        } else {
            mBinder.lvOriginContainer.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            // The size is read once and used to decide where separators go, so none is added after
            // the last name.
            int size = mStrainDetail.getOriginsList().size();
            if (size > 0) {
                if (size == 1) {
                    stringBuilder.append(mStrainDetail.getOriginsList().get(0).getName());
                } else {
                    for (int i = 0; i < mStrainDetail.getOriginsList().size(); i++) {
                        stringBuilder.append(mStrainDetail.getOriginsList().get(i).getName());
                        // For example, origins A, B and C become "A   |   B   |   C".
                        if (i < size - 1) stringBuilder.append("   |   ");
                    }
                }
                mBinder.tvOrigin.setText(stringBuilder.toString().trim());
            } else {
                mBinder.tvOrigin.setText(R.string.na);
                mBinder.lvOriginContainer.setVisibility(View.GONE);
            }
        }
        // The fade-in is applied even when the section has just been hidden, in which case it has
        // no visible effect.
        mBinder.lvOriginContainer.setAlpha(0.0f);
        mBinder.lvOriginContainer.animate().alpha(1.0f).setDuration(375).setListener(null);
    }

    /**
     * Logs the click, then shares plain text made of the name, a blank line and a page link built
     * from the strain's slug, which is known before the detail arrives. Nothing is sent when
     * mStrain is null.
     */
    private void shareStrain() {
        Map<String, Object> map = new HashMap<>();
        map.put("Label", "User clicked on share strain button from strain detail screen.");
        AppsFlyerLib.getInstance().trackEvent(this, "Strain detail share click", map);
        Bundle bundle = new Bundle();
        bundle.putString("Action", "Strain detail share click");
        bundle.putString("Label", "User clicked on share strain button from strain detail screen.");
        analytics.logEvent("Clicks", bundle);
        if (mStrain != null) {
            // The shared message is the name, a blank line and a public page link built from the
            // slug, with a trailing slash.
            String msg = mStrain.getName() + "\n\n"
                    + "https://www.strainguide.example/strain/"
                    + mStrain.getSlug()
                    + "/";

            // A send intent with a plain text type lets the system offer any app that accepts
            // shared text.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            intent.setType("text/plain");
            startActivity(intent);
        }
    }
}
