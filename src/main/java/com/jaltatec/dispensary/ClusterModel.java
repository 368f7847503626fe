/*
 * A map marker item for the Google Maps clustering library, holding a fixed position and,
 * depending on the constructor used, either a title and snippet or a dispensary record with a
 * selection flag. The position is set only by the constructors, and the cluster manager reads it
 * back through getPosition. The dispensary and the selection flag can be changed later through
 * their setters.
 */
package com.jaltatec.dispensary;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.jaltatec.model.DispensaryObject;

public class ClusterModel implements ClusterItem {
    private LatLng mPosition;
    private String mTitle;
    private String mSnippet;
    private DispensaryObject.ResultsBean dispensary;
    /**
     * Starts false, so markers built with the position-only or title constructors are unselected.
     */
    private boolean isSelected = false;

    public ClusterModel(double lat, double lng) {
        mPosition = new LatLng(lat, lng);
    }

    /**
     * Title and snippet stay null here, so getTitle and getSnippet return null for dispensary
     * markers.
     */
    public ClusterModel(double lat, double lng, DispensaryObject.ResultsBean dispensary, boolean isSelected) {
        mPosition = new LatLng(lat, lng);
        this.dispensary = dispensary;
        this.isSelected = isSelected;
    }

    public ClusterModel(double lat, double lng, String title, String snippet) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    /**
     * Returns the same object as getPosition.
     */
    public LatLng getmPosition() {
        return mPosition;
    }

    public DispensaryObject.ResultsBean getDispensary() {
        return dispensary;
    }

    public void setDispensary(DispensaryObject.ResultsBean dispensary) {
        this.dispensary = dispensary;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
