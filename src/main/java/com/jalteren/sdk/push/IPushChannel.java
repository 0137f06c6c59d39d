package com.jalteren.sdk.push;

/**
 * Describes a push channel by type, API token and user-facing name.
 */
public interface IPushChannel {
    /**
     * @return Channel type.
     */
    String getType();

    /**
     * @return Channel API token.
     */
    String getToken();


    /**
     * @return Channel name.
     */
    String getName();

}
