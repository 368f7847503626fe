/*
 * Gson bean for one review: the reviewer's anonymous name, the text, a numeric rating, the raw
 * created_at string and an optional business response with its own comment and time. Unlike most
 * models here it is not Serializable, so it cannot be placed in an Intent as it stands.
 */
package com.jaltatec.model;

import com.google.gson.annotations.SerializedName;

/**
 * One review; response is the reviewed business's answer, or null.
 */
public class Reviews {
    @SerializedName("anonymous_user_name")
    private String anonymousUserName;
    private String comment;
    /**
     * A float, and Gson leaves it at 0 when the rating key is missing.
     */
    private float rating;
    @SerializedName("created_at")
    private String createdAt;
    private ResponseBean response;

    public String getAnonymousUserName() {
        return anonymousUserName;
    }

    public String getComment() {
        return comment;
    }

    public float getRating() {
        return rating;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String comment;
        @SerializedName("created_at")
        private String createdAt;

        public String getComment() {
            return comment;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
