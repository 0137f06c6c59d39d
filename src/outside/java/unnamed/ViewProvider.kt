/*
 * Container that hands out a view of a specific View subtype.
 */
package unnamed

import android.view.View

interface ViewProvider<T : View> : ViewContainer {
    fun getView(): T
}
