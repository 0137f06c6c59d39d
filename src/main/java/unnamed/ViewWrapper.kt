package unnamed

import android.view.View

/**
 * A wrapper for an Android View.
 * @property view the wrapped view.
 */
class ViewWrapper(val view: View)
