/*
 * Shows dispensaries on a Google map, reloading them for the visible region every time the camera
 * stops moving and drawing them as clustered price pins. A camera idle event calls
 * loadDispensaries, which asks the presenter for the region; the JSON reply comes back in
 * showDispensaries and passes through onNewDispensaries and onFilteredDispensaries. After a 200 ms
 * delay, addMarkers rebuilds the cluster items. Selection is shared state: mSelectedMarker,
 * selectedDispensaryId and mCurrentFilter decide which pin is drawn selected and which price each
 * pin shows. The host activity gets events through DispensaryPermissionListener and
 * Dispensary.DispensaryClickListener, which are set in onAttach and cleared in onDetach.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.jaltatec.R;
import com.jaltatec.Jaltatec;
import com.jaltatec.common.BaseFragment;
import com.jaltatec.databinding.FragmentDispensaryMapBinding;
import com.jaltatec.databinding.LayoutDispensaryDetailMapNewBinding;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.util.Connectivity;
import com.jaltatec.util.Constants;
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

/**
 * Acts as the map view of the DispensaryMap contract. Every map, marker and click callback in this
 * class runs on the main thread, so the shared selection and list fields are only touched from
 * there.
 */
public class NewDispensaryMapFragment extends BaseFragment implements OnMapReadyCallback,
        DispensaryMap.View,GoogleMap.OnMarkerClickListener, View.OnClickListener {

    public static final String TAG = NewDispensaryMapFragment.class.getName();
    private GoogleMap mMap;
    private View mPinView;
    View mClusterView;
    /**
     * Holds the raw results of the last response, before any filtering, and is replaced on each
     * response.
     */
    private List<DispensaryObject.ResultsBean> mVisibleDispensaries = new ArrayList<>(0);
    /**
     * Holds the dispensaries already known for the current map. It is handed to the presenter with
     * each response, and the filter reruns from it.
     */
    private List<DispensaryObject.ResultsBean> mDispensaries = new ArrayList<>(0);
    /**
     * Holds the list produced by the last filter pass, which is the list the cluster items are
     * built from.
     */
    private List<DispensaryObject.ResultsBean> mFilteredDispensaries = new ArrayList<>(0);
    private List<Marker> mFilteredMarkers = new ArrayList<>(0);
    private DispensaryMap.Presenter mPresenter;
    /**
     * Set when a pin is tapped so the camera move that follows does not hide the details; the next
     * camera idle clears it again.
     */
    private boolean isMarkerClicked = false;
    /**
     * True until the first response or error arrives, so onDispensaryLoadStart and
     * onDispensaryLoadEnd are reported only around the first load.
     */
    private boolean isFirstTime = true;
    private boolean isNearBy = false;
    private boolean isSearchedLocation = false;
    private boolean isManualFromViewPager = false;
    private Dispensary.DispensaryClickListener mDispensaryClickListener;
    private DispensaryPermissionListener mDispensaryPermissionListener;
    /**
     * Raised on each pin tap and reset to 0 whenever the map is cleared.
     */
    private float mZIndex = 0;
    /**
     * Chooses which price Utility.getPrice shows on pins and pager cards.
     */
    private int mCurrentFilter = FILTER_1_8_OZ;
    private String mStrainId;
    private LatLng mSearchedLocation;
    private DispensaryObject.ResultsBean mSelectedDispensary;
    FragmentDispensaryMapBinding mBinder;
    private DispensaryPagerAdapter dispensaryPagerAdapter;
    private MarkerManager markerManager;
    private ClusterManager<ClusterModel> mClusterManager;
    RenderClusterInfoWindow clusterRenderer;
    private Marker mSelectedMarker;
    private int selectedPosition;
    /**
     * Id of the pin drawn as selected. The value -1 selects no item unless a dispensary id itself
     * equals -1.
     */
    private int selectedDispensaryId = -1;

    public DispensaryMap.Presenter getmPresenter() {
        return mPresenter;
    }

    private boolean isFilteredCalled;
    boolean isFirstTimeCalled = true;

    /**
     * Builds the fragment with its start-up options in the arguments bundle; onCreate reads them
     * back under the same keys.
     */
    public static NewDispensaryMapFragment newInstance(boolean isNearBy, String strainId, boolean isSearchedLocation, LatLng latLng) {
        Bundle args = new Bundle();
        args.putBoolean("NEAR_BY", isNearBy);
        args.putString("STRAIN_ID", strainId);
        args.putBoolean("SEARCHED_LOCATION", isSearchedLocation);
        args.putParcelable("LAT_LNG", latLng);
        NewDispensaryMapFragment dispensaryFragment = new NewDispensaryMapFragment();
        dispensaryFragment.setArguments(args);
        return dispensaryFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the defaults apply: no near-by mode, no strain, no searched location,
        // and mSearchedLocation stays null.
        if (getArguments() != null) {
            isNearBy = getArguments().getBoolean("NEAR_BY", false);
            mStrainId = getArguments().getString("STRAIN_ID", null);
            isSearchedLocation = getArguments().getBoolean("SEARCHED_LOCATION", false);
            mSearchedLocation = getArguments().getParcelable("LAT_LNG");

        }
        // The fragment instance and its fields survive configuration changes, while the view and
        // the map inside it are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_dispensary_map, container, false);
        setGUI(mBinder.getRoot());
        return mBinder.getRoot();
    }

    @Override
    public void setGUI(View view) {
        // A new presenter is made every time the view is created, and the map callback arrives
        // later in onMapReady.
        mPresenter = new DispensaryMapPresenter(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each listener is kept only if the host activity implements it; otherwise it stays null
        // and every call site checks for null.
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
        mDispensaryPermissionListener = null;
        mDispensaryClickListener = null;
    }

    @Override
    public void onDestroy() {
        // The presenter is shut down before the fragment's own teardown.
        mPresenter.onDestroy();

        super.onDestroy();
    }



    /**
     * Moves the camera to the device location, or to the app's default location when no fix is
     * available, then sets the toolbar title to that place's locality. A fix of exactly 0,0 is
     * treated the same as having no fix.
     */
    public void recenterMap() {
        LocationTrack locationTrack = new LocationTrack(getActivity());
        if (locationTrack.canGetLocation()) {
            double longitude = locationTrack.getLongitude();
            double latitude = locationTrack.getLatitude();
            // Reading 0,0 as "no location" sends the camera to the default location instead of the
            // Gulf of Guinea.
            if (longitude == 0 && latitude == 0) {
                longitude = Jaltatec.getDefaultLocationLatLng().longitude;
                latitude = Jaltatec.getDefaultLocationLatLng().latitude;
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14f));
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(latitude, longitude))      // Sets the center of the map to location user
                        .zoom(12)                   // Sets the zoom
                        .build();                   // Creates a CameraPosition from the builder
                // The later camera call sets the final view, centred on the same point at zoom 12.
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                try {
                    // Reverse geocoding asks for one address. When it returns nothing, or the host
                    // is not a DispensaryActivity, the title stays unchanged.
                    List<Address> listAddress = geocoder.getFromLocation(latitude,
                            longitude, 1);
                    if (listAddress != null && listAddress.size() > 0 && getActivity() instanceof DispensaryActivity) {
                        ((DispensaryActivity) getActivity()).setToolbarTitle(listAddress.get(0).getLocality());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Only a real fix is saved as the app's current location; the default fallback is
                // never stored.
                Jaltatec.setMyLocation(new LatLng(locationTrack.getLatitude(), locationTrack.getLongitude()));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationTrack.getLatitude(), locationTrack.getLongitude()), 14f));
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(locationTrack.getLatitude(), locationTrack.getLongitude()))      // Sets the center of the map to location user
                        .zoom(12)                   // Sets the zoom
                        .build();                   // Creates a CameraPosition from the builder
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                try {
                    List<Address> listAddress = geocoder.getFromLocation(latitude,
                            longitude, 1);
                    if (listAddress != null && listAddress.size() > 0 && getActivity() instanceof DispensaryActivity) {
                        ((DispensaryActivity) getActivity()).setToolbarTitle(listAddress.get(0).getLocality());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            double longitude = Jaltatec.getDefaultLocationLatLng().longitude;
            double latitude = Jaltatec.getDefaultLocationLatLng().latitude;
            // Without location access, moveCamera jumps straight to the default point with no
            // animation.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14f));
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(latitude, longitude))      // Sets the center of the map to location user
                    .zoom(12)                   // Sets the zoom
                    .build();                   // Creates a CameraPosition from the builder
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
            try {
                List<Address> listAddress = geocoder.getFromLocation(latitude,
                        longitude, 1);
                if (listAddress != null && listAddress.size() > 0 && getActivity() instanceof DispensaryActivity) {
                    ((DispensaryActivity) getActivity()).setToolbarTitle(listAddress.get(0).getLocality());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Everything below needs the map instance, so no loading or marker work happens before
        // this callback.
        mMap = googleMap;
        // A retained fragment gets a new, empty map when its view is rebuilt (e.g. on rotation), so
        // every dispensary counts as new again and the next load draws all pins.
        mDispensaries = new ArrayList<>(0);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mClusterManager = new ClusterManager<ClusterModel>(getContext(), googleMap);
        markerManager=new MarkerManager(googleMap);
        // Every stop of the camera, including the first positioning below, triggers a reload of
        // the visible region.
        mMap.setOnCameraIdleListener(() -> loadDispensaries());
        // Marker and info window taps go to the cluster manager, which passes them to the cluster
        // and item listeners set in addMarkers.
        mMap.setOnMarkerClickListener(mClusterManager);
        mMap.setOnInfoWindowClickListener(mClusterManager);

        mClusterManager.cluster();

        // Tapping empty map redraws the selected pin as unselected, using the dispensary in its
        // tag, clears the selection and tells the host to hide the details. With nothing selected,
        // the tap does nothing.
        mMap.setOnMapClickListener(latLng -> {
            try {
                if (mSelectedMarker != null) {
                    Bitmap marker = getPinBitmap(((DispensaryObject.ResultsBean) mSelectedMarker.getTag()), false);
                    if (marker != null) {
                        mSelectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(marker));
                    }
                    mSelectedMarker = null;
                    showDispensaryDetailsView(null, false);
                    if (mDispensaryClickListener != null) {
                        mDispensaryClickListener.onDispensaryHide();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Any camera move hides the host's details unless the move was caused by a pin tap.
        mMap.setOnCameraMoveStartedListener(reason -> {
            Logger.i(TAG, "Camera moving.");
            Notification.hideSnackBar();
            if (!isMarkerClicked) {
                if (mDispensaryClickListener != null) {
                    mDispensaryClickListener.onDispensaryHide();
                }
            }
        });

        // Initial camera: near-by mode uses the saved location, or the default one, at zoom 12. A
        // searched location uses mSearchedLocation at zoom 14. Otherwise recenterMap picks the
        // place.
        if (isNearBy) {
            LatLng latLng = Jaltatec.getMyLocation() == null ? Jaltatec.getDefaultLocationLatLng() : Jaltatec.getMyLocationLatLng();
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f));
        } else if (isSearchedLocation) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mSearchedLocation, 14f));
        } else {
            recenterMap();
        }
    }

    /**
     * Wipes all pins, lists and selection, then animates to the saved location. Because
     * mDispensaries is now empty, the load started by the following camera idle treats every
     * result as new. With no saved location, the map is still cleared but the camera does not
     * move.
     */
    public void animateCamera() {
        if (mMap != null) {
            mMap.clear();
            isFirstTimeCalled = false;
            mFilteredMarkers.clear();
            mFilteredDispensaries.clear();
            mDispensaries.clear();
            mZIndex = 0;
            mSelectedMarker = null;
            LatLng latLng = Jaltatec.getMyLocationLatLng();
            if (latLng != null) {
                if (isSearchedLocation) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
                } else {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f));
                }

            } else {
                Logger.d(TAG, "My Location LatLng object is null.");
            }
        }
    }

    /**
     * Request for dispensary service.
     */
    private void loadDispensaries() {
        // Clearing the flag here means a camera move after this idle will hide the details again.
        isMarkerClicked = false;
        if (Connectivity.isConnected(getContext())) {
            Logger.i(TAG, "onCameraIdle");
            // Only the visible bounds are sent, so each pan or zoom asks for a new region.
            LatLngBounds latLngBounds = mMap.getProjection().getVisibleRegion().latLngBounds;
            Logger.i(TAG, ":: North East ::");
            Logger.i(TAG, String.format(Locale.ENGLISH, "Latitude:- %f", latLngBounds.northeast.latitude));
            Logger.i(TAG, String.format(Locale.ENGLISH, "Longitude:- %f", latLngBounds.northeast.longitude));
            Logger.i(TAG, ":: South West ::");
            Logger.i(TAG, String.format(Locale.ENGLISH, "Latitude:- %f", latLngBounds.southwest.latitude));
            Logger.i(TAG, String.format(Locale.ENGLISH, "Longitude:- %f", latLngBounds.southwest.longitude));
            if (isFirstTime && mDispensaryPermissionListener != null) {
                mDispensaryPermissionListener.onDispensaryLoadStart();
            }
            // The strain filter applies only in near-by mode with a non-empty strain id; otherwise
            // only the bounds are sent.
            if (isNearBy && !TextUtils.isEmpty(mStrainId)) {
                mPresenter.loadDispensaries(latLngBounds, mStrainId);
            } else {
                mPresenter.loadDispensaries(latLngBounds);
            }
        } else {
            // When offline, the first-load reporting is switched off, so later loads never call
            // onDispensaryLoadStart or onDispensaryLoadEnd.
            isFirstTime = false;
            Notification.showSnackBar(getContext(), getView(), getContext().getString(R.string.no_internet), Gravity.CENTER);
        }
    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showProgressDialog(String title, String message) {

    }

    @Override
    public void showDispensaries(String dispensaryPoint) {
        // The response body is parsed by Gson into DispensaryObject; the code then uses getResults
        // without a null check.
        DispensaryObject object = new Gson().fromJson(dispensaryPoint,
                new TypeToken< DispensaryObject >() {
                }.getType());
        // The load-end callback fires only once, for the first successful response.
        if (isFirstTime && mDispensaryPermissionListener != null) {
            mDispensaryPermissionListener.onDispensaryLoadEnd();
            isFirstTime = false;
        }
        Notification.hideSnackBar();
        Logger.i(TAG, String.format(Locale.ENGLISH, "Size Before:%d", object.getResults().size()));
        // The previous list and the fresh results go to the presenter, which answers through
        // onNewDispensaries.
        mPresenter.getNewDispensaries(mDispensaries, object.getResults());
        mVisibleDispensaries = object.getResults();
        isFilteredCalled = false;

    }
    /**
     * Returns true if any one of the five store filter preferences is on; a preference that was
     * never saved counts as off.
     */
    public  boolean isFilterEnable(){
       return PrefUtils.getBoolean("KEY_STORE_OPENNOW",false) || PrefUtils.getBoolean("KEY_STORE_MEDICAL",false) ||
                PrefUtils.getBoolean("KEY_STORE_RECREATIONAL",false) ||
                PrefUtils.getBoolean("KEY_STORE_DISPENSARIES",false) || PrefUtils.getBoolean("KEY_STORE_DELIVERIES",false);
    }

    @Override
    public void onNewDispensaries(List<DispensaryObject.ResultsBean> newDispensaries) {
        Logger.i(TAG, String.format(Locale.ENGLISH, "Size After:%d", newDispensaries.size()));
        // An empty answer leaves mDispensaries and the pins on screen unchanged.
        if (newDispensaries.size() > 0) {

            mDispensaries.clear();
            // A copy is stored, so later changes to the presenter's list do not affect it; the
            // filter then runs on the new list.
            mDispensaries = new ArrayList<>(newDispensaries);
            mPresenter.filterDispensaries(newDispensaries);
        }
    }

    @Override
    public void onFilteredDispensaries(List<DispensaryObject.ResultsBean> filteredDispensaries) {
        Logger.i(TAG, "Filter end");
        // The presenter's list is stored as it is; getDispensaryList returns this same list.
        mFilteredDispensaries = filteredDispensaries;
        System.out.print("" + mVisibleDispensaries);
        System.out.print(mDispensaries);
        // The Handler posts to the looper of the calling thread, and the pins are rebuilt 200 ms
        // later with the list captured here.
        new Handler().postDelayed(() -> {
            addMarkers(filteredDispensaries);
            Logger.i(TAG, "Done");
        }, 200);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Label", "User clicked on dispensary pin from map dashboard screen.");
        AppsFlyerLib.getInstance().trackEvent(getContext(), "Map dashboard pin click", eventValue);
        Bundle bundle = new Bundle();
        bundle.putString("Action", "Map dashboard pin click");
        bundle.putString("Label", "User clicked on dispensary pin from map dashboard screen.");
        analytics.logEvent("Clicks", bundle);
        // The dispensary comes from the previously selected marker's tag, and the old icon is
        // redrawn with that same dispensary.
        DispensaryObject.ResultsBean dispensary = (DispensaryObject.ResultsBean) mSelectedMarker.getTag();
        Logger.i(TAG, "Marker clicked...");
        mZIndex++;
        marker.setZIndex(mZIndex);
        isMarkerClicked = true;
        resetMarkerSelection(dispensary, true);
        mSelectedMarker = marker;
        if (dispensary != null) {
            Bitmap markerBitmap = getPinBitmap(dispensary, true);
            if (markerBitmap != null) {
                mSelectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
            }
            if (mSelectedMarker != null) {
                if (mDispensaryClickListener != null) {
                    mDispensaryClickListener.onDispensaryClick(dispensary, mCurrentFilter,true);
                }
            }
        }
        return false;
    }


    /**
     * Reset the marker to unselected state.
     */
    private void resetMarkerSelection(DispensaryObject.ResultsBean dispensary, boolean hideDetailView) {
        if (mSelectedMarker != null) {
            Bitmap marker = getPinBitmap(dispensary, false);
            if (marker != null) {
                mSelectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(marker));
            }
        }
        mSelectedMarker = null;
        if (hideDetailView) {
            showDispensaryDetailsView(null, false);
        }
    }

    @Override
    public void showError(String message) {
        if (mDispensaryPermissionListener != null) {
            mDispensaryPermissionListener.onDispensaryLoadEnd();
            isFirstTime = false;
        }
        Notification.showSnackBar(getContext(), getView(), message, Gravity.START);
    }



    @Override
    public void onClick(View view) {
        // Routes taps from the content area, the direction button and the phone button; other ids
        // are ignored.
        switch (view.getId()) {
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
     * Sends an analytics event. The host is notified only when a marker is selected and a click
     * listener is attached; the dispensary is read from that marker's tag.
     */
    private void navigateToDispensaryDetail() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Label", "User clicked on dispensary detail button from map dashboard screen.");
        AppsFlyerLib.getInstance().trackEvent(getContext(), "Map dashboard detail click", eventValue);
        Bundle bundle = new Bundle();
        bundle.putString("Action", "Map dashboard detail click");
        bundle.putString("Label", "User clicked on dispensary detail button from map dashboard screen.");
        analytics.logEvent("Clicks", bundle);
        if (mSelectedMarker != null && mDispensaryClickListener != null) {
            DispensaryObject.ResultsBean selectedDispensary = (DispensaryObject.ResultsBean) mSelectedMarker.getTag();
            mDispensaryClickListener.onDispensaryClick(selectedDispensary, mCurrentFilter, true);
        }
    }

    /**
     * Open location of the dispensary in Navigation.
     */
    private void openDirection() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Label", "User clicked on direction button from map dashboard screen.");
        AppsFlyerLib.getInstance().trackEvent(getContext(), "Map dashboard direction click", eventValue);
        Bundle bundle = new Bundle();
        bundle.putString("Action", "Map dashboard direction click");
        bundle.putString("Label", "User clicked on direction button from map dashboard screen.");
        analytics.logEvent("Clicks", bundle);
        if (mSelectedMarker != null) {
            DispensaryObject.ResultsBean dispensary = (DispensaryObject.ResultsBean) mSelectedMarker.getTag();
            if (dispensary != null) {
                // navigation:q expects latitude first, so index 1 is used as latitude and index 0
                // as longitude, the same order addMarkers uses.
                List<Double> coordinates = dispensary.getAddress().getGis_location().getCoordinates();
                Uri gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH, "google.navigation:q=%s,%s", coordinates.get(1), coordinates.get(0)));
                Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // The intent is limited to the Google Maps app; if that app is not installed,
                // resolveActivity returns null and nothing opens.
                intent.setPackage("com.google.android.apps.maps");
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Dial the phone number of the dispensary.
     */
    public void callDispensary() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Label", "User clicked on call dispensary button from map dashboard screen.");
        AppsFlyerLib.getInstance().trackEvent(getContext(), "Map dashboard phone click", eventValue);
        Bundle bundle = new Bundle();
        bundle.putString("Action", "Map dashboard phone click");
        bundle.putString("Label", "User clicked on call direction button from map dashboard screen.");
        analytics.logEvent("Clicks", bundle);
        if (mSelectedMarker != null) {
            DispensaryObject.ResultsBean dispensary = (DispensaryObject.ResultsBean) mSelectedMarker.getTag();
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                if (dispensary != null && !TextUtils.isEmpty(dispensary.getPhone_number())) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse(String.format(Locale.ENGLISH, "tel:%s", dispensary.getPhone_number())));
                    startActivity(intent);
                }
            } else {
                if (mDispensaryPermissionListener != null) {
                    mDispensaryPermissionListener.askCallPermission();
                }
            }
        }
    }

    /**
     * Only records which dispensary is selected, or null when isClickOnMarker is false; it does
     * not change any view.
     */
    private void showDispensaryDetailsView(DispensaryObject.ResultsBean selectedDispensary, boolean isClickOnMarker) {
        if (isClickOnMarker) {
            mSelectedDispensary = selectedDispensary;
        } else {
            mSelectedDispensary = null;

        }
    }

    /**
     * Linear search of mFilteredMarkers by dispensary id; returns null when no marker's tag has a
     * matching id.
     */
    public Marker getMarker(DispensaryObject.ResultsBean resultsBean) {
        int len = mFilteredMarkers.size();
        for (int i = 0; i < len; i++) {
            Marker marker = mFilteredMarkers.get(i);
            DispensaryObject.ResultsBean d = (DispensaryObject.ResultsBean) marker.getTag();
            if (d.getId() == resultsBean.getId()) {
                return marker;
            }
        }
        return null;
    }


    /**
     * Replaces every cluster item with one per dispensary, marking the item whose id equals
     * selectedDispensaryId as selected. A new renderer and new click listeners are installed on
     * each call, and cluster() finally redraws the map.
     */
    private void addMarkers(List<DispensaryObject.ResultsBean> dispensaries) {
        mClusterManager.clearItems();
        for (int i = 0; i < dispensaries.size(); i++) {
            ClusterModel model = new ClusterModel(
                    dispensaries.get(i).getAddress().getGis_location().getCoordinates().get(1),
                    dispensaries.get(i).getAddress().getGis_location().getCoordinates().get(0), dispensaries.get(i),
                    selectedDispensaryId == dispensaries.get(i).getId());
            mClusterManager.addItem(model);
        }

        // A fresh renderer means every pin bitmap is drawn again with the current filter's prices.
        clusterRenderer = new RenderClusterInfoWindow(getContext(), mMap, mClusterManager);
        mClusterManager.setRenderer(clusterRenderer);

        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<ClusterModel>() {
            @Override
            public boolean onClusterClick(Cluster<ClusterModel> cluster) {

                // Zoom into the cluster
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), 12));
                // Returning true consumes the tap, so only the zoom-12 move above happens.
                return true;
            }
        });

        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<ClusterModel>() {
            // A pin tap records the marker and the dispensary id, rebuilds the items so the new
            // pin is drawn selected and the old one unselected, then notifies the host. Returning
            // true stops the map's default handling of the tap.
            @Override
            public boolean onClusterItemClick(ClusterModel clusterModel) {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("Label", "User clicked on dispensary pin from map dashboard screen.");
                AppsFlyerLib.getInstance().trackEvent(getContext(), "Map dashboard pin click", eventValue);
                Bundle bundle = new Bundle();
                bundle.putString("Action", "Map dashboard pin click");
                bundle.putString("Label", "User clicked on dispensary pin from map dashboard screen.");
                analytics.logEvent("Clicks", bundle);
                Logger.i(TAG, "Marker clicked...");
                isMarkerClicked = true;
                clusterRenderer = (RenderClusterInfoWindow) mClusterManager.getRenderer();
                // The renderer maps the item back to its current map marker; this can be null if
                // the item is not drawn yet.
                mSelectedMarker = clusterRenderer.getMarker(clusterModel);
                if (clusterModel.getDispensary() != null) {
                    selectedDispensaryId = clusterModel.getDispensary().getId();
                }
                // The rebuild uses the list captured when this listener was installed, not the
                // current contents of the fields.
                updateMarkers(dispensaries);
                DispensaryObject.ResultsBean dispensary = clusterModel.getDispensary();
                if (dispensary != null) {
                    Bitmap markerBitmap = getPinBitmap(dispensary, true);
                    if (markerBitmap != null && clusterRenderer.getMarker(clusterModel) != null) {
                        clusterRenderer.getMarker(clusterModel).setIcon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
                    }
                    mDispensaryClickListener.onDispensaryClick(dispensary, mCurrentFilter, true);
                }

                return true;
            }
        });

        mClusterManager.cluster();


    }

    /**
     * Same item rebuild as addMarkers but keeps the current renderer and listeners, so only the
     * selected flags and the icons change.
     */
    private void updateMarkers(List<DispensaryObject.ResultsBean> dispensaries) {
        mClusterManager.clearItems();
        for (int i = 0; i < dispensaries.size(); i++) {
            ClusterModel model = new ClusterModel(
                    dispensaries.get(i).getAddress().getGis_location().getCoordinates().get(1),
                    dispensaries.get(i).getAddress().getGis_location().getCoordinates().get(0), dispensaries.get(i),
                    selectedDispensaryId == dispensaries.get(i).getId());
            mClusterManager.addItem(model);
        }
        mClusterManager.cluster();
    }

    /**
     * Applies a new price filter without re-filtering: the selection is dropped and the current
     * filtered list is redrawn with the new prices.
     */
    public void refreshData(int currentFilter) {
        if (mMap != null) {

            mCurrentFilter = currentFilter;
            mMap.clear();
            mFilteredMarkers.clear();
            mZIndex = 0;
            mSelectedMarker = null;
            showDispensaryDetailsView(null, false);
            addMarkers(mFilteredDispensaries);
            System.out.print(mDispensaries);
        }
    }

    /**
     * Reruns the filter on mDispensaries after the filter preferences change. The map and the
     * selection are cleared at once, and the pins come back through onFilteredDispensaries.
     */
    public void refreshData() {
        if (mMap != null) {
            isFilteredCalled = true;
            Logger.i(TAG, "Refresh Start");
            mMap.clear();
            mFilteredMarkers.clear();
            mZIndex = 0;
            mSelectedMarker = null;
            showDispensaryDetailsView(null, false);
            // This clears the list object that getDispensaryList has handed out, until the new
            // result replaces it.
            mFilteredDispensaries.clear();
            Logger.i(TAG, "Filter start");
            mPresenter.filterDispensaries(mDispensaries);

        }
        System.out.print(mDispensaries);
    }


    /**
     * Returns the live filtered list, not a copy.
     */
    public List<DispensaryObject.ResultsBean> getDispensaryList() {
        return mFilteredDispensaries;
    }

    public List<DispensaryObject.ResultsBean> getMainDispensaryList() {
        return mDispensaries;
    }

    public int getFilter() {
        return mCurrentFilter;
    }

    /**
     * Draws a pin by filling one reused inflated view and snapshotting it. The view is shared, so
     * calls must not overlap. An empty price picks the "na" pin art; otherwise the normal pin is
     * used, in its selected or plain form.
     */
    private Bitmap getPinBitmap(DispensaryObject.ResultsBean dispensary, boolean isSelectedMarker) {
        if (mPinView == null) {
            mPinView = LayoutInflater.from(getContext()).inflate(R.layout.layout_map_pin, null);
        }

        mPinView.setDrawingCacheEnabled(true);

        TextView price = mPinView.findViewById(R.id.tvPrice);
        if (price != null) {
            price.setText(Utility.getPrice(mCurrentFilter, dispensary));
        }

        ImageView image = mPinView.findViewById(R.id.image);
        if (image != null) {
            if (Utility.getPrice(mCurrentFilter, dispensary).isEmpty()) {
                image.setImageResource(isSelectedMarker ? R.drawable.ic_vector_map_pin_na_selected : R.drawable.ic_vector_map_pin_na);
            } else {
                image.setImageResource(isSelectedMarker ? R.drawable.ic_vector_map_pin_selected : R.drawable.ic_vector_map_pin);
            }
        }

        if (mPinView != null) {
            // Unspecified measure specs let the layout take its natural size, which is what the
            // bitmap size comes from.
            mPinView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mPinView.layout(0, 0, mPinView.getMeasuredWidth(), mPinView.getMeasuredHeight());
        }

        // The snapshot is taken before the drawing cache is turned off again.
        Bitmap bitmap = Bitmap.createBitmap(mPinView.getDrawingCache(true));
        mPinView.setDrawingCacheEnabled(false);

        return bitmap;
    }

    /**
     * Same snapshot method as getPinBitmap, using a shared cluster view that shows the item count,
     * e.g. "23" for a 23-pin cluster.
     */
    private Bitmap getClusterBitmap(int size) {
        if (mClusterView == null) {
            mClusterView = LayoutInflater.from(getContext()).inflate(R.layout.layout_map_cluster, null);
        }

        mClusterView.setDrawingCacheEnabled(true);

        TextView priceTv = mClusterView.findViewById(R.id.tvCount);
        priceTv.setText(""+size);

        ImageView image = mClusterView.findViewById(R.id.image);
        image.setImageResource( R.drawable.ic_map_pin_multi);

        if (mClusterView!= null) {
            mClusterView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mClusterView.layout(0, 0, mClusterView.getMeasuredWidth(), mClusterView.getMeasuredHeight());
        }

        Bitmap bitmap = Bitmap.createBitmap(mClusterView.getDrawingCache(true));
        mClusterView.setDrawingCacheEnabled(false);

        return bitmap;
    }

    /**
     * Card pages for dispensaries. getCount returns 0 while the list is null.
     */
    public class DispensaryPagerAdapter extends PagerAdapter {
        Context mContext;
        private List<DispensaryObject.ResultsBean> list;

        public DispensaryPagerAdapter(Context mContext, List<DispensaryObject.ResultsBean> list) {
            this.mContext = mContext;

        }

        public void update(List<DispensaryObject.ResultsBean> list) {
            notifyDataSetChanged();
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            if (list != null)
                return list.size();
            else
                return 0;
        }

        /**
         * Inflates one card and binds it to the dispensary at this position. Tapping the body
         * selects the matching marker before opening the details, while the direction and phone
         * buttons act on whichever marker is currently selected.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final LayoutDispensaryDetailMapNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_dispensary_detail_map_new, container, false);
            final DispensaryObject.ResultsBean dispensary = list.get(position);
            binding.lvContent.setOnClickListener(v -> {
                mSelectedMarker = getMarker(dispensary);
                navigateToDispensaryDetail();
            });
            binding.btnDirection.setOnClickListener(v -> openDirection());
            binding.btnPhone.setOnClickListener(v -> callDispensary());
            binding.tvDispensaryName.setText(dispensary.getName());
            binding.tvPhone.setText(dispensary.getPhone_number());
            binding.tvPrice.setVisibility(Utility.getPrice(mCurrentFilter, dispensary).isEmpty() ? View.GONE : View.VISIBLE);
            binding.tvPrice.setText(Utility.getPrice(mCurrentFilter, dispensary));
            binding.tvType.setText(Constants.getDispensaryType(dispensary.getType()));
            // Delivery entries hide the direction button and Dispensary entries show it; any other
            // object type leaves the button as inflated.
            if (dispensary.getObject_type().equalsIgnoreCase("Delivery")) {
                binding.btnDirection.setVisibility(View.GONE);
            } else if (dispensary.getObject_type().equalsIgnoreCase("Dispensary")) {
                binding.btnDirection.setVisibility(View.VISIBLE);
            }
            // Recreational and Medical types get their own colour and icons; other types keep the
            // layout defaults.
            if (dispensary.getType().equalsIgnoreCase("Recreational")) {
                binding.tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlue));
                binding.ivPhone.setImageResource(R.drawable.ic_phone_recreational);
                binding.ivDirection.setImageResource(R.drawable.ic_direction_recreational);
            } else if (dispensary.getType().equalsIgnoreCase("Medical")) {
                binding.tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.colorCyan));
                binding.ivPhone.setImageResource(R.drawable.ic_phone_medical);
                binding.ivDirection.setImageResource(R.drawable.ic_direction_medical);
            }
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image);
            Glide.with(mContext).load(dispensary.getLogo().getSecure_url()).apply(options).into(binding.ivLogo);

            if (dispensary.getReview_avg() != 0) {
                binding.ratingBar.setRating((float) dispensary.getReview_avg());
            } else {
                binding.ratingBar.setRating(0);
            }
            // With no reviews, the rating bar is hidden and a prompt string is shown; otherwise
            // the count is shown in brackets, e.g. "(12)".
            if (dispensary.getReview_count() == 0) {
                binding.ratingBar.setVisibility(View.GONE);
                binding.tvReviewCount.setText(getContext().getString(R.string.be_the_first));
            } else {
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.tvReviewCount.setText(String.format(Locale.ENGLISH, "(%s)", dispensary.getReview_count()));
            }

            // The logo goes into ivLogo unconditionally, but into ivDispensaryImage only when the
            // URL is non-empty; otherwise the default image is shown.
            if (!TextUtils.isEmpty(dispensary.getLogo().getSecure_url())) {
                Glide.with(mContext).load(dispensary.getLogo().getSecure_url()).apply(options).into(binding.ivDispensaryImage);
            } else {
                binding.ivDispensaryImage.setImageResource(R.drawable.ic_default_image);
            }
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view.equals(object);
        }

        /**
         * POSITION_NONE makes every page be rebuilt on notifyDataSetChanged.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Implemented by the host activity to handle the call permission request and to show the first
     * load starting and ending.
     */
    interface DispensaryPermissionListener {
        void askCallPermission();

        void onDispensaryLoadStart();

        void onDispensaryLoadEnd();
    }

    /**
     * Draws clusters and pins with the custom bitmaps and tags each pin marker with its
     * dispensary.
     */
    private class RenderClusterInfoWindow extends DefaultClusterRenderer<ClusterModel>{

        RenderClusterInfoWindow(Context context, GoogleMap map, ClusterManager<ClusterModel> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onClusterRendered(Cluster<ClusterModel> cluster, Marker marker) {
            super.onClusterRendered(cluster, marker);
        }

        @Override
        protected void onClusterItemRendered(ClusterModel clusterItem, Marker marker) {
            super.onClusterItemRendered(clusterItem, marker);
            // The tag is what the map-click, detail, direction and call handlers read the
            // dispensary from.
            marker.setTag(clusterItem.getDispensary());
        }

        /**
         * Groups are drawn as a cluster only from 20 items up; smaller groups show their pins one
         * by one.
         */
        @Override
        protected boolean shouldRenderAsCluster(Cluster<ClusterModel> cluster) {
            return cluster.getSize() >= 20;
        }

        @Override
        public Marker getMarker(ClusterModel clusterItem) {
            return super.getMarker(clusterItem);
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<ClusterModel> cluster, MarkerOptions markerOptions) {
            super.onBeforeClusterRendered(cluster, markerOptions);
            // The count bitmap replaces the library's default cluster icon.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getClusterBitmap(cluster.getSize())));
        }

        @Override
        protected void onBeforeClusterItemRendered(ClusterModel item, MarkerOptions markerOptions) {
            // Position, title and icon are set before super, and the selected flag picks the
            // selected pin art.
            markerOptions.position(item.getmPosition());
            markerOptions.title(item.getTitle());
            Bitmap marker = getPinBitmap(item.getDispensary(), item.isSelected());
            if (marker != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(marker));
            }
            super.onBeforeClusterItemRendered(item, markerOptions);
        }
    }
}
