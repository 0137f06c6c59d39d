/*
 * A View callback that accepts any view and does nothing.
 */
package unnamed

import android.view.View

class IgnoreViewAction : Function1<View, Unit> {
    override fun invoke(view: View) {}
}
