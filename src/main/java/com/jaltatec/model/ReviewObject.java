package com.jaltatec.model;

/**
 * Page of reviews, newest first.
 */
public class ReviewObject extends ListObject<Reviews> {
}
