package unnamed

import android.app.Activity

/**
 * Hands out the activity currently in front, or null when there is none.
 */
interface ActivityProvider {
    fun get(): Activity?
}
