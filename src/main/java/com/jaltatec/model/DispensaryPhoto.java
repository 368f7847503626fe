/*
 * Gson bean for one dispensary image that maps the JSON key secure_url onto secureUrl;
 * DispensaryDetailObject holds a list of these.
 */
package com.jaltatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DispensaryPhoto implements Serializable {
    @SerializedName("secure_url")
    private String secureUrl;

    public String getSecureUrl() {
        return secureUrl;
    }
}
