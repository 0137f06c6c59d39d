/*
 * Turns an IndexCallback3 selection into a ViewCompat.T call on the wrapped AndroidComposeView.
 * For example, index 13 is sent as 13, while an unlisted index such as 2 is sent as -1.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.view.ViewCompat

class ViewAutofillImportanceSetter(val view: AndroidComposeView) : IndexCallback3 {
    // Known codes are passed through unchanged; any other code becomes -1.
    override fun onIndexSelected(index: Int) {
        ViewCompat.T(view, when (index) {
            0 -> 0
            3 -> 3
            6 -> 6
            9 -> 9
            13 -> 13
            16 -> 16
            17 -> 17
            21 -> 21
            22 -> 22
            23 -> 23
            26 -> 26
            27 -> 27
            1 -> 1
            else -> -1
        })
    }
}
