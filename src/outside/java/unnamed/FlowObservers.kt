/*
 * Keeps one job per observe call, made by a.a from the flow, lifecycle owner, scope and callback,
 * and lets them all be released together. cancelObservers does nothing when the list is empty.
 * Otherwise it logs at debug level if the checkout logger allows it, calls h(null) on each stored
 * job, then empties the list so later observe calls start fresh.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.core.AdyenLogLevel
import kotlin.text.StringsKt

class FlowObservers {

    @JvmField
    val jobs: ArrayList<kotlinx.coroutines.i> = ArrayList()

    fun <T> observe(
        flow: CollectableFlow<T>,
        lifecycleOwner: LifecycleOwner,
        coroutineScope: AppCoroutineScope,
        callback: (T) -> Unit,
    ) {
        jobs += com.adyen.checkout.components.core.internal.util.a.a(
            flow,
            lifecycleOwner,
            coroutineScope,
            callback,
        )
    }

    fun cancelObservers() {
        if (jobs.isEmpty()) {
            return
        }
        val level = AdyenLogLevel.DEBUG
        if (CheckoutLogger.Companion.logger.shouldLog(level)) {
            val name = FlowObservers::class.java.name
            val shortName = ClassNames.shortName(name, name, '$', '.')
            // The tag is CO. plus the short class name passed through StringsKt.K with Kt, or the
            // full name when the short name is empty.
            val tag = "CO." + if (shortName.length != 0) StringsKt.K(shortName, "Kt") else name
            CheckoutLogger.Companion.logger.log(level, tag, "cleaning up existing observer", null)
        }
        for (job in jobs) {
            job.h(null)
        }
        jobs.clear()
    }
}
