/*
 * Gson bean for the product behind a menu item: its name, an optional strain link, a product type
 * reused from ProductType.ResultsBean, a strain type and a list of measured compounds.
 * @SerializedName maps the keys product_type, strain_type and chemical_compounds to camelCase
 * fields. Every class is Serializable, so it can travel inside serialized menu items.
 */
package com.jaltatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The product of a menu item; strain is null for products not linked to a strain.
 */
public class StrainFlowerObject implements Serializable {
    private String name;
    private StrainBean strain;
    @SerializedName("product_type")
    private ProductType.ResultsBean type;
    @SerializedName("strain_type")
    private StrainType strainType;
    @SerializedName("chemical_compounds")
    private List<ChemicalCompoundList> chemicalCompounds;

    public String getName() {
        return name;
    }

    public StrainBean getStrain() {
        return strain;
    }

    public ProductType.ResultsBean getType() {
        return type;
    }

    public StrainType getStrainType() {
        return strainType;
    }

    public List<ChemicalCompoundList> getChemicalCompounds() {
        return chemicalCompounds;
    }

    public static class StrainBean implements Serializable {
        private int id;
        private String name;
        private String slug;
        /**
         * JSON flower_type becomes flowerType, the same StrainType class as the product's own
         * strain_type.
         */
        @SerializedName("flower_type")
        private StrainType flowerType;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public StrainType getFlowerType() {
            return flowerType;
        }
    }
}
