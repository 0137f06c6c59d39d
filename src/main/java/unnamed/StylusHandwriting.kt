/*
 * Makes InputMethodManager.startStylusHandwriting a static call for Java; callers must check the
 * API level first.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi

object StylusHandwriting {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun startStylusHandwriting(manager: InputMethodManager, view: View) {
        manager.startStylusHandwriting(view)
    }
}
