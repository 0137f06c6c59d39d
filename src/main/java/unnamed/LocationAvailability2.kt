/*
 * Declares one check for whether location is available.
 */
package unnamed

import android.annotation.SuppressLint

interface LocationAvailability2 {
    @SuppressLint("MissingPermission")
    fun isLocationAvailable(): Boolean
}
