package com.jalteren.sdk;

/**
 * Indicates the executed task (request) can be cancelled.
 */
public interface ICancellable {

    /**
     * Cancels request, most probably, request callbacks will not be
     * called  <code>onResult(T)</code> (and <code>onError</code>).
     */
    void cancel();

}
