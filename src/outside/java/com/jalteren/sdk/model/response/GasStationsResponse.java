/*
 * Response whose result is a list of gas stations. getResult stores a new empty list when the
 * result is missing, so callers always receive a list.
 */
package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.GasStation;
import com.jalteren.sdk.model.JsonRestEntityBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holding a list of gas stations.
 */
public class GasStationsResponse extends JsonRestEntityBase<List<GasStation>> {

  @Override
  public List<GasStation> getResult() {
    if (super.getResult() == null) {
      setResult(new ArrayList<>());
    }

    return super.getResult();
  }
}
