package com.jaltatec.model;

/**
 * Page of a dispensary's products.
 */
public class FlowerObject extends ListObject<FlowerResults> {
}
