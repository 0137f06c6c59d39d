package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.SavedTrip;

/**
 * Response holding a saved trip.
 */
public class SaveTripResponse extends JsonRestEntityBase<SavedTrip> {
}
