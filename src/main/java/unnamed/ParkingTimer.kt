/*
 * Declares a startable, stoppable timer with a settable timeout, a callback and navigation-typed
 * state properties.
 */
package unnamed

import androidx.navigation.NavBackStackEntry

interface ParkingTimer {
    fun start()

    fun stop()

    fun setTimeout(timeout: Long)

    val callback: () -> Unit

    val currentTime: NavGraphNodes
    val timerRunningBackground: NavBackStackEntry?
    val timerRunning: NavBackStackEntry?
}
