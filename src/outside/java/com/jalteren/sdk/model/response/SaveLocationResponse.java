package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.SavedLocation;

/**
 * Response holding a saved location.
 */
public class SaveLocationResponse extends JsonRestEntityBase<SavedLocation> {
}
