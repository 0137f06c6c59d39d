/*
 * Returns the cutout a display reports, or null when the reflection targets are missing or can't
 * be reached.
 */
package unnamed

import android.view.Display
import android.view.DisplayCutout
import java.lang.reflect.InvocationTargetException

// Reads a display's cutout through reflection on the hidden DisplayInfo class.
public object DisplayCutoutReflection {

    @JvmStatic
    public fun getDisplayCutoutCompat(display: Display): DisplayCutout? {
        return try {
            // An empty DisplayInfo is built first because getDisplayInfo fills the object passed
            // to it rather than returning one.
            val displayInfo = Class.forName("android.view.DisplayInfo").getConstructor().apply { isAccessible = true }.newInstance()
            val getDisplayInfo = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass).apply { isAccessible = true }
            getDisplayInfo.invoke(display, displayInfo)
            val displayCutout = displayInfo.javaClass.getDeclaredField("displayCutout").apply { isAccessible = true }.get(displayInfo)
            // as? gives null if the field is null or holds another type.
            displayCutout as? DisplayCutout
        } catch (cause: Exception) {
            // Only these reflection failures become null; any other exception, such as a
            // SecurityException, is rethrown.
            when (cause) {
                is IllegalAccessException,
                is ClassNotFoundException,
                is NoSuchMethodException,
                is NoSuchFieldException,
                is InstantiationException,
                is InvocationTargetException -> {
                    val mode = WindowBoundsProvider.Mode.DEFAULT
                    null
                }
                else -> throw cause
            }
        }
    }
}
