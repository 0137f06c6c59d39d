/*
 * Holds the slowdown records in a wrapper object whose dangerousSlowdowns member maps to a list.
 * getResultAsList unwraps that list and passes it through CollectionUtils.asReadOnlyList; it
 * passes null when there is no wrapper.
 */
package com.jalteren.sdk.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.model.DangerousSlowdown;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.utils.CollectionUtils;

import java.util.LinkedList;
import java.util.List;

public class DangerousSlowdownsResponse extends JsonRestEntityBase<DangerousSlowdownsResponse.DangerousSlowdownsWrapper> {

  public List<DangerousSlowdown> getResultAsList() {
    final DangerousSlowdownsWrapper wrapper = super.getResult();
    return CollectionUtils.asReadOnlyList(wrapper == null ? null : wrapper.getDangerousSlowdowns());
  }

  public static final class DangerousSlowdownsWrapper {
    @SerializedName("dangerousSlowdowns")
    private List<DangerousSlowdown> dangerousSlowdowns = new LinkedList<>();

    DangerousSlowdownsWrapper() {
    }

    public final List<DangerousSlowdown> getDangerousSlowdowns() {
      return dangerousSlowdowns;
    }
  }
}
