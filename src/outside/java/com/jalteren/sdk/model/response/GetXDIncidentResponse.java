/*
 * Response whose result is a wrapper holding incidents under the XDIncidents JSON member. The
 * getter returns the stored list as is, so it is null when that member is absent.
 */
package com.jalteren.sdk.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.XDIncident;

import java.util.List;

public class GetXDIncidentResponse extends JsonRestEntityBase<GetXDIncidentResponse.XDIncidents> {
  public class XDIncidents {
    @SerializedName("XDIncidents")
    private List<XDIncident> xdIncidents;

    public List<XDIncident> getXDIncidents() {
      return xdIncidents;
    }
  }
}
