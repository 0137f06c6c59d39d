package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.TrafficQuality;

/**
 * This response encapsulates the traffic quality score request
 */
public class TrafficQualityResponse extends JsonRestEntityBase<TrafficQuality> {
}
