package com.jalteren.sdk.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.SpeedLimit;
import com.jalteren.sdk.utils.CollectionUtils;

import java.util.List;

/**
 * This class is a Java mapping for the service using the Gson parser
 */
public class SpeedLimitResponse extends JsonRestEntityBase<SpeedLimitResponse.SpeedLimitSegments> {

  /**
   * Holds speed limits read from the "segments" key.
   */
  public static class SpeedLimitSegments {
    @SerializedName("segments")
    List<SpeedLimit> segments;

    /**
     * Read-only view; the field stays null when the key is absent.
     */
    public List<SpeedLimit> getSpeedLimits() {
      return CollectionUtils.asReadOnlyList(segments);
    }

  }
}
