/*
 * Zero-argument function object whose kind selects what runs. Kind 0 calls BrazeUser.D with value
 * as a string. Kind 1 sends a ChargingTrackingEvent through the charging handler's intent handler.
 * Any other kind checks the window extensions by reflection.
 */
package unnamed

import com.braze.BrazeUser
import java.lang.reflect.Modifier
import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler

class ReflectiveWindowAction(
    @JvmField val value: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return BrazeUser.D(value as String)
            1 -> {
                (value as OngoingChargingDetailsHandler).chargingTracking.intentHandler.handle(ChargingTrackingEvent())
                return Unit
            }
            else -> {
                val classLoaderHolder2 = value as ClassLoaderHolder2
                val method = classLoaderHolder2.loader().getMethod("getSupportedWindowFeatures")
                // Returns true only if the method is public and returns exactly the class loaded
                // through the holder's class loader. A missing method or class throws instead of
                // returning false.
                return if (Modifier.isPublic(method.modifiers)) {
                    val featuresClass = classLoaderHolder2.classLoader
                        .loadClass("androidx.window.extensions.layout.SupportedWindowFeatures")
                    method.returnType == featuresClass
                } else {
                    false
                }
            }
        }
    }
}
