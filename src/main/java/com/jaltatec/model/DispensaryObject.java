/*
 * Gson beans for the dispensaries list: ListObject supplies count, next and results, and each
 * result is a ResultsBean. Its nested beans (logo, integration, address, hours) are reused by the
 * detail and strain models. ResultsBean extends SerialParcelable so a single dispensary can go
 * into an Intent or Bundle, while the nested beans need only Serializable because they travel
 * inside it. Field names match the JSON keys exactly, so snake_case fields bind without
 * @SerializedName.
 */
package com.jaltatec.model;

import java.io.Serializable;
import java.util.List;

/**
 * Page of dispensaries from the dispensaries list endpoint.
 */
public class DispensaryObject extends ListObject<DispensaryObject.ResultsBean> {

    /**
     * One dispensary of the list. Two beans are equal when their ids are equal.
     */
    public static class ResultsBean extends SerialParcelable {
        /**
         * Parcelable lookup requires this public static field; creator() turns the parcel's
         * serialized value back into a ResultsBean.
         */
        public static final Creator<ResultsBean> CREATOR = creator(ResultsBean.class);
        private int id;
        private String name;
        private String slug;
        /**
         * R, M or RM.
         */
        private String type;
        private String license_type;
        private String object_type;
        private String phone_number;
        private boolean can_deliver;
        /**
         * Parsed as a number here, while the detail record keeps review_avg as a String.
         */
        private double review_avg;
        private int review_count;
        private LogoBean logo;
        private LogoBean background;
        private IntegrationBean integration;
        private AddressBean address;
        /**
         * The average flower prices stay the raw JSON strings and are not parsed into numbers;
         * Gson leaves them null when their keys are absent.
         */
        private String avg_flower_1_g;
        private String avg_flower_8th_oz;
        private String avg_flower_1qt_oz;
        private String avg_flower_1hlf_oz;
        private String avg_flower_1_oz;
        private List<OperatinghoursSetBean> operatinghours_set;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public String getType() {
            return type;
        }

        public String getLicense_type() {
            return license_type;
        }

        public String getObject_type() {
            return object_type;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public boolean isCan_deliver() {
            return can_deliver;
        }

        public double getReview_avg() {
            return review_avg;
        }

        public int getReview_count() {
            return review_count;
        }

        public LogoBean getLogo() {
            return logo;
        }

        public LogoBean getBackground() {
            return background;
        }

        public IntegrationBean getIntegration() {
            return integration;
        }

        public AddressBean getAddress() {
            return address;
        }

        public String getAvg_flower_1_g() {
            return avg_flower_1_g;
        }

        public String getAvg_flower_8th_oz() {
            return avg_flower_8th_oz;
        }

        public String getAvg_flower_1qt_oz() {
            return avg_flower_1qt_oz;
        }

        public String getAvg_flower_1hlf_oz() {
            return avg_flower_1hlf_oz;
        }

        public String getAvg_flower_1_oz() {
            return avg_flower_1_oz;
        }

        /**
         * Equality and hashCode both use only id, so two beans with the same id count as one in a
         * HashSet or in List.contains, even when their other fields differ. For example, id 42
         * hashes to 42, which keeps equal beans in the same bucket.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof ResultsBean && ((ResultsBean) o).id == id;
        }

        @Override
        public int hashCode() {
            return id;
        }

        /**
         * An image (logo or background) by its URL.
         */
        public static class LogoBean implements Serializable {
            private String secure_url;

            public String getSecure_url() {
                return secure_url;
            }
        }

        public static class IntegrationBean implements Serializable {
            private String type;

            public String getType() {
                return type;
            }
        }

        /**
         * The city arrives as a nested object and the point under gis_location; pin_code is a
         * String, so leading zeros in it are kept.
         */
        public static class AddressBean implements Serializable {
            private String address_1;
            private String pin_code;
            private CityBean city;
            private GisLocationBean gis_location;

            public String getAddress_1() {
                return address_1;
            }

            public String getPin_code() {
                return pin_code;
            }

            public CityBean getCity() {
                return city;
            }

            public GisLocationBean getGis_location() {
                return gis_location;
            }

            public static class CityBean implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }
            }

            /**
             * coordinates holds [longitude, latitude].
             */
            public static class GisLocationBean implements Serializable {
                /**
                 * With longitude first, latitude is coordinates.get(1) and longitude is
                 * coordinates.get(0); Gson leaves the list null when the key is absent.
                 */
                private List<Double> coordinates;

                public List<Double> getCoordinates() {
                    return coordinates;
                }
            }
        }

        /**
         * One day's hours as "HH:mm:ss"; a list holds seven, Monday first.
         */
        public static class OperatinghoursSetBean implements Serializable {
            /**
             * Both times stay strings, and any parsing is left to callers.
             */
            private String from_hour;
            private String to_hour;

            public String getFrom_hour() {
                return from_hour;
            }

            public String getTo_hour() {
                return to_hour;
            }
        }
    }
}
