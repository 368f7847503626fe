package com.jaltatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product's price for one unit, e.g. unit_type "OZ", unit_size "0.125", cost "35.00".
 */
public class FlowerPrice implements Serializable {
    @SerializedName("unit_type")
    private String unitType;
    @SerializedName("unit_size")
    private String unitSize;
    private String cost;

    public String getUnitType() {
        return unitType;
    }

    public String getUnitSize() {
        return unitSize;
    }

    public String getCost() {
        return cost;
    }
}
