/*
 * Reads one flag from the Calendar section, calling getBoolean without a fallback argument.
 */
package com.jalteren.sdk.config;

public class CalendarConfig extends SdkConfigSection {
    CalendarConfig(SdkConfigPreferences preferences) {
        super(preferences, "Calendar");
    }

    public boolean isDefaultNotificationEnabled() {
        return getPropertyValue("DefaultNotificationsEnabled").getBoolean();
    }
}
