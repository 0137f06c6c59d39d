package unnamed

import android.view.Window

/**
 * Classes that can provide access to a [Window] instance should implement this interface.
 */
interface WindowProvider {
    /**
     * Returns the hosting [Window].
     */
    val window: Window
}
