package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.AccessPoint;
import com.jalteren.sdk.model.JsonRestEntityBase;

/**
 * Response holding access point location details.
 */
public class AccessPointResponse extends JsonRestEntityBase<AccessPoint> {
}
