/*
 * Keeps the match list in its own results field, filled from the JSON member results, instead of
 * the base class's storage. setResult writes that field, and getResult puts an empty LinkedList in
 * it on first access when it is null.
 */
package com.jalteren.sdk.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.LocationMatchJalteren;

import java.util.LinkedList;
import java.util.List;

public class SearchJalterenResponse extends JsonRestEntityBase<List<LocationMatchJalteren>> {

  @SerializedName("results")
  private List<LocationMatchJalteren> results;

  @Override
  public boolean isValid() {
    // True only while results is non-null; a prior getResult call makes it true.
    return (results != null || results != null);
  }

  @Override
  protected void setResult(List<LocationMatchJalteren> result) {
    results = result;
  }

  @Override
  public List<LocationMatchJalteren> getResult() {
    if (results == null) {
      setResult(new LinkedList<>());
    }

    return results;
  }

}
