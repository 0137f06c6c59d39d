/*
 * Reads an activity's window bounds by reflecting into Configuration's hidden windowConfiguration
 * field and calling its getBounds method. When the field or method is missing, not accessible or
 * throws, it falls back to WindowBoundsProviderFactory, and any other exception is rethrown.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.annotation.SuppressLint
import java.lang.reflect.InvocationTargetException

object WindowBoundsProvider2 : WindowBoundsProvider {
    @SuppressLint("BanUncheckedReflection", "BlockedPrivateApi")
    override fun getWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration

        try {
            val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigField.isAccessible = true

            val windowConfig = windowConfigField.get(configuration)
            val getBoundsMethod = windowConfig.javaClass.getDeclaredMethod("getBounds")

            val boundsRect = getBoundsMethod.invoke(windowConfig) as Rect
            // The copy lets callers change the returned Rect without touching the configuration's
            // own Rect.
            return Rect(boundsRect)
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        } catch (e: NoSuchMethodException) {
        } catch (e: NoSuchFieldException) {
        } catch (e: Exception) {
            // The clauses above swallow only the four reflection failures, while anything else,
            // such as a ClassCastException from the cast, is rethrown here.
            throw e
        }

        // Reflection on the hidden window configuration failed; use the other provider instead.
        return WindowBoundsProviderFactory.getWindowBounds(activity)
    }
}
