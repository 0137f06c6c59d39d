/*
 * Response whose result is a list of legacy incidents. getResult stores and returns an empty list
 * when none was parsed.
 */
package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.LegacyIncident;

import java.util.ArrayList;
import java.util.List;

public class LegacyIncidentsResponse extends JsonRestEntityBase<List<LegacyIncident>> {

  @Override
  public List<LegacyIncident> getResult() {
    if (super.getResult() == null) {
      setResult(new ArrayList<>());
    }

    return super.getResult();
  }
}
