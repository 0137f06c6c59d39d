/*
 * Response whose result is a list of saved locations. getResult stores an empty list when none was
 * parsed, so callers always receive a list instead of null.
 */
package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.SavedLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holding a list of saved locations.
 */
public class GetSavedLocationsResponse extends JsonRestEntityBase<List<SavedLocation>> {

  @Override
  public List<SavedLocation> getResult() {
    if (super.getResult() == null) {
      setResult(new ArrayList<>());
    }

    return super.getResult();
  }
}
