/*
 * Response whose result is a list of saved trips. A missing result is replaced by a stored empty
 * list on the first getResult call.
 */
package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.SavedTrip;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holding a list of saved trips.
 */
public class GetTripsResponse extends JsonRestEntityBase<List<SavedTrip>> {

  @Override
  public List<SavedTrip> getResult() {
    if (super.getResult() == null) {
      setResult(new ArrayList<>());
    }

    return super.getResult();
  }
}
