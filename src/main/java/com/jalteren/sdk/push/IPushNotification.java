package com.jalteren.sdk.push;

/**
 * Base model for all push notification models.
 */
public interface IPushNotification {

    /**
     * Type of push notification received.
     * <p/>
     */
    enum PushNotificationType {
        /**
         * toString returns this wire value, and the JSON adapter matches incoming strings against
         * it ignoring case.
         */
        PRE_DRIVE("preDriveAlert"),

        /**
         * Common default value if notification type is not listed.
         */
        UNKNOWN("");

        private String type;

        private PushNotificationType(String value) {
            this.type = value;
        }

        @Override
        public final String toString() {
            return type;
        }
    }

    /**
     * @return Type of received notification to indicate what feature is notified about.
     */
    PushNotificationType getType();

}
