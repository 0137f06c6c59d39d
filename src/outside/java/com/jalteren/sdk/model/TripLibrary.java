package com.jalteren.sdk.model;

import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * Provides access to user history
 *
 * The TripLibrary provides the application with a list of un-tagged or "auto learned" locations based on the user's travel history. This is also known as the Trip Library.
 *
 * The trip library is identified with a string version token.
 */
public class TripLibrary extends JsonRestEntityBase<TripLibraryResult> {

    private TripLibrary() {
    }

    /**
     * Gets the trip library version uniquely identifying this instance.
     * @return the trip library version uniquely identifying this instance.
     */
    public String getTripLibraryVersion() {
        // Each getter returns null, not a default, when no result has been loaded. Callers must
        // check for null, including on the Boolean from isSameTripLibraryVersion.
        return getResult() == null ?
                null :
                getResult().getTripLibraryVersion();
    }

    /**
     * Gets the schema version of the locations in this instance.
     * @return the schema version of the locations in this instance.
     */
    public String getSchemaVersion() {
        return getResult() == null ?
                null :
                getResult().getSchemaVersion();
    }

    /**
     * Gets a list of terminals (locations) in this instance.
     * @return a list of terminals (locations) in this instance
     */
    public List<LearnedLocation> getLearnedLocations() {
        return getResult() == null ?
                null :
                getResult().getLearnedLocations();
    }

    /**
     * Determines if these model is the same trip library version provided in the request.
     * @return whether these model is the same trip library version provided in the request
     */
    public Boolean isSameTripLibraryVersion() {
        return getResult() == null ?
                null :
                getResult().isSameTripLibraryVersion();
    }

    @Override
    public String toString() {
        try {
            // Special floating point values are allowed so that NaN or infinity does not make
            // serialization throw. Any other failure becomes a message, so toString never throws.
            return new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(this);
        } catch (Exception e) {
            return String.format("Failed to serialize %s to JSON. Reason: %s.", this.getClass().getSimpleName(), e.toString());
        }
    }
}
