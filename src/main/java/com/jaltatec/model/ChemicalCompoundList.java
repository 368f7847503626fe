/*
 * Gson bean for one compound entry of a product. The range value stays the raw JSON string, and
 * the compound's name is read through the nested ChemicalCompound object. Both classes are
 * Serializable, so the entry can travel inside Serializable product models.
 */
package com.jaltatec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product's measured compound, e.g. THC with max_range "18.50".
 */
public class ChemicalCompoundList implements Serializable {
    @SerializedName("max_range")
    private String maxRange;
    @SerializedName("chemical_compound")
    private ChemicalCompound chemicalCompound;

    public String getMaxRange() {
        return maxRange;
    }

    public ChemicalCompound getChemicalCompound() {
        return chemicalCompound;
    }

    public static class ChemicalCompound implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
