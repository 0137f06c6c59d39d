/*
 * Works as a zero-argument factory. Kinds 0, 1 and 2 each call a static method on a Braze class,
 * and any kind other than 0 to 3 falls through to the last branch.
 */
package unnamed

import com.braze.managers.BrazeGeofenceManager
import com.braze.models.inappmessage.InAppMessageControl
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer

/**
 * Zero-argument provider; [kind] selects the returned value.
 */
class BrazeSingletonProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> BackgroundInAppMessagePreparer.n()
        1 -> BrazeGeofenceManager.x()
        2 -> InAppMessageControl.m()
        // Each call configures a fresh builder over a new EntryList with BuilderBlock(1) before
        // building, so every call returns a new Registry.
        3 -> {
            val block = BuilderBlock(1)
            val builder: CollectionBuilder<RegistryEntry, Registry.Builder> = Registry.Builder(EntryList())
            block.invoke(builder)
            Registry(builder.build())
        }
        else -> com.braze.requests.framework.g.f()
    }
}
