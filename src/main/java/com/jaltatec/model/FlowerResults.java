/*
 * Holds an id, a product, a dispensary number, a list of prices, a strain type, stock and external
 * id values, and creation and update audit fields. Gson fills every field through its
 * @SerializedName key. The class is only Serializable, so writing an instance with Java
 * serialization also needs every non-null object it references to be serializable. Each field is
 * private, with a plain getter and setter pair.
 */
package com.jaltatec.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlowerResults implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("product")
    @Expose
    private StrainFlowerObject product;
    @SerializedName("dispensary")
    @Expose
    private Integer dispensary;
    /**
     * Starts as null, not an empty list, so getPrices returns null when no prices were set.
     */
    @SerializedName("prices")
    @Expose
    private List<FlowerPrice> prices = null;
    /**
     * Typed Object, so Gson fills this with whatever JSON value appears: a string, a Double for
     * numbers, a map or a list.
     */
    @SerializedName("stock")
    @Expose
    private Object stock;
    @SerializedName("external_id")
    @Expose
    private Object externalId;
    /**
     * Timestamps are kept as the raw strings received and are not parsed here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("updated_by")
    @Expose
    private Integer updatedBy;
    @SerializedName("strain_type")
    @Expose
    private StrainType type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public StrainFlowerObject getProduct() {
        return product;
    }

    public void setProduct(StrainFlowerObject product) {
        this.product = product;
    }

    public Integer getDispensary() {
        return dispensary;
    }

    public void setDispensary(Integer dispensary) {
        this.dispensary = dispensary;
    }

    public List<FlowerPrice> getPrices() {
        return prices;
    }

    public void setPrices(List<FlowerPrice> prices) {
        this.prices = prices;
    }

    public Object getStock() {
        return stock;
    }

    public void setStock(Object stock) {
        this.stock = stock;
    }

    public Object getExternalId() {
        return externalId;
    }

    public void setExternalId(Object externalId) {
        this.externalId = externalId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public StrainType getType() {
        return type;
    }

    public void setType(StrainType type) {
        this.type = type;
    }
}
