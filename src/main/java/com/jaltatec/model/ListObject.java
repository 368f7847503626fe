package com.jaltatec.model;

import java.util.List;

/**
 * Envelope of a paged list answer: total count, next and previous page URLs (null at the ends)
 * and the items of this page.
 */
public class ListObject<T> {
    private int count;
    private String next;
    private String previous;
    private List<T> results;

    public int getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public List<T> getResults() {
        return results;
    }
}
