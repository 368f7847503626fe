/*
 * Shows a grid of strains fetched page by page, narrowed by any strain type, time of use, and
 * medical use or effect it was given. onCreate reads the filter from the extras and calls
 * loadStrains, which sets the title, resets the shared strain list, swaps in a fresh
 * StrainsFragment and asks the presenter for the first page. showDetail appends each page to
 * mStrains and notifies the fragment's grid. Further pages come when StrainsFragment posts "next"
 * over EventBus, and a type or time of use returned from a strain's detail restarts the list
 * through loadStrains.
 */
package com.jaltatec.strains;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.jaltatec.R;
import com.jaltatec.common.BaseActivity;
import com.jaltatec.databinding.ActivityStrainsListBinding;
import com.jaltatec.dispensary.OnStrainClickListener;
import com.jaltatec.model.StrainObject;
import com.jaltatec.retrofit.APIEndPoints;
import com.jaltatec.util.Constants;
import com.jaltatec.util.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Grid of strains, most popular first, page by page. The extras (or a type or time of use picked
 * on a strain's detail) narrow it to one type, time of use, medical use or effect.
 */
public class StrainsListActivity extends BaseActivity implements StrainsList.View, OnStrainClickListener {

    public static final String KEY_USE = "KEY_USE";
    public static final String KEY_BY = "KEY_BY";
    private static final int REQ_STRAIN_DETAIL = 0x1003;
    /**
     * The three type codes joined in the same order as StrainsModel's array; showDetail passes
     * mType's position in this string as the filter index.
     */
    private static final String TYPES = Constants.Strains.HYBRID + Constants.Strains.INDICA + Constants.Strains.SATIVA;

    private ActivityStrainsListBinding mBinder;
    private StrainsPresenter mPresenter;
    private StrainsFragment mStrainsFragment;
    private ArrayList<StrainObject.ResultsBean> mStrains = new ArrayList<>();
    private String mType, mTimeOfUse, mUse;
    private int mBy;
    /**
     * URL of the next page from the last answer. Null or empty means there are no more pages, and
     * loadStrains clears it so a restarted list cannot continue the old one.
     */
    private String mNextUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.setCurrentScreen(this, "Strains list screen", "");
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_strains_list);
        mPresenter = new StrainsPresenter(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mType = extras.getString(StrainDetailsActivity.KEY_STRAIN_TYPE);
            mTimeOfUse = extras.getString(StrainDetailsActivity.KEY_TIME_OF_USE);
            mUse = extras.getString(KEY_USE);
            // getInt falls back to 0, so a missing KEY_BY counts as a medical use.
            mBy = extras.getInt(KEY_BY);
        }
        setGUI();
        loadStrains();
    }

    @Override
    public void setGUI() {
        setSupportActionBar(mBinder.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Starts the list over: the title, a fresh grid and the first page of the current filter.
     */
    private void loadStrains() {
        String title = "";
        String url = APIEndPoints.strainsURL;
        if (mType != null) {
            title += Constants.getStrainType(mType) + " ";
            url += "&type__short=" + mType;
        }
        if (mTimeOfUse != null) {
            title += Constants.getConsumptionTime(mTimeOfUse) + " ";
            url += "&time_of_use=" + mTimeOfUse;
        }
        title = title.isEmpty() ? "Strains" : title + "strains";
        // Example: mType set, no time of use, mUse "Sleepy" and mBy 1 give the title "<type name>
        // strains for feeling sleepy", and the URL gains "&type__short=<code>&effects=Sleepy".
        if (mUse != null) {
            // KEY_BY 0 is a medical use, 1 an effect.
            title += mBy == 0 ? " for " + mUse : " for feeling " + mUse.toLowerCase(Locale.ENGLISH);
            // Uri.encode escapes spaces and reserved characters, so "Back pain" goes out as
            // "Back%20pain".
            url += (mBy == 0 ? "&uses=" : "&effects=") + Uri.encode(mUse);
        }
        setTitle(title);

        // Each list has its own strain list, so a list opened on top of this one leaves it alone.
        mStrains.clear();
        // mStrains is cleared in place rather than replaced, so Constants.strainList and this
        // activity keep pointing at one list object.
        Constants.strainList = mStrains;
        mNextUrl = null;
        // Replacing the fragment gives the restarted list a new grid.
        mStrainsFragment = StrainsFragment.newInstance(0);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, mStrainsFragment).commit();
        mPresenter.showProgress(true);
        mPresenter.loadStrains(url);
    }

    /**
     * StrainsFragment posts "next" once it has added its footer row at the end of the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("next".equals(event)) {
            // With no next page the footer row is taken down instead of fetching.
            if (TextUtils.isEmpty(mNextUrl)) {
                hideLoadMore();
            } else {
                mPresenter.showProgress(false);
                mPresenter.loadStrains(mNextUrl);
            }
        }
    }

    @Override
    public void showDetail(String data) {
        StrainObject page = new Gson().fromJson(data, StrainObject.class);
        mNextUrl = page.getNext();
        List<StrainObject.ResultsBean> strains = page.getResults();
        if (mType != null) {
            strains = mPresenter.getFilteredList(strains, TYPES.indexOf(mType));
        }
        // start is the list size before appending. With 20 entries and a page of 10, the grid is
        // told of 10 rows inserted from position 20.
        int start = mStrains.size();
        mStrains.addAll(strains);
        // The fragment's binding is null until its view exists, which can be after the commit in
        // loadStrains because commit() runs asynchronously. A page arriving before then is only
        // added to the list.
        if (mStrainsFragment.mBinder != null) {
            mStrainsFragment.mBinder.rcvStrains.getAdapter().notifyItemRangeInserted(start, strains.size());
        }
    }

    @Override
    public void showError(String error) {
        Notification.showSnackBar(this, mBinder.fragmentContainer, error, Gravity.CENTER);
    }

    @Override
    public void showLoadMore() {
        // The grid's footer row is already there: StrainsFragment adds it before asking.
    }

    @Override
    public void hideLoadMore() {
        // The footer is a null entry at the end of mStrains. Example: 20 strains plus the footer
        // give size 21, so index 20 is removed and the fragment is told that position.
        int last = mStrains.size() - 1;
        if (last >= 0 && mStrains.get(last) == null) {
            mStrains.remove(last);
            mStrainsFragment.onLoadMoreComplete(last);
        }
    }

    @Override
    public void onClick(StrainObject.ResultsBean strain) {
        Intent intent = new Intent(this, StrainDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", strain);
        intent.putExtras(bundle);
        intent.putExtra("isFromList", true);
        // Started for a result so that onActivityResult can pick up a type or time of use the user
        // tapped on the detail.
        startActivityForResult(intent, REQ_STRAIN_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A type or time of use tapped on the detail narrows this list.
        if (requestCode == REQ_STRAIN_DETAIL && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra(StrainDetailsActivity.KEY_STRAIN_TYPE)) {
                mType = data.getStringExtra(StrainDetailsActivity.KEY_STRAIN_TYPE);
            }
            if (data.hasExtra(StrainDetailsActivity.KEY_TIME_OF_USE)) {
                mTimeOfUse = data.getStringExtra(StrainDetailsActivity.KEY_TIME_OF_USE);
            }
            // mUse and mBy stay as they were, so the restarted list keeps its use or effect and
            // adds the new type or time of use.
            loadStrains();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, hence the check. Registration
        // lasts from onStart to onStop, so "next" events reach only a started list.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the context so that the views this activity inflates get the app's
        // custom fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
