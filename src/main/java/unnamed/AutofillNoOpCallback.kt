/*
 * Subclasses AutofillManager's callback with no overrides, as one shared instance.
 */
package unnamed

import android.view.autofill.AutofillManager

public object AutofillNoOpCallback : AutofillManager.AutofillCallback()
