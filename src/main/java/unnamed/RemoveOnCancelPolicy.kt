/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once by reflection; the
 * field holds null if the lookup throws anything.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

private object RemoveOnCancelPolicy {
    @JvmField
    val setRemoveOnCancelPolicyMethod: Method? = try {
        ScheduledThreadPoolExecutor::class.java
            .getMethod("setRemoveOnCancelPolicy", Boolean::class.java)
    } catch (ignored: Throwable) {
        null
    }
}
