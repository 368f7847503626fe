/*
 * Shows a full-screen, swipeable gallery of dispensary photos. onCreate reads the photo list,
 * start index and title from the Bundle under the "bundle" intent extra. setGUI then wires the
 * toolbar and a ViewPager whose adapter builds one PlaceholderFragment per photo. Each fragment
 * loads its image with Picasso and adds PhotoView zoom once a load succeeds.
 */
package com.jaltatec.dispensary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.appsflyer.AppsFlyerLib;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.jaltatec.R;
import com.jaltatec.common.BaseActivity;
import com.jaltatec.databinding.ActivityDispensaryPhotoSliderBinding;
import com.jaltatec.databinding.FragmentDispensaryPhotoSliderBinding;
import com.jaltatec.model.DispensaryPhoto;

import java.util.ArrayList;
import java.util.HashMap;

import uk.co.senab.photoview.PhotoViewAttacher;

public class DispensaryPhotoSliderActivity extends BaseActivity {

    /**
     * These keys live inside the "bundle" extra, and DispensaryPhotosFragment fills them when it
     * opens this screen.
     */
    public static final String KEY_DATA = "KEY_DATA";
    public static final String KEY_POSITION = "KEY_POSITION";
    public static final String KEY_TITLE = "KEY_TITLE";
    ActivityDispensaryPhotoSliderBinding mBinder;
    /**
     * Starts empty so that a launch without KEY_DATA shows zero pages instead of failing in the
     * adapter.
     */
    private ArrayList<DispensaryPhoto> mPhotos = new ArrayList<>();
    private int mCurrentPosition = 0;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_dispensary_photo_slider);
        // Position and title are read only when the photo list is present. Otherwise the screen
        // opens at page 0 with no custom title.
        Bundle data = getIntent().getBundleExtra("bundle");
        if (data != null && data.containsKey(KEY_DATA)) {
            mPhotos = (ArrayList<DispensaryPhoto>) data.getSerializable(KEY_DATA);
            if (data.containsKey(KEY_POSITION)) {
                mCurrentPosition = data.getInt(KEY_POSITION);
            }
            if(data.containsKey(KEY_TITLE))
            {
                mTitle = data.getString(KEY_TITLE);
            }
        }
        // logging event to AppsFlyer
        AppsFlyerLib.getInstance().trackEvent(this, "Photo slider screen views", new HashMap<>());
        analytics.setCurrentScreen(this, "Photo slider screen", "");
        setGUI();
    }

    @Override
    public void setGUI() {
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it.
        setSupportActionBar(mBinder.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // The title string resource is formatted with the dispensary name as its argument.
            if (mTitle != null)
                actionBar.setTitle(getString(R.string.dispensary_photo_slider_title, mTitle));
        }
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mBinder.container.setAdapter(adapter);
        // Set after the adapter so the page exists. For example, a tap on the third thumbnail
        // passes 2 and opens on the third photo.
        mBinder.container.setCurrentItem(mCurrentPosition);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow in the toolbar finishes this activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Non-static so it can read the activity's mPhotos, and its page count and pages follow that
     * list.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(mPhotos.get(position));
        }

        @Override
        public int getCount() {
            return mPhotos.size();
        }
    }

    /**
     * Shows one photo. It must be created through newInstance, since onCreateView reads mPhoto
     * without a null check.
     */
    public static class PlaceholderFragment extends Fragment {

        private static final String KEY_PHOTO = "KEY_PHOTO";
        private DispensaryPhoto mPhoto;
        private  PhotoViewAttacher mAttacher;

        public static PlaceholderFragment newInstance(DispensaryPhoto photo) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // The photo travels in the arguments Bundle, so it is still there when the system
            // recreates the fragment.
            args.putSerializable(KEY_PHOTO, photo);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                mPhoto = (DispensaryPhoto) getArguments().getSerializable(KEY_PHOTO);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {
            final FragmentDispensaryPhotoSliderBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dispensary_photo_slider, container, false);
            // The attacher is created after the first successful load into this view and updated
            // on later ones, so its zoom matrix matches the current drawable. One made for an
            // earlier view of this page is dropped.
            mAttacher = null;
            Callback callback = new Callback() {
                @Override
                public void onSuccess() {
                    if(mAttacher!=null)
                    {
                        mAttacher.update();
                    }
                    else {
                        mAttacher= new PhotoViewAttacher(mBinding.ivImage);
                    }

                }

                @Override
                public void onError() {
                }
            };
            // A non-empty secure URL is loaded with every ".org" in it changed to ".com". The
            // default image serves as both placeholder and error image.
            if (mPhoto.getSecureUrl() != null && !mPhoto.getSecureUrl().isEmpty()) {
                Picasso.with(getContext())
                        .load(mPhoto.getSecureUrl().replace(".org", ".com"))
                        .error(R.drawable.ic_default_image)
                        .placeholder(R.drawable.ic_default_image)
                        .into(mBinding.ivImage, callback);
            } else {
                // With no URL, the default drawable itself is loaded through the same callback, so
                // zoom is attached to it too.
                Picasso.with(getContext())
                        .load(R.drawable.ic_default_image)
                        .error(R.drawable.ic_default_image)
                        .placeholder(R.drawable.ic_default_image)
                        .into(mBinding.ivImage, callback);
            }
            return mBinding.getRoot();
        }
    }
}
