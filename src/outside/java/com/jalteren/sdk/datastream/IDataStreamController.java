package com.jalteren.sdk.datastream;

import com.jalteren.sdk.IDataResponseListener;

/**
 * The interface Stream controller.
 */
public interface IDataStreamController {

    /**
     * Offer.
     *
     * @param item the item
     */
    void offer(DataStreamItem<?> item);

    /**
     * Gets counts.
     *
     * @param listener the listener
     */
    void getStatsAsync(final IDataResponseListener<DataStreamStats> listener);
}
