/*
 * Gson bean for one dispensary's full record, which SerialParcelable carries between Android
 * components as a single serialized value inside the parcel. Compared with the list bean,
 * review_avg is a String here, and it adds description, is_open and a photo list. The hours use a
 * subclass of the list bean's hours type.
 */
package com.jaltatec.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One dispensary from the detail endpoint. Shares the nested beans of DispensaryObject.ResultsBean.
 */
public class DispensaryDetailObject extends SerialParcelable {
    /**
     * Android's Parcelable contract needs this static CREATOR; creator() reads the serialized
     * value back and casts it to DispensaryDetailObject.
     */
    public static final Creator<DispensaryDetailObject> CREATOR = creator(DispensaryDetailObject.class);
    private int id;
    private String name;
    private String type;
    private String object_type;
    private String phone_number;
    private String review_avg;
    private int review_count;
    private boolean is_open;
    private String description;
    private DispensaryObject.ResultsBean.LogoBean logo;
    private DispensaryObject.ResultsBean.LogoBean background;
    private DispensaryObject.ResultsBean.IntegrationBean integration;
    private DispensaryObject.ResultsBean.AddressBean address;
    /**
     * Declared as ArrayList, so the getter hands out that concrete type; Gson fills it from the
     * operatinghours_set JSON array.
     */
    private ArrayList<OperatinghoursSetBean> operatinghours_set;
    private List<DispensaryPhoto> images;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getObject_type() {
        return object_type;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getReview_avg() {
        return review_avg;
    }

    public int getReview_count() {
        return review_count;
    }

    public boolean isIs_open() {
        return is_open;
    }

    public String getDescription() {
        return description;
    }

    public DispensaryObject.ResultsBean.LogoBean getLogo() {
        return logo;
    }

    public DispensaryObject.ResultsBean.LogoBean getBackground() {
        return background;
    }

    public DispensaryObject.ResultsBean.IntegrationBean getIntegration() {
        return integration;
    }

    public DispensaryObject.ResultsBean.AddressBean getAddress() {
        return address;
    }

    public ArrayList<OperatinghoursSetBean> getOperatinghours_set() {
        return operatinghours_set;
    }

    public List<DispensaryPhoto> getImages() {
        return images;
    }

    /**
     * Adds no fields, so it deserializes exactly like the list bean's hours entries, with
     * from_hour and to_hour.
     */
    public static class OperatinghoursSetBean extends DispensaryObject.ResultsBean.OperatinghoursSetBean {
    }
}
