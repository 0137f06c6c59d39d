/*
 * Returns a service object chosen by serviceType: AppsFlyerLib's instance for 0, Braze.G1() for 1,
 * Unit for 2, otherwise dispatchmanager.a.a().
 */
package unnamed

import com.appsflyer.AppsFlyerLib
import com.braze.Braze

class ServiceFactory(
    val serviceType: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (serviceType) {
            1 -> Braze.G1()
            0 -> AppsFlyerLib.getInstance()
            2 -> Unit
            else -> com.braze.events.internal.dispatchmanager.a.a()
        }
    }
}
