/*
 * Holds the country and the product names that Gson reads from a service availability result; it
 * has no setters, so only deserialization fills it, and toString renders it as JSON or, on
 * failure, as an error message.
 */
package com.jalteren.sdk.model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

final class ServiceAvailabilityResult {
    @SerializedName("country")
    private String country;

    @SerializedName("product")
    private List<String> products;

    public final String getCountry() {
        return country;
    }

    public final List<String> getProducts() {
        return products;
    }
    @Override
    public final String toString() {
        try {
            return new GsonBuilder().create().toJson(this);
        } catch (Exception e) {
            return String.format("Failed to serialize %s to JSON. Reason: %s.", getClass().getSimpleName(), e.toString());
        }
    }
}
