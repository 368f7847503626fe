/*
 * Gson beans for a page of strains; each ResultsBean is Parcelable through SerialParcelable, so a
 * chosen strain can be handed to another screen.
 */
package com.jaltatec.model;

/**
 * Page of strains from the strain list endpoint.
 */
public class StrainObject extends ListObject<StrainObject.ResultsBean> {

    public static class ResultsBean extends SerialParcelable {
        public static final Creator<ResultsBean> CREATOR = creator(ResultsBean.class);
        private int id;
        private String name;
        private String slug;
        private StrainType type;
        private DispensaryObject.ResultsBean.LogoBean logo;

        /**
         * The public no-argument constructor and the setters let code build a ResultsBean by hand
         * as well as from JSON. logo has no setter, so a hand-built bean keeps a null logo.
         */
        public ResultsBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public StrainType getType() {
            return type;
        }

        public void setType(StrainType type) {
            this.type = type;
        }

        public DispensaryObject.ResultsBean.LogoBean getLogo() {
            return logo;
        }
    }
}
