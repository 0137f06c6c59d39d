/*
 * Forwards value and visibility changes of virtual child views to the AutofillManager given at
 * construction.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import androidx.compose.ui.platform.AndroidComposeView

class AutofillNotifier {
    private val autofillManager: AutofillManager

    fun notifyValueChanged(view: AndroidComposeView, virtualId: Int, value: AutofillValue) {
        // The virtualId picks the child node inside the view whose value changed.
        this.autofillManager.notifyValueChanged(view, virtualId, value)
    }

    fun notifyVisibilityChanged(view: View, virtualId: Int, visible: Boolean) {
        // Visibility notifications are only sent on API 27 and above.
        if (Build.VERSION.SDK_INT >= 27) {
            // The helper gets this same manager, so value and visibility reports go to one
            // instance.
            AutofillVisibilityHelper.notifyVisibilityChanged(view, this.autofillManager, virtualId, visible)
        }
    }

    constructor(autofillManager: AutofillManager) {
        this.autofillManager = autofillManager
    }
}
