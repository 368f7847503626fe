package com.jaltatec;

/**
 * Binding ids of the app's layouts. None declares a variable, so only _all is used.
 */
public class BR {
  public static final int _all = 0;
}
