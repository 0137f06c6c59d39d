/*
 * Checks whether location is enabled through the system LocationManager, giving false when that
 * service is absent, and adds a Modifier extension that forwards its block to onFocusChanged.
 */
package unnamed

import android.location.LocationManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.core.location.LocationManagerCompat

fun isLocationEnabled(context: AppContext): Boolean {
    val locationManager = context.getSystemService(LocationManager::class.java)
    return locationManager?.let(LocationManagerCompat::isLocationEnabled) ?: false
}

fun Modifier.onLayoutChanged(block: (Any?) -> Unit): Modifier = this.onFocusChanged(block)
