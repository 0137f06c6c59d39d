/*
 * Maps the JSON member routes to a list of route travel times inside a wrapper result. getResult
 * stores an empty wrapper when none was parsed.
 */
package com.jalteren.sdk.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.RouteTravelTime;
import com.jalteren.sdk.utils.CollectionUtils;

import java.util.List;

/**
 * Response holding route travel times.
 */
public class RouteTravelTimeResponse extends JsonRestEntityBase<RouteTravelTimeResponse.RouteTravelTimes> {

  public static class RouteTravelTimes {
    @SerializedName("routes")
    private List<RouteTravelTime> routeTravelTimes;

    public List<RouteTravelTime> getRouteTravelTimes() {
      return CollectionUtils.asReadOnlyList(routeTravelTimes);
    }
  }

  @Override
  public RouteTravelTimes getResult() {
    if (super.getResult() == null) {
      // An empty wrapper's list is null, so getRouteTravelTimes passes null to asReadOnlyList.
      setResult(new RouteTravelTimes());
    }

    return super.getResult();
  }
}
