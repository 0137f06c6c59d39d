package com.jalteren.sdk.model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  Provides access to user trip library
 */
final class TripLibraryResult {

    @SerializedName("tripLibraryVersion")
    private String tripLibraryVersion;

    @SerializedName("schemaVersion")
    private String schemaVersion;

    /**
     * The JSON key is "terminals", but it is exposed under the name learnedLocations.
     */
    @SerializedName("terminals")
    private List<LearnedLocation> learnedLocations;

    /**
     * The wrapper Boolean keeps an absent field as null, so it stays distinct from false.
     */
    @SerializedName("sameTripLibraryVersion")
    private Boolean sameTripLibraryVersion;

    /**
     * This constructor lets Gson create the object; the values then come from the JSON fields.
     */
    private TripLibraryResult(){}

    /**
     * The list is stored as passed, with no copy, so later changes by the caller show through
     * getLearnedLocations.
     */
    TripLibraryResult(String tripLibraryVersion, String schemaVersion, List<LearnedLocation> learnedLocations, Boolean sameTripLibraryVersion){
        this.tripLibraryVersion = tripLibraryVersion;
        this.schemaVersion = schemaVersion;
        this.learnedLocations = learnedLocations;
        this.sameTripLibraryVersion = sameTripLibraryVersion;
    }

    /**
     * Gets the trip library version unique identifying this instance.
     * @return the trip library version unique identifying this instance.
     */
    public final String getTripLibraryVersion() {
        return tripLibraryVersion;
    }

    /**
     * Gets the schema version of the locations in this instance.
     * @return the schema version of the locations in this instance.
     */
    public final String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * Gets a list of terminals (locations) in this instance.
     * @return a list of terminals (locations) in this instance.
     */
    public final List<LearnedLocation> getLearnedLocations() {
        return learnedLocations;
    }

    /**
     * Determines if these model is the same trip library version provided in the request.
     * @return whether these model is the same trip library version provided in the request
     */
    public final Boolean isSameTripLibraryVersion() {
        return sameTripLibraryVersion;
    }

    @Override
    public final String toString() {
        try {
            // As in TripLibrary, a serialization failure is returned as text, not thrown.
            return new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(this);
        } catch (Exception e) {
            return String.format("Failed to serialize %s to JSON. Reason: %s.", this.getClass().getSimpleName(), e.toString());
        }
    }
}
