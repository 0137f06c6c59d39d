package com.jalteren.sdk;

/**
 * An interface for providing a data listener for asynchronous data processing.
 *
 * @param <T> type of data received by the listener.
 */
public interface IDataResponseListener<T> {

    /**
     * Called upon completion.
     *
     * @param responseItem object of type <code>T</code> to be processed by the listener
     */
    void onResult(T responseItem);

    /**
     * Called when an error is encountered.
     *
     * @param error object that represents the error
     */
    void onError(Error error);
}
