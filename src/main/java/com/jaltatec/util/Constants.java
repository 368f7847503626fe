/*
 * Holds app-wide constants and converts short type codes to display text. The getters switch on
 * the code values in the nested holder classes and return an empty string for codes they do not
 * know. The static strainList is mutable state shared across the app.
 */
package com.jaltatec.util;

import com.jaltatec.model.StrainObject;

import java.util.ArrayList;

public class Constants {
    /**
     * A mutable static list shared by every class that reads or writes it; it lives as long as the
     * process.
     */
    public static ArrayList<StrainObject.ResultsBean> strainList = new ArrayList<>();

    public static final int DEFAULT_ANIMATION_TIME = 1000;

    public static final int EDIBLES = 0;
    public static final int CONCENTRATES = 1;

    public static final int STRAIN = 0;
    public static final int DISPENSARY = 1;

    public static String getStrainType(String type) {
        String name = "";
        switch (type) {
            case Strains.HYBRID:
                name = "Hybrid";
                break;
            case Strains.INDICA:
                name = "Indica";
                break;
            case Strains.SATIVA:
                name = "Sativa";
                break;
        }

        return name;
    }

    /**
     * Maps R, M and RM to their labels. "RM" is matched as a whole string, so it gives
     * "Recreational/Medical" rather than either single label.
     */
    public static String getDispensaryType(String type) {
        String name = "";
        switch (type) {
            case "R":
                name = "Recreational";
                break;
            case "M":
                name = "Medical";
                break;
            case "RM":
                name = "Recreational/Medical";
                break;
        }

        return name;
    }

    /**
     * Maps the M, A, E and N codes to times of day. This M is a different constant from the
     * dispensary "M" above, so which method is called decides the meaning.
     */
    public static String getConsumptionTime(String time) {
        String name = "";
        switch (time) {
            case StrainTimeOfUse.MORNING:
                name = "Morning";
                break;
            case StrainTimeOfUse.AFTERNOON:
                name = "Afternoon";
                break;
            case StrainTimeOfUse.EVENING:
                name = "Evening";
                break;
            case StrainTimeOfUse.NIGHT:
                name = "Night";
                break;
        }

        return name;
    }

    /**
     * These are inner classes, but their fields are compile-time String constants, so they can be
     * used as switch case labels above.
     */
    public class Strains {
        public static final String HYBRID = "H";
        public static final String INDICA = "I";
        public static final String SATIVA = "S";
    }

    public class StrainTimeOfUse {
        public static final String MORNING = "M";
        public static final String AFTERNOON = "A";
        public static final String EVENING = "E";
        public static final String NIGHT = "N";
    }

    public class DispensaryStoreType {
        public static final String RECREATIONAL = "Recreational";
        public static final String MEDICAL = "Medical";
    }

    public class DispensaryType {
        public static final String DISPENSARY = "Dispensary";
        public static final String DELIVERY = "Delivery";
    }

    /**
     * Two-letter codes, one per integration source.
     */
    public class DispensaryIntegrationArray {
        public static final String BAKER = "BA";
        public static final String GREENBITS = "GR";
        public static final String NJFREEWAY = "MJ";
        public static final String HEADSET = "HE";
        public static final String BUDBYTES = "BU";
        public static final String SCRAPER = "SC";
    }
}
