package unnamed

import android.net.Uri
import com.braze.support.BrazeImageUtils
import kotlin.jvm.internal.Ref
import net.quarotro.android.upsell.ui.UpsellActivity

/** Runs the action picked by [kind]: 0 loads an image, 1 closes the upsell screen. */
class DeferredAction(
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 returns the loaded image, kind 1 returns Unit, and any other kind passes the
            // reference holder along.
            0 -> BrazeImageUtils.k(callback as Uri)
            1 -> (callback as UpsellActivity).finish()
            else -> com.braze.storage.p.a((callback as Ref.ObjectRef<*>))
        }

    }
}
