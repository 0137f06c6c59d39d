/*
 * Response whose result is a single LegacyIncident; it adds nothing to the base class.
 */
package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.LegacyIncident;

public class LegacyIncidentResponse extends JsonRestEntityBase<LegacyIncident> {
}
