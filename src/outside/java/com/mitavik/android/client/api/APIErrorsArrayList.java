/*
 * Gives an error body's errors array a typed list of APIErrors, read and replaced whole.
 */
package com.mitavik.android.client.api;

import java.util.ArrayList;

public class APIErrorsArrayList {

    private ArrayList<APIErrors> errors;

    public ArrayList<APIErrors> getErrors() {
        return errors;
    }

    public void setErrors(ArrayList<APIErrors> errors) {
        this.errors = errors;
    }
}
