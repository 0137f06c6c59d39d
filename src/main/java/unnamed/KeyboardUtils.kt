package unnamed

import android.app.Activity
import android.content.Context
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Soft keyboard helpers for an activity's window.
 */
object KeyboardUtils {

    /**
     * Height in pixels the keyboard takes from the window; 0 while it is hidden or when the
     * context is not an activity.
     */
    @JvmStatic
    fun getKeyboardHeight(context: Context): Int {
        val activity = context as? Activity ?: return 0
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return 0
        return insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
    }

    @JvmStatic
    fun showKeyboard(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .show(WindowInsetsCompat.Type.ime())
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .hide(WindowInsetsCompat.Type.ime())
    }
}
