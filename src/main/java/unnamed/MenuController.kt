/*
 * Contract for supplying a Rect menu state and handling creation, preparation and teardown of an
 * options menu.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import android.view.Menu

public interface MenuController {
    public fun getMenuState(): Rect

    public abstract fun onCreateOptionsMenu(menu: Menu): Boolean

    public abstract fun onDestroyMenu()

    public abstract fun onPrepareOptionsMenu(menu: Menu): Boolean
}
