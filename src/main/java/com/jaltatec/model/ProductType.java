/*
 * Gson bean for a page of product types, each result holding only a name; StrainFlowerObject
 * reuses ResultsBean as a product's type.
 */
package com.jaltatec.model;

import java.io.Serializable;

/**
 * Page of product types.
 */
public class ProductType extends ListObject<ProductType.ResultsBean> {

    public static class ResultsBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
