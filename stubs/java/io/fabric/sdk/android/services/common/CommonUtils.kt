// Stand-in for CommonUtils of Fabric (io.fabric.sdk.android.services.common), not served by Maven Central.
package io.fabric.sdk.android.services.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object CommonUtils {
    /** Hides the soft keyboard shown for the view's window. */
    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        view?.let { manager.hideSoftInputFromWindow(it.windowToken, 0) }
    }
}
