/*
 * Holds the fixed API addresses used for network calls as string constants. Several end in "=" or
 * "&", so an id or extra query parameters must be appended to complete them.
 */
package com.jaltatec.retrofit;

public class APIEndPoints {

    public static final String productTypes="https://api.catalog.example/api/v6/product_types/?limit=50&ordering=name";
    /**
     * Ends in "&", so further query parameters are expected after the fixed limit of 100.
     */
    public static final String dispensaryURL="https://api.catalog.example/api/v6/dispensaries/?limit=100&";
    public static final String strainsURL="https://api.catalog.example/api/v6/strains/?ordering=-popular&distinct=True&limit=24";
    /**
     * Base address for a single strain's details, completed by appending that strain's identifier.
     */
    public static final String strainsDetailsURL="https://api.catalog.example/api/v6/strains/";
    public static final String dispensariesDetailsURL="https://api.catalog.example/api/v6/dispensaries/";
    /**
     * Reviews are filtered by content type and sorted newest first; the reviewed object's id fills
     * in after "object_id=".
     */
    public static final String dispensaryReviewsURL="https://api.catalog.example/api/v6/reviews/?content_type__model=dispensary&ordering=-created_at&object_id=";
    public static final String strainReviewsURL="https://api.catalog.example/api/v6/reviews/?content_type__model=strain&ordering=-created_at&object_id=";

    public static final String searchURL="https://api.catalog.example/api/v6/search/?limit=50&query=";
    public static final String submitReview="https://api.catalog.example/api/v6/reviews/";

    /**
     * Complete only after a dispensary identifier is appended.
     */
    public static final String dispensaryMenuItemsURL="https://api.catalog.example/api/v6/dispensary_products/?dispensary=";

}
