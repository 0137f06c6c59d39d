package com.jalteren.sdk.transport;

import com.android.volley.Response;
import com.jalteren.sdk.Configuration;
import com.jalteren.sdk.JalterenCore;
import com.jalteren.sdk.model.IEntity;

/**
 * Builder factory to build new {@link JalterenRequest} objects. All builder objects
 * created via this factory will share the same configuration.
 */
public class RequestFactoryBuilder {

    /**
     * Shared by every builder this factory creates.
     */
    private final Configuration configuration;

    public RequestFactoryBuilder() {
        this(JalterenCore.getConfiguration());
    }

    RequestFactoryBuilder(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Gets new builder instance with preset error and success listeners.
     *
     * @param clazz      Result class.
     * @param success    Successful requests listener.
     * @param error      Requests error listener.
     * @param <TResult>  Result entity type of expected server response.
     * @return Builder instance.
     */
    public <TResult extends IEntity> JalterenRequest.Builder<TResult> newBuilder(Class<TResult> clazz, Response.Listener<TResult> success, Response.ErrorListener error) {
        // Timeout, retry count and backoff multiplier are read from the networking config each
        // time a builder is created, so later config changes apply to later builders.
        return new JalterenRequest.Builder<>(clazz)
                .setTimeout(configuration.getNetworkingConfig().getRequestTimeout())
                .setRetryCount(configuration.getNetworkingConfig().getRetryCount())
                .setRetryBackoffMultiplier(configuration.getNetworkingConfig().getRetryBackoffMultiplier())
                .setErrorListener(error)
                .setSuccessListener(success);
    }
}
