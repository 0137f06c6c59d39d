/*
 * Constants for terminal detection broadcasts: message codes 100 and 101, the broadcast action,
 * and the extra keys for message and location.
 */
package com.jalteren.sdk.autotelligent.terminals;

class TerminalDetectionMessages {
    public static final int MSG_HISTORICAL_LOCATION_CHANGE = 100;
    public static final int MSG_TERMINAL_DETECTED = 101;

    public static final String BROADCAST_ACTION = "com.jalteren.sdk.autotelligent.terminals.MESSAGE";

    public static final String EXTRA_MESSAGE = "_message";
    public static final String EXTRA_LOCATION = "_location";
}
