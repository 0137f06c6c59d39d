/*
 * Maps learned locations from the JSON member named terminals into a wrapper result. getResult
 * substitutes an empty wrapper when none was parsed, and the getter returns the list through
 * CollectionUtils.asReadOnlyList.
 */
package com.jalteren.sdk.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.LearnedLocation;
import com.jalteren.sdk.utils.CollectionUtils;

import java.util.List;

public class GetLearnedLocationsResponse extends JsonRestEntityBase<GetLearnedLocationsResponse.LearnedLocations> {
  public static class LearnedLocations {
    @SerializedName("terminals")
    private List<LearnedLocation> learnedLocations;

    public List<LearnedLocation> getLearnedLocations() {
      return CollectionUtils.asReadOnlyList(learnedLocations);
    }
  }

  @Override
  public GetLearnedLocationsResponse.LearnedLocations getResult() {
    if (super.getResult() == null) {
      // The substituted wrapper's list is null, so its getter passes null to asReadOnlyList.
      setResult(new GetLearnedLocationsResponse.LearnedLocations());
    }

    return super.getResult();
  }
}
