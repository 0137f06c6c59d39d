/*
 * Response whose result is a single Itinerary and which adds nothing to the base class.
 */
package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.Itinerary;
import com.jalteren.sdk.model.JsonRestEntityBase;

public class GetItineraryResponse extends JsonRestEntityBase<Itinerary> {

}
