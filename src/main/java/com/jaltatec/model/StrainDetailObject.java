/*
 * Gson bean for one strain's full record, passed between screens through SerialParcelable. It
 * reuses DispensaryObject's LogoBean for the logo and extends StrainType so the type also carries
 * an average THC. Uses and effects each pair a NameBean with a float score, parents arrive as
 * Lineage objects, and the JSON origins array is renamed onto originsList.
 */
package com.jaltatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One strain from the strain detail endpoint.
 */
public class StrainDetailObject extends SerialParcelable {
    /**
     * CREATOR built by creator(), which casts the deserialized parcel value back to
     * StrainDetailObject.
     */
    public static final Creator<StrainDetailObject> CREATOR = creator(StrainDetailObject.class);
    private int id;
    private String name;
    private String slug;
    private String description;
    /**
     * description_hidden and description_after_hidden are separate JSON strings beside
     * description; nothing here joins them.
     */
    private String description_hidden;
    private String description_after_hidden;
    /**
     * M, A, E or N.
     */
    private String consumption_time;
    /**
     * The ratio stays the raw JSON string.
     */
    private String dom_ratio;
    private double review_avg;
    private int review_count;
    private DispensaryObject.ResultsBean.LogoBean logo;
    private TypeBean type;
    private List<ChemicalCompoundsBean> chemical_compounds;
    private List<UsesBean> uses;
    private List<EffectsBean> effects;
    private List<Lineage> parents;
    /**
     * This annotation binds the JSON key origins to this field; renaming the field without it
     * would leave the list null.
     */
    @SerializedName("origins")
    private List<NameBean> originsList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription_hidden() {
        return description_hidden;
    }

    public String getDescription_after_hidden() {
        return description_after_hidden;
    }

    public String getConsumption_time() {
        return consumption_time;
    }

    public String getDom_ratio() {
        return dom_ratio;
    }

    public double getReview_avg() {
        return review_avg;
    }

    public int getReview_count() {
        return review_count;
    }

    public DispensaryObject.ResultsBean.LogoBean getLogo() {
        return logo;
    }

    public TypeBean getType() {
        return type;
    }

    public List<ChemicalCompoundsBean> getChemical_compounds() {
        return chemical_compounds;
    }

    public List<UsesBean> getUses() {
        return uses;
    }

    public List<EffectsBean> getEffects() {
        return effects;
    }

    public List<Lineage> getParents() {
        return parents;
    }

    public List<NameBean> getOriginsList() {
        return originsList;
    }

    /**
     * The strain type plus the average THC of its type.
     */
    public static class TypeBean extends StrainType {
        /**
         * thc_avg arrives as a string, and name and short are inherited, so a TypeBean works
         * anywhere a StrainType is expected.
         */
        @SerializedName("thc_avg")
        private String thcAvg;

        public String getThcAvg() {
            return thcAvg;
        }
    }

    /**
     * Both bounds are strings, and unlike ChemicalCompoundList this bean carries no compound name.
     */
    public static class ChemicalCompoundsBean implements Serializable {
        private String max_range;
        private String min_range;

        public String getMax_range() {
            return max_range;
        }

        public String getMin_range() {
            return min_range;
        }
    }

    /**
     * UsesBean and EffectsBean nest this under usage and effect, so a name is read as
     * getUsage().getName(), which throws NullPointerException when the JSON lacks that object.
     */
    public static class NameBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * A medical use with its score out of 10.
     */
    public static class UsesBean implements Serializable {
        private NameBean usage;
        private float score;

        public NameBean getUsage() {
            return usage;
        }

        public float getScore() {
            return score;
        }
    }

    /**
     * Same shape as UsesBean, but the JSON key is effect; score stays 0 when absent.
     */
    public static class EffectsBean implements Serializable {
        private NameBean effect;
        private float score;

        public NameBean getEffect() {
            return effect;
        }

        public float getScore() {
            return score;
        }
    }
}
