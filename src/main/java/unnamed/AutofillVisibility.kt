/*
 * Forwards one autofill id's visibility change for a view to the given AutofillManager.
 */
package unnamed

import android.view.View
import android.view.autofill.AutofillManager

fun notifyVisibilityChanged(view: View, autofillManager: AutofillManager, autofillId: Int, isVisible: Boolean) {
    autofillManager.notifyViewVisibilityChanged(
        view,
        autofillId,
        isVisible,
    )
}
