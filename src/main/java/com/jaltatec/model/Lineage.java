/*
 * Gson bean holding only a parent strain's name; it is Serializable so it can sit inside
 * StrainDetailObject.
 */
package com.jaltatec.model;

import java.io.Serializable;

/**
 * A parent strain.
 */
public class Lineage implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
