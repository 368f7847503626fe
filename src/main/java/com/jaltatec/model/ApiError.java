/*
 * Holds a status flag plus message and error strings, with no behavior.
 */
package com.jaltatec.model;

public class ApiError {
    public boolean status;
    public String message;
    public String error;
}
