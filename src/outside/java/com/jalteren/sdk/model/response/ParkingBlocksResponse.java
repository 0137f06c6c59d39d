/*
 * Response whose result is a list of parking blocks. It inherits getResult from the base class
 * unchanged.
 */
package com.jalteren.sdk.model.response;

import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.ParkingBlock;

import java.util.List;

public class ParkingBlocksResponse extends JsonRestEntityBase<List<ParkingBlock>> {

}
