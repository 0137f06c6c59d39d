package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.GasStation;
import com.jalteren.sdk.model.JsonRestEntityBase;

/**
 * Response holding a single gas station.
 */
public class GasStationResponse extends JsonRestEntityBase<GasStation> {
}
