package com.jalteren.sdk.push;

/**
 * Has only static members.
 */
public final class PushChannelFactory {

    /**
     * Factory method for creating FireBase push notification channel.
     *
     * @param token    FireBase third-party API token.
     * @param userName User friendly name of the channel.
     * @return IPushChannel object
     */
    public static IPushChannel getFirebaseChannel(String token, String userName) {
        // The constructor takes the name first and the token second, the reverse of this method's
        // parameter order.
        return new FirebasePushChannel(userName, token);
    }

}
