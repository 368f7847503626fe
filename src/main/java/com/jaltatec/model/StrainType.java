package com.jaltatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Strain type: name ("Hybrid") and short code (H, I, S; U for unknown).
 */
public class StrainType implements Serializable {
    private String name;
    @SerializedName("short")
    private String shortName;

    public String getName() {
        return name;
    }

    public String getShort() {
        return shortName;
    }
}
