package com.jaltatec.util;

import com.jaltatec.model.StrainObject;

import java.util.ArrayList;

public class Constants {
    /**
     * A shared mutable static list. Any caller can replace its contents, and it lives as long as
     * the process.
     */
    public static ArrayList<StrainObject.ResultsBean> strainList = new ArrayList<>();

    public static final int DEFAULT_ANIMATION_TIME = 1000;

    public static final int EDIBLES = 0;
    public static final int CONCENTRATES = 1;

    public static final int STRAIN = 0;
    public static final int DISPENSARY = 1;

    /**
     * Unknown codes give "", and a null code throws NullPointerException because switch on a
     * String requires a non-null value.
     */
    public static String getStrainType(String type) {
        String color = "";
        switch (type) {
            // Case labels must be compile-time constants, so the Strains fields have to stay
            // static final literals.
            case Strains.HYBRID:
                color = "Hybrid";
                break;
            case Strains.INDICA:
                color = "Indica";
                break;
            case Strains.SATIVA:
                color = "Sativa";
                break;
        }

        return color;
    }

    public static String getDispensaryType(String type) {
        String color = "";
        switch (type) {
            // "RM" is its own code, not a mix of "R" and "M". Any other value gives "".
            case "R":
                color = "Recreational";
                break;
            case "M":
                color = "Medical";
                break;
            case "RM":
                color = "Recreational/Medical";
                break;
        }

        return color;
    }

    public static String getConsumptionTime(String time) {
        String _time = "";
        switch (time) {
            // "M" means Morning here but Medical in getDispensaryType. The two switches are
            // independent.
            case StrainTimeOfUse.MORNING:
                _time = "Morning";
                break;
            case StrainTimeOfUse.AFTERNOON:
                _time = "Afternoon";
                break;
            case StrainTimeOfUse.EVENING:
                _time = "Evening";
                break;
            case StrainTimeOfUse.NIGHT:
                _time = "Night";
                break;
        }

        return _time;
    }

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

    public class DispensaryIntegrationArray {
        public static final String BAKER = "BA";
        public static final String GREENBITS = "GR";
        public static final String NJFREEWAY = "MJ";
        public static final String HEADSET = "HE";
        public static final String BUDBYTES = "BU";
        public static final String SCRAPER = "SC";
    }
}
