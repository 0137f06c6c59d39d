/*
 * Window style that passes the window's attributes to WindowCutoutHelper with cutout mode 1.
 */
package unnamed

import android.view.Window

open class SystemBarStyler : BaseWindowStyle() {
    override fun style(window: Window) {
        window.attributes.run {
            WindowCutoutHelper.setCutoutMode(
                this, 1
            )
        }
    }
}
