/*
 * Passes the view and a filtered code to ViewCompat.T whenever perform is called with an index.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat

class ViewImportanceSetter(
    val view: View
) : IndexCallback3 {
    override fun perform(
        index: Int
    ) {
        // Known codes are passed through unchanged; anything else becomes -1.
        val importance = when (index) {
            16 -> 16
            6 -> 6
            13 -> 13
            23 -> 23
            3 -> 3
            0 -> 0
            17 -> 17
            27 -> 27
            26 -> 26
            9 -> 9
            22 -> 22
            21 -> 21
            1 -> 1
            else -> -1
        }
        // An index of, say, 5 is not listed, so -1 is passed.
        ViewCompat.T(view, importance)
    }
}
