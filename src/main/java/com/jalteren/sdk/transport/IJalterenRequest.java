package com.jalteren.sdk.transport;

import com.jalteren.sdk.ICancellable;

/**
 * Interface for all SDK entities which should hold request details
 * and hold request execution logic.
 */
public interface IJalterenRequest extends ICancellable {

    /**
     * Executes request. Immediately returns non-null connection token.
     *
     * @return connection token to use for request cancellation.
     */
    ICancellable execute();

}
