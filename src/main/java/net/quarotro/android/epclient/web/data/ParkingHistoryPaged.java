/*
 * One page of parking history, adding the paging counters firstResult, totalCount and maxResults
 * and a list of parkings to the fields inherited from ErrorResponse.
 */
package net.quarotro.android.epclient.web.data;

import java.util.List;

import net.quarotro.android.parking.flows.common.network.models.Parking;

import com.squareup.moshi.Json;

public class ParkingHistoryPaged extends ErrorResponse {

    @Json(name = "firstResult")
    public long firstResult;

    @Json(name = "totalCount")
    public long totalCount;

    @Json(name = "maxResults")
    public long maxResults;

    /**
     * The JSON key elements maps to historyList.
     */
    @Json(name = "elements")
    public List<Parking> historyList;
}
