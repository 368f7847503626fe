/*
 * Shows dispensary pins on a Google map and keeps them in step with the visible area and the
 * user's filter preferences. Each time the camera settles, loadDispensaries sends the visible
 * bounds to the presenter. Results come back through the DispensaryMap.View methods implemented
 * here: showDispensaries parses the JSON, onNewDispensaries replaces mDispensaries, and
 * onFilteredDispensaries draws markers after a short delay. Every marker carries its ResultsBean
 * as its tag, so clicks, directions and calls read the dispensary straight from mSelectedMarker.
 * The host activity is reached through the two listener interfaces captured in onAttach, and the
 * methods that touch mMap need onMapReady to have run first.
 */
package com.jaltatec.dispensary;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltatec.R;
import com.jaltatec.Jaltatec;
import com.jaltatec.common.BaseFragment;
import com.jaltatec.databinding.FragmentDispensaryMapBinding;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.util.Connectivity;
import com.jaltatec.util.Logger;
import com.jaltatec.util.Notification;
import com.jaltatec.util.PrefUtils;
import com.jaltatec.util.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.jaltatec.model.Dispensary.FILTER_1_8_OZ;

public class DispensaryMapFragment extends BaseFragment implements OnMapReadyCallback, DispensaryMap.View, GoogleMap.OnMarkerClickListener, View.OnClickListener {
    /**
     * Bundle keys written by newInstance to pass the launch options and read back in onCreate.
     */
    private static final String NEAR_BY = "NEAR_BY";
    private static final String STRAIN_ID = "STRAIN_ID";
    private static final String SEARCHED_LOCATION = "SEARCHED_LOCATION";
    private static final String LAT_LNG = "LAT_LNG";
    public static final String TAG = DispensaryMapFragment.class.getName();
    FragmentDispensaryMapBinding mBinder;
    private GoogleMap mMap;
    private Dispensary.DispensaryClickListener mDispensaryClickListener;
    private DispensaryPermissionListener mDispensaryPermissionListener;
    private DispensaryMap.Presenter mPresenter;
    /**
     * Last dispensary list accepted from the presenter; refreshData redraws from it and
     * getMainDispensaryList hands it out. Every assignment in this class stores an ArrayList,
     * which the cast in refreshData(int) relies on.
     */
    private List<DispensaryObject.ResultsBean> mDispensaries = new ArrayList<>(0);
    /**
     * Whole parsed result of the most recent load, kept as it arrived.
     */
    private List<DispensaryObject.ResultsBean> mVisibleDispensaries = new ArrayList<>(0);
    /**
     * Holds the same list object that addMarkersForFilteredData trims, so entries already on the
     * map are removed from it too.
     */
    private List<DispensaryObject.ResultsBean> mFilteredDispensaries = new ArrayList<>(0);
    /**
     * Markers currently on the map, each tagged with its ResultsBean; cleared whenever the map is
     * cleared so it never points at removed markers.
     */
    private List<Marker> mFilteredMarkers = new ArrayList<>(0);
    private Marker mSelectedMarker;
    /**
     * Grows by one per pin click so the latest clicked pin draws above all earlier ones; reset to
     * zero whenever the markers are rebuilt.
     */
    private float mZIndex = 0.0f;
    /**
     * Set by a pin click and cleared when the camera next settles, so the camera movement that
     * centers the clicked pin doesn't undo the selection.
     */
    private boolean isMarkerClicked = false;
    /**
     * True until the first load finishes or fails, so the host's loading start and end callbacks
     * wrap the first load.
     */
    private boolean isFirstTime = true;
    private boolean isNearBy = false;
    private boolean isSearchedLocation = false;
    private String mStrainId;
    /**
     * Price filter used for pin labels and passed along with dispensary clicks; changed by
     * refreshData(int).
     */
    private int mCurrentFilter = FILTER_1_8_OZ;
    /**
     * Single inflated pin layout reused to render every marker icon.
     */
    private View mPinView;
    private LatLng mSearchedLocation;

    public DispensaryMapFragment() {
        // Required empty public constructor
    }

    /**
     * Packs launch options into the arguments Bundle so they survive the fragment being recreated
     * by the system. nearBy selects centering on the device location, strainId narrows loads in
     * that mode, and the searched flag with its LatLng centers on a searched place instead.
     */
    public static DispensaryMapFragment newInstance(boolean nearBy, String strainId, boolean isSearchedLocation, LatLng mSearchedLocation) {
        Bundle args = new Bundle();
        args.putBoolean(NEAR_BY, nearBy);
        args.putString(STRAIN_ID, strainId);
        args.putBoolean(SEARCHED_LOCATION, isSearchedLocation);
        args.putParcelable(LAT_LNG, mSearchedLocation);
        DispensaryMapFragment fragment = new DispensaryMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every mode flag stays false and mStrainId stays null, so onMapReady
        // falls through to recenterMap.
        if (getArguments() != null) {
            isNearBy = getArguments().getBoolean(NEAR_BY, false);
            mStrainId = getArguments().getString(STRAIN_ID, null);
            isSearchedLocation = getArguments().getBoolean(SEARCHED_LOCATION, false);
            mSearchedLocation = getArguments().getParcelable(LAT_LNG);
        }
        // The instance, with its fields and loaded lists, is kept across configuration changes;
        // only the view and map are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_dispensary_map, container, false);
        setGUI(mBinder.getRoot());
        return mBinder.getRoot();
    }

    @Override
    public void setGUI(View v) {
        // A fresh presenter is created each time the view is built, and onMapReady arrives
        // asynchronously once the child map fragment has its map.
        mPresenter = new DispensaryMapPresenter(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host may implement either listener; if it doesn't, the matching field stays null and
        // the null checks throughout skip that callback.
        if (context instanceof DispensaryPermissionListener) {
            mDispensaryPermissionListener = (DispensaryPermissionListener) context;
        }
        if (context instanceof Dispensary.DispensaryClickListener) {
            mDispensaryClickListener = (Dispensary.DispensaryClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host references means callbacks arriving after detach are skipped by the
        // null checks.
        mDispensaryPermissionListener = null;
        mDispensaryClickListener = null;
    }

    @Override
    public void onDestroy() {
        // Lets the presenter release its work before the fragment goes away.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Centers the map on the device position from LocationTrack, or on the app default location
     * when location can't be obtained or reads exactly 0,0, then sets the toolbar title to the
     * locality of that point. Each branch first moves to zoom 14 and then to a camera position at
     * zoom 12, so the camera ends at zoom 12. Uses mMap, so it must run after onMapReady.
     */
    public void recenterMap() {
        LocationTrack locationTrack = new LocationTrack(getActivity());
        if (locationTrack.canGetLocation()) {
            Double longitude = locationTrack.getLongitude();
            Double latitude = locationTrack.getLatitude();
            // A reading of exactly 0,0 is treated as no fix and replaced by the default location.
            if (longitude == 0.0 && latitude == 0.0) {
                Double defaultLongitude = Jaltatec.getDefaultLocationLatLng().longitude;
                Double defaultLatitude = Jaltatec.getDefaultLocationLatLng().latitude;
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(defaultLatitude, defaultLongitude), 14f));
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(defaultLatitude, defaultLongitude))      // Sets the center of the map
                        .zoom(12)                   // Sets the zoom
                        .build();
                mMap.moveCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition));
                // Geocoder lookups run synchronously on the calling thread; an IOException, for
                // example with no network, is only printed and the title stays as it was.
                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                List<Address> addresses = null;
                try {
                    addresses = geocoder.getFromLocation(defaultLatitude, defaultLongitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        // The title is set only when hosted by DispensaryActivity and at least one
                        // address came back.
                        if (getActivity() instanceof DispensaryActivity) {
                            ((DispensaryActivity) getActivity()).setToolbarTitle(addresses.get(0).getLocality());
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(locationTrack.getLatitude(), locationTrack.getLongitude()), 14f));
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(locationTrack.getLatitude(), locationTrack.getLongitude()))      // Sets the center of the map
                        .zoom(12)                   // Sets the zoom
                        .build();
                mMap.moveCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition));
                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                try {
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        if (getActivity() instanceof DispensaryActivity) {
                            ((DispensaryActivity) getActivity()).setToolbarTitle(addresses.get(0).getLocality());
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } else {
            // Location unavailable: the same steps as above, with the default location.
            Double longitude = Jaltatec.getDefaultLocationLatLng().longitude;
            Double latitude = Jaltatec.getDefaultLocationLatLng().latitude;
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(latitude, longitude), 14f));
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(latitude, longitude))      // Sets the center of the map
                    .zoom(12)                   // Sets the zoom
                    .build();
            mMap.moveCamera(CameraUpdateFactory
                    .newCameraPosition(cameraPosition));
            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
            List<Address> addresses = null;
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    if (getActivity() instanceof DispensaryActivity) {
                        ((DispensaryActivity) getActivity()).setToolbarTitle(addresses.get(0).getLocality());
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // A retained fragment gets a new, empty map when its view is rebuilt (e.g. on rotation), so
        // every dispensary counts as new again and the next load draws all pins.
        mDispensaries = new ArrayList<>(0);
        // Markers from the old map are gone, so the marker list must not keep pointing at them.
        mFilteredMarkers.clear();
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.setOnMarkerClickListener(this);
        // A tap on empty map space restores the selected pin's normal icon and hides the host's
        // dispensary card.
        mMap.setOnMapClickListener(latLng -> {
            if (mSelectedMarker != null) {
                Bitmap bitmap = getPinBitmap((DispensaryObject.ResultsBean) mSelectedMarker.getTag(), false);
                if (bitmap != null) {
                    mSelectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                }
                mSelectedMarker = null;
                if (mDispensaryClickListener != null) {
                    mDispensaryClickListener.onDispensaryHide();
                }
            }
        });
        // Each time the camera comes to rest, the visible region is reloaded.
        mMap.setOnCameraIdleListener(this::loadDispensaries);
        // Any camera move drops the current selection and hides the card, except the move caused
        // by a pin click, which isMarkerClicked protects.
        mMap.setOnCameraMoveStartedListener(i -> {
            Logger.i(TAG, "Camera moving.");
            Notification.hideSnackBar();
            if (!isMarkerClicked) {
                resetMarkerSelection(true);
                if (mDispensaryClickListener != null) {
                    mDispensaryClickListener.onDispensaryHide();
                }
            }
        });
        // Initial position: nearby mode uses the device location held by Jaltatec, falling back to
        // the default; search mode uses the passed LatLng at zoom 14; otherwise recenterMap
        // decides. Once the camera settles, the idle listener starts the first load.
        if (isNearBy) {
            LatLng center;
            if (Jaltatec.getMyLocation() == null) {
                center = Jaltatec.getDefaultLocationLatLng();
            } else {
                center = Jaltatec.getMyLocationLatLng();
            }
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 12f));
        } else if (isSearchedLocation) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mSearchedLocation, 14f));
        } else {
            recenterMap();
        }
    }

    /**
     * Clears every marker and list, then moves to the stored device location so the next camera
     * idle reloads into an empty map. Zoom is 14 in search mode and 12 otherwise; with no stored
     * location the map stays where it is, cleared.
     */
    public void animateCamera() {
        if (mMap != null) {
            mMap.clear();
            mFilteredMarkers.clear();
            mFilteredDispensaries.clear();
            mDispensaries.clear();
            mZIndex = 0;
            mSelectedMarker = null;
            LatLng latLng = Jaltatec.getMyLocationLatLng();
            if (latLng != null) {
                if (isSearchedLocation) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
                } else {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f));
                }
            } else {
                Logger.d(TAG, "My Location LatLng object is null.");
            }
        }
    }

    /**
     * Requests dispensaries inside the visible bounds, adding the strain id only in nearby mode
     * with a non-empty id. Resetting isMarkerClicked here ends the protection a pin click gave
     * against the camera-start listener. Offline, it shows a centered no-internet snackbar and
     * clears isFirstTime, so later loads no longer send the host the start and end callbacks.
     */
    private void loadDispensaries() {
        isMarkerClicked = false;
        if (Connectivity.isConnected(getContext())) {
            Logger.i(TAG, "onCameraIdle");
            LatLngBounds latLngBounds = mMap.getProjection().getVisibleRegion().latLngBounds;
            Logger.i(TAG, ":: North East ::");
            Logger.i(TAG, String.format(Locale.ENGLISH,
                    "Latitude:- %f", latLngBounds.northeast.latitude));
            Logger.i(TAG, String.format(Locale.ENGLISH,
                    "Longitude:- %f", latLngBounds.northeast.longitude));
            Logger.i(TAG, ":: South West ::");
            Logger.i(TAG, String.format(Locale.ENGLISH,
                    "Latitude:- %f", latLngBounds.southwest.latitude));
            Logger.i(TAG, String.format(Locale.ENGLISH,
                    "Longitude:- %f", latLngBounds.southwest.longitude));
            // Only the first load reports a start to the host; the matching end comes from
            // showDispensaries or showError.
            if (isFirstTime) {
                if (mDispensaryPermissionListener != null) {
                    mDispensaryPermissionListener.onDispensaryLoadStart();
                }
            }
            if (isNearBy && !TextUtils.isEmpty(mStrainId)) {
                mPresenter.loadDispensaries(latLngBounds, mStrainId);
            } else {
                mPresenter.loadDispensaries(latLngBounds);
            }
        } else {
            isFirstTime = false;
            Notification.showSnackBar(getContext(), getView(), getContext().getString(R.string.no_internet), Gravity.CENTER);
        }
    }

    @Override
    public void showDispensaries(String dispensary) {
        // Parses the JSON reply into a DispensaryObject with Gson, closes the first-load
        // indicator, and passes the current list together with the new results to the presenter's
        // getNewDispensaries.
        DispensaryObject dispensaryObject = new Gson().fromJson(dispensary, new TypeToken<DispensaryObject>() {
        }.getType());
        // isFirstTime is cleared here only when a permission listener is attached, so without one
        // each load still counts as the first.
        if (isFirstTime) {
            if (mDispensaryPermissionListener != null) {
                mDispensaryPermissionListener.onDispensaryLoadEnd();
                isFirstTime = false;
            }
        }
        Notification.hideSnackBar();
        Logger.i(TAG, String.format(Locale.ENGLISH, "Size Before:%d", dispensaryObject.getResults().size()));
        mPresenter.getNewDispensaries(mDispensaries, dispensaryObject.getResults());

        // mVisibleDispensaries keeps the whole parsed result of this load.
        mVisibleDispensaries = dispensaryObject.getResults();
    }

    @Override
    public void onNewDispensaries(List<DispensaryObject.ResultsBean> newDispensary) {
        // An empty list changes nothing: mDispensaries and the markers stay as they were.
        // Otherwise the list is copied into a new ArrayList for mDispensaries and sent on for
        // filtering.
        Logger.i(TAG, String.format(Locale.ENGLISH, "Size After:%d", newDispensary.size()));
        if (newDispensary.size() > 0) {
            // The old list object is emptied before being replaced, so any caller still holding it
            // from getMainDispensaryList sees it empty.
            mDispensaries.clear();
            mDispensaries = new ArrayList<>(newDispensary);
            mPresenter.filterDispensaries(newDispensary);
        }
    }

    @Override
    public void onFilteredDispensaries(List<DispensaryObject.ResultsBean> resultsBeans) {
        Logger.i(TAG, "Filter end");
        // Stores the filtered list, then adds its markers 200 ms later through a Handler on the
        // calling thread's looper.
        mFilteredDispensaries = resultsBeans;
        new Handler().postDelayed(() -> {
            addMarkersForFilteredData(resultsBeans);
            Logger.i(TAG, "Done");
        }, 200);
    }

    /** Called when the user clicks a marker. */
    @Override
    public boolean onMarkerClick(final Marker marker) {

        // Return false to indicate that we have not consumed the event and that we wish
        // for the default behavior to occur (which is for the camera to move such that the
        // marker is centered and for the marker's info window to open, if it has one).

        Map<String, Object> map = new HashMap<>();
        map.put("Label", "User clicked on dispensary pin from map dashboard screen.");
        AppsFlyerLib.getInstance().trackEvent(getContext(), "Map dashboard pin click", map);
        Bundle params = new Bundle();
        params.putString("Action", "Map dashboard pin click");
        params.putString("Label", "User clicked on dispensary pin from map dashboard screen.");
        analytics.logEvent("Clicks", params);
        Logger.i(TAG, "Marker clicked...");
        // Example: after clicks on three pins mZIndex is 3.0, so the third pin draws on top of the
        // other two.
        mZIndex += 1.0f;
        marker.setZIndex(mZIndex);
        // Marks the camera move that the default click handling starts, so the camera-start
        // listener won't clear this selection; reset when the camera idles.
        isMarkerClicked = true;
        // The previously selected pin goes back to its normal icon before this one becomes
        // selected.
        resetMarkerSelection(true);
        mSelectedMarker = marker;
        DispensaryObject.ResultsBean resultsBean = (DispensaryObject.ResultsBean) mSelectedMarker.getTag();
        if (resultsBean != null) {
            // The clicked pin is redrawn with the selected artwork, and the host is told which
            // dispensary and which price filter to show.
            Bitmap bitmap = getPinBitmap(resultsBean, true);
            if (bitmap != null) {
                mSelectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
            if (mSelectedMarker != null && mDispensaryClickListener != null) {
                mDispensaryClickListener.onDispensaryClick(resultsBean, mCurrentFilter, true);
            }
        }
        return false;
    }

    /**
     * Puts the selected pin back to its unselected icon and forgets it; does nothing to the map
     * when no pin is selected.
     */
    private void resetMarkerSelection(boolean isAnimate) {
        if (mSelectedMarker != null) {
            Bitmap bitmap = getPinBitmap((DispensaryObject.ResultsBean) mSelectedMarker.getTag(), false);
            if (bitmap != null) {
                mSelectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
        }
        mSelectedMarker = null;
    }

    /**
     * Nothing is shown here; first-load progress goes through the permission listener's start and
     * end callbacks instead.
     */
    @Override
    public void showProgressDialog(String title, String message) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showError(String message) {
        // Calls the host's onDispensaryLoadEnd on every error, not only the first load, clears
        // isFirstTime, then shows the message as a snackbar.
        if (mDispensaryPermissionListener != null) {
            mDispensaryPermissionListener.onDispensaryLoadEnd();
            isFirstTime = false;
        }
        Notification.showSnackBar(getContext(), getView(), message, Gravity.START);
    }

    @Override
    public void onClick(View v) {
        // Routes taps from the card views lvContent, btnDirection and btnPhone; other ids are
        // ignored. Each action logs its analytics event and then reads the dispensary from
        // mSelectedMarker, so it does nothing more once the selection has been cleared.
        switch (v.getId()) {
            case R.id.lvContent:
                navigateToDispensaryDetail();
                break;
            case R.id.btnDirection:
                openDirection();
                break;
            case R.id.btnPhone:
                callDispensary();
                break;
        }
    }

    /**
     * Logs the tap to AppsFlyer and the analytics logger, then asks the host to open the selected
     * dispensary with the current filter.
     */
    private void navigateToDispensaryDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("Label", "User clicked on dispensary detail button from map dashboard screen.");
        AppsFlyerLib.getInstance().trackEvent(getContext(), "Map dashboard detail click", map);
        Bundle params = new Bundle();
        params.putString("Action", "Map dashboard detail click");
        params.putString("Label", "User clicked on dispensary detail button from map dashboard screen.");
        analytics.logEvent("Clicks", params);
        if (mSelectedMarker != null && mDispensaryClickListener != null) {
            DispensaryObject.ResultsBean resultsBean = (DispensaryObject.ResultsBean) mSelectedMarker.getTag();
            mDispensaryClickListener.onDispensaryClick(resultsBean, mCurrentFilter, true);
        }
    }

    /**
     * Starts turn-by-turn navigation in the Google Maps app to the selected marker's position
     * using a google.navigation URI; when no installed app can handle the intent, nothing happens.
     */
    private void openDirection() {
        Map<String, Object> map = new HashMap<>();
        map.put("Label", "User clicked on direction button from map dashboard screen.");
        AppsFlyerLib.getInstance().trackEvent(getContext(), "Map dashboard direction click", map);
        Bundle params = new Bundle();
        params.putString("Action", "Map dashboard direction click");
        params.putString("Label", "User clicked on direction button from map dashboard screen.");
        analytics.logEvent("Clicks", params);
        if (mSelectedMarker != null) {
            DispensaryObject.ResultsBean dispensary = (DispensaryObject.ResultsBean) mSelectedMarker.getTag();
            if (dispensary != null) {
                // %s renders each double in its plain decimal form, giving for example
                // "google.navigation:q=40.7128,-74.006".
                Uri gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH,
                        "google.navigation:q=%s,%s", mSelectedMarker.getPosition().latitude, mSelectedMarker.getPosition().longitude));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(mapIntent);
                }
            }
        }
    }

    /**
     * Call the dispensary using calling intent with permission.
     */
    public void callDispensary() {
        // Places a phone call to the selected dispensary when CALL_PHONE is granted; otherwise
        // asks the host to request it, and this tap places no call.
        Map<String, Object> map = new HashMap<>();
        map.put("Label", "User clicked on call dispensary button from map dashboard screen.");
        AppsFlyerLib.getInstance().trackEvent(getContext(), "Map dashboard phone click", map);
        Bundle params = new Bundle();
        params.putString("Action", "Map dashboard phone click");
        params.putString("Label", "User clicked on call dispensary button from map dashboard screen.");
        analytics.logEvent("Clicks", params);
        if (mSelectedMarker != null) {
            DispensaryObject.ResultsBean dispensary = (DispensaryObject.ResultsBean) mSelectedMarker.getTag();
            // ACTION_CALL needs the CALL_PHONE runtime permission, so it is checked before
            // building the intent.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                // A dispensary without a phone number places no call.
                if (dispensary != null && !TextUtils.isEmpty(dispensary.getPhone_number())) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse(String.format(Locale.ENGLISH, "tel:%s", dispensary.getPhone_number())));
                    startActivity(callIntent);
                }
            } else {
                if (mDispensaryPermissionListener != null) {
                    mDispensaryPermissionListener.askCallPermission();
                }
            }
        }
    }

    /**
     * Adds one marker per dispensary, each tagged with its ResultsBean and recorded in
     * mFilteredMarkers, with no check for markers already on the map; used by refreshData(int)
     * right after the map was cleared.
     */
    private void addMarkers(List<DispensaryObject.ResultsBean> resultsBeans) {
        for (DispensaryObject.ResultsBean resultsBean : resultsBeans) {
            DispensaryObject.ResultsBean.AddressBean.GisLocationBean gis_location = resultsBean
                    .getAddress().getGis_location();
            // Coordinates are stored longitude first, so index 1 is the latitude that LatLng
            // expects first.
            LatLng latLng = new LatLng(gis_location.getCoordinates().get(1), gis_location
                    .getCoordinates().get(0));

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            // With no title or snippet the marker has no info window to open on click.
            markerOptions.title(null);
            Bitmap bitmap = getPinBitmap(resultsBean, false);
            if (bitmap != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }

            Marker marker = mMap.addMarker(markerOptions);
            marker.setTag(resultsBean);
            mFilteredMarkers.add(marker);
        }
    }


    /**
     * Removes from the passed list every dispensary whose id matches the tag of a marker already
     * on the map, then draws the rest, so overlapping loads add pins that are not yet drawn. The
     * list passed in is the one onFilteredDispensaries also stored in mFilteredDispensaries.
     */
    private void addMarkersForFilteredData(List<DispensaryObject.ResultsBean> resultsBeans) {

        Logger.e("existing markers", String.valueOf(mFilteredMarkers.size()));
        // Skip dispensaries that already have a marker on the map
        if (mFilteredMarkers.size() > 0) {
            // Example: markers tagged with ids 5 and 9 and incoming ids 5 and 7 leave only 7 to be
            // drawn.
            for (int j = 0; j < mFilteredMarkers.size(); j++) {
                DispensaryObject.ResultsBean tempResultsBean = (DispensaryObject.ResultsBean) mFilteredMarkers.get(j).getTag();
                for (int i = 0; i < resultsBeans.size(); i++) {
                    if (tempResultsBean.getId() == resultsBeans.get(i).getId()) {
                        resultsBeans.remove(resultsBeans.get(i));
                    }
                }
            }

        }

        // Same marker building as addMarkers: longitude at index 0, latitude at index 1,
        // unselected icon, bean as tag.
        for (DispensaryObject.ResultsBean resultsBean : resultsBeans) {
            DispensaryObject.ResultsBean.AddressBean.GisLocationBean gis_location = resultsBean
                    .getAddress().getGis_location();
            LatLng latLng = new LatLng(gis_location.getCoordinates().get(1), gis_location
                    .getCoordinates().get(0));

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title(null);
            Bitmap bitmap = getPinBitmap(resultsBean, false);
            if (bitmap != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }

            Marker marker = mMap.addMarker(markerOptions);
            marker.setTag(resultsBean);
            mFilteredMarkers.add(marker);
        }
    }

    /**
     * Switches the price filter and redraws every pin from mDispensaries locally through
     * separateData, without another request; the new filter changes each pin's price label and
     * artwork. Selection and z-order start over because the map is cleared.
     */
    public void refreshData(int prevFilter) {
        if (mMap != null) {
            mCurrentFilter = prevFilter;
            mMap.clear();
            mFilteredMarkers.clear();
            mZIndex = 0;
            mSelectedMarker = null;
            separateData((ArrayList<DispensaryObject.ResultsBean>) mDispensaries);
            System.out.print(mDispensaries);

        }
    }

    /**
     * Clears the map and asks the presenter to filter mDispensaries again; the markers come back
     * through onFilteredDispensaries. Does nothing to the map before onMapReady.
     */
    public void refreshData() {
        if (mMap != null) {
            Logger.i(TAG, "Refresh Start");
            mMap.clear();
            mFilteredMarkers.clear();
            mZIndex = 0;
            mSelectedMarker = null;
            mFilteredDispensaries.clear();
            Logger.i(TAG, "Filter start");
            mPresenter.filterDispensaries(mDispensaries);
        }
        System.out.print(mDispensaries);
    }

    /**
     * Returns the live list, not a copy; onNewDispensaries empties that object when the next
     * results arrive.
     */
    public List<DispensaryObject.ResultsBean> getMainDispensaryList() {
        return mDispensaries;
    }

    public int getFilter() {
        return mCurrentFilter;
    }

    /**
     * Renders the pin layout into a bitmap: the price for mCurrentFilter goes in the label, and
     * the artwork depends on whether a price exists and whether the pin is selected. The one
     * inflated view is reused for every call.
     */
    private Bitmap getPinBitmap(DispensaryObject.ResultsBean resultsBean, boolean isSelected) {
        if (mPinView == null) {
            mPinView = LayoutInflater.from(getContext()).inflate(R.layout.layout_map_pin, null);
        }
        mPinView.setDrawingCacheEnabled(true);
        TextView priceTextView = mPinView.findViewById(R.id.tvPrice);
        if (priceTextView != null) {
            priceTextView.setText(Utility.getPrice(mCurrentFilter, resultsBean));
        }
        ImageView markerImage = mPinView.findViewById(R.id.image);
        if (markerImage != null) {
            // An empty price selects the ic_vector_map_pin_na variants.
            if (Utility.getPrice(mCurrentFilter, resultsBean).isEmpty()) {
                markerImage.setImageResource(isSelected ? R.drawable.ic_vector_map_pin_na_selected : R.drawable.ic_vector_map_pin_na);
            } else {
                markerImage.setImageResource(isSelected ? R.drawable.ic_vector_map_pin_selected : R.drawable.ic_vector_map_pin);
            }
        }
        if (mPinView != null) {
            // Measuring with UNSPECIFIED lets the detached layout take its natural size, which
            // then becomes the bitmap size; without measure and layout it would have zero size and
            // nothing to cache.
            mPinView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec
                    .UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mPinView.layout(0, 0, mPinView.getMeasuredWidth(), mPinView.getMeasuredHeight());
        }
        // Copying the cache keeps the returned bitmap usable after the drawing cache is disabled
        // on the next line.
        Bitmap bitmap = Bitmap.createBitmap(mPinView.getDrawingCache(true));
        mPinView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Keeps dispensaries allowed by the stored preference toggles and draws them with addMarkers.
     * Delivering ones take the delivery branch while KEY_DELIVERY is on; all others, including
     * delivering ones when it is off, need license type DI and KEY_STORE. In both branches type RM
     * or R needs KEY_RECREATIONAL and M needs KEY_MEDICAL, and every toggle defaults to on.
     * Example: a non-delivering DI store of type M appears only if KEY_STORE and KEY_MEDICAL are
     * both on.
     */
    private void separateData(ArrayList<DispensaryObject.ResultsBean> nameList) {
        ArrayList<DispensaryObject.ResultsBean> filterList = new ArrayList<>();
        for (DispensaryObject.ResultsBean tempBean : nameList) {
            if (tempBean.isCan_deliver() && PrefUtils.getBoolean("KEY_DELIVERY", true))    //Delivery
            {
                // "RM" matches neither the "R" nor the "M" check below, so each dispensary is
                // added at most once; types other than RM, R and M are dropped.
                if (tempBean.getType().equalsIgnoreCase("RM")) {
                    if (PrefUtils.getBoolean("KEY_RECREATIONAL", true)) {
                        filterList.add(tempBean);
                    }
                }
                if (tempBean.getType().equalsIgnoreCase("R")) {
                    if (PrefUtils.getBoolean("KEY_RECREATIONAL", true)) {
                        filterList.add(tempBean);

                    }
                } else if
                (tempBean.getType().equalsIgnoreCase("M")) {
                    if (PrefUtils.getBoolean("KEY_MEDICAL", true)) {
                        filterList.add(tempBean);
                    }
                }
            } else {
                if (tempBean.getLicense_type() != null && tempBean.getLicense_type().equalsIgnoreCase("DI")) {
                    if (PrefUtils.getBoolean("KEY_STORE", true)) {
                        if (tempBean.getType().equalsIgnoreCase("RM")) {

                            if (PrefUtils.getBoolean("KEY_RECREATIONAL", true)) {
                                filterList.add(tempBean);
                            }
                        }
                        if (tempBean.getType().equalsIgnoreCase("R")) {
                            if (PrefUtils.getBoolean("KEY_RECREATIONAL", true)) {
                                filterList.add(tempBean);
                            }
                        } else if (tempBean.getType().equalsIgnoreCase("M")) {
                            if (PrefUtils.getBoolean("KEY_MEDICAL", true)) {
                                filterList.add(tempBean);
                            }
                        }
                    }
                }
            }

        }


        addMarkers(filterList);

    }

    /**
     * Implemented by the host activity: askCallPermission when CALL_PHONE is missing, and the
     * start and end pair around the first dispensary load, with the end also sent on any error.
     */
    interface DispensaryPermissionListener {
        void askCallPermission();

        void onDispensaryLoadStart();

        void onDispensaryLoadEnd();
    }

    /**
     * Exposes the presenter created in setGUI; null until the view is first built.
     */
    public DispensaryMap.Presenter getmPresenter() {
        return mPresenter;
    }
}
