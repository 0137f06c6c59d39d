/*
 * Makes an activity draw edge to edge. Each bar style first decides dark mode from the decor
 * view's resources. Then a styler suited to the device API level is picked once and cached in
 * EdgeToEdgeUtils. That styler applies the bar styles and then the edge-to-edge layout to the
 * activity's window.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import androidx.activity.ComponentActivity

@SuppressLint("ObsoleteSdkInt")
@JvmOverloads
fun ComponentActivity.enableEdgeToEdge(
    statusBarStyle: SystemBarStyle =
        SystemBarStyle.auto(
            Color.TRANSPARENT,
            Color.TRANSPARENT,
        ),
    navigationBarStyle: SystemBarStyle =
        SystemBarStyle.auto(
            EdgeToEdgeUtils.lightScrim,
            EdgeToEdgeUtils.darkScrim,
        ),
) {
    val view = window.decorView
    val statusBarIsDark = statusBarStyle.detectDarkMode(view.resources)
    val navBarIsDark = navigationBarStyle.detectDarkMode(view.resources)
    var helper = EdgeToEdgeUtils.styleHelper

    // The styler is created only on the first call. Later calls, from any activity, reuse the
    // cached instance.
    if (helper == null) {
        val apiLevel = Build.VERSION.SDK_INT
        // Checks run from the newest API level down, so the first match wins; for example, API 33
        // fails the 35 check and gets SystemBarStyler30.
        helper = when {
            apiLevel >= 35 -> SystemBarStyler35()
            apiLevel >= 30 -> SystemBarStyler30()
            apiLevel >= 29 -> SystemBarStyler2()
            apiLevel >= 28 -> SystemBarStyler()
            else -> SystemBarStylerBase()
        }
        EdgeToEdgeUtils.styleHelper = helper
    }

    helper.applySystemBarStyles(
        statusBarStyle = statusBarStyle,
        navigationBarStyle = navigationBarStyle,
        window = window,
        decorView = view,
        statusIsDark = statusBarIsDark,
        navigationIsDark = navBarIsDark,
    )

    // Runs after the bar styles are applied, on the same styler instance.
    helper.applyEdgeToEdge(window)
}

@SuppressLint("ObsoleteSdkInt")
internal object EdgeToEdgeUtils {
    /**
     * Null until the first enableEdgeToEdge call stores a styler here.
     */
    var styleHelper: SystemBarStylerBase? = null

    /**
     * Light and dark scrims used by the default navigation bar style.
     */
    val lightScrim = Color.argb(
        0xe6,
        0xff,
        0xff,
        0xff,
    ) // 90% opaque white
    val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b) // 50% opaque dark
}
