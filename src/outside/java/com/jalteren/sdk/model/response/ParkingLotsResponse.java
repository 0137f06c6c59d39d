package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.ParkingLot;

import java.util.List;

/**
 * Holds a response of List of parking lots.
 */
public class ParkingLotsResponse extends JsonRestEntityBase<List<ParkingLot>> {

}
