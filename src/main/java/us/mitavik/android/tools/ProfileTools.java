/*
 * Profile helpers: logout has an empty body, and the vehicle limit is fixed at five.
 */
package us.mitavik.android.tools;

import android.content.Context;

public class ProfileTools {

    public static void logout(final Context context) {

    }

    public static int getMaximumAllowableVehicles() {

        return 5;
    }
}
