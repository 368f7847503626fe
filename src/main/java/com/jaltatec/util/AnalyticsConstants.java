/*
 * Holds the string constants used as analytics event labels. Screen names identify screens, Action
 * names identify user events on those screens, and Category names group those events. Fields
 * declared in an interface are implicitly public static final, so each name is a compile-time
 * constant that needs no instance.
 */
package com.jaltatec.util;

/**
 * Nested interfaces here are implicitly static and public, so callers reach values as
 * AnalyticsConstants.Screen.SEARCH_SCREEN and similar.
 */
public interface AnalyticsConstants {

    /**
     * Human-readable names, one per screen, reported when a screen is shown.
     */
    interface Screen {
        String SPLASH_SCREEN = "Splash screen";
        String INTRO_SCREEN = "Intro Screen";
        String AGE_GATE_SCREEN = "Age Gate screen";
        String SEARCH_SCREEN = "Search screen";
        String STASH_SCREEN = "Stash screen";
        String DISPENSARY_WORKING_HOURS_SCREEN = "Dispensary working hours screen";
        String MAP_DASHBOARD_SCREEN = "Map dashboard screen";
        String DISPENSARY_DETAIL_SCREEN = "Dispensary detail screen";
        String STRAIN_LIST_SCREEN = "Strain list screen";
        String STRAIN_DETAIL_SCREEN = "Strain detail screen";
        String PHOTO_SLIDER_SCREEN = "Photo slider screen";
        String REVIEW_SCREEN = "Review screen";
    }

    /**
     * Event names, grouped by the screen they belong to, as the inline markers show.
     */
    interface Action {
        //Splash Screen
        String SPLASH_SCREEN_VIEWS = "Splash screen views";

        //Search
        String SEARCH_SCREEN_VIEWS = "Search screen views";
        String REVIEW_SUBMISSION_CLICK = "Review button click";

        //Filters - Search
        String FILTER_STORE_DISPENSARY = "Store/Dispensary filter click";
        String FILTER_DELIVERY = "Delivery filter click";
        String FILTER_RECREATIONAL = "Recreational filter click";
        String FILTER_MEDICAL = "Medical filter click";

        //Map Dashboard
        String MAP_DASHBOARD_SCREEN_VIEWS = "Map dashboard screen views";
        /**
         * The trailing " - " marks this as a prefix meant to be followed by more text, as with the
         * other tab-change actions.
         */
        String MAP_DASHBOARD_TAB = "Map dashboard tab change - ";
        String MAP_DASHBOARD_DETAIL_CLICK = "Map dashboard detail click";
        String MAP_DASHBOARD_DIRECTION_CLICK = "Map dashboard direction click";
        String MAP_DASHBOARD_PHONE_CLICK = "Map dashboard phone click";
        String MAP_DASHBOARD_PIN_CLICK = "Map dashboard pin click";

        //Menu
        String MENU_LOCATION_CHANGE = "Menu, location change click";

        //Dispensary Detail
        String DISPENSARY_WORKING_HOURS_SCREEN_VIEWS = "Dispensary working hours screen views";
        String DISPENSARY_DETAIL_SCREEN_VIEWS = "Dispensary detail screen views";
        String DISPENSARY_DETAIL_TAB = "Dispensary detail tab change - ";
        String DISPENSARY_DETAIL_PHONE_CLICK = "Dispensary detail phone click";
        String DISPENSARY_DETAIL_DIRECTION_CLICK = "Dispensary detail direction click";
        String DISPENSARY_DETAIL_REVIEW_CLICK = "Dispensary detail review click";
        String DISPENSARY_SHARE_CLICK = "Dispensary share click";

        //Strain Detail
        String STRAIN_DETAIL_SCREEN_VIEWS = "Strain detail screen views";
        String STRAIN_DETAIL_TAB = "Strain detail tab change - ";
        String STRAIN_DETAIL_SHARE_CLICK = "Strain detail share click";
        String STRAIN_DETAIL_STRAIN_TYPE_CLICK = "Strain detail, strain type click";
        String STRAIN_DETAIL_TIME_OF_USE_CLICK = "Strain detail, strain time of use click";
        String STRAIN_DETAIL_FIND_NEARBY_CLICK = "Strain detail find nearby click";
        String STRAIN_DETAIL_REVIEW_CLICK = "Strain detail review click";

        //Photo Slider
        String PHOTO_SLIDER_SCREEN_VIEWS = "Photo slider screen views";

        //Review
        String REVIEW_SCREEN_VIEWS = "Review screen views";

        //Strain List
        String STRAIN_LIST_SCREEN_VIEWS = "Strain list screen views";
        String STRAIN_LIST_TAB = "Strain list tab change - ";
        String STRAIN_LIST_ITEM_CLICK = "Strain list item click";
    }

    /**
     * Broad event kinds that Action events are grouped under.
     */
    interface Category {
        String SWIPE = "Swipes";
        String CLICKS = "Clicks";
        String FILTERS = "Filters";
    }
}
