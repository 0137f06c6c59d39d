/*
 * Read-only traffic quality reading that only Gson creates, since the constructor is private. The
 * numeric fields are boxed so that a value missing from the JSON stays null, and the getters swap
 * null for a sentinel.
 */
package com.jalteren.sdk.model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TrafficQuality {

	private TrafficQuality() {
		// hide
	}

	@SerializedName("overallDelayTime")
	private Float delayTime = null;

	@SerializedName("trafficQualityValue")
	private Integer value = null;

	@SerializedName("trafficQualityBucket")
	private Integer bucket = null;

	@SerializedName("trafficQualityText")
	private String text = null;

	@SerializedName("cityName")
	private String cityName = null;

	@SerializedName("collectionTime")
	private Date collectionTime = null;

    /**
     * A missing delay returns Float.MIN_VALUE, the smallest positive float, not a negative number,
     * so callers must compare against it exactly rather than test for a value below zero.
     */
    public final float getDelayTime() {
      return (null == delayTime) ? Float.MIN_VALUE : delayTime;
    }

    public final int getValue() {
      return (null == value) ? Integer.MIN_VALUE : value;
    }

    public final int getBucket() {
      return (null == bucket) ? Integer.MIN_VALUE : bucket;
    }

    public final String getText() {
      return text;
    }

    public final String getCityName() {
      return cityName;
    }

    public final Date getCollectionTime() {
      return collectionTime;
    }

    @Override
    public final String toString() {
        try {
            // serializeSpecialFloatingPointValues lets a NaN or infinite delay be written instead
            // of making Gson throw.
            return new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(this);
        }
        catch (Exception e) {
            return String.format("Failed to serialize %s to JSON. Reason: %s.",
                    this.getClass().getSimpleName(), e.toString());
        }
    }
}
