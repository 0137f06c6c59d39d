/*
 * Static helpers that store an Android Size or SizeF in a Bundle under a key. A null size is
 * passed to the Bundle as it is.
 */
package unnamed

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import kotlin.jvm.JvmStatic

object BundleSizeUtils {

    @JvmStatic
    public fun putSizeInBundle(
        bundle: Bundle,
        key: String,
        size: Size?
    ) {
        bundle.putSize(key, size)
    }

    @JvmStatic
    public fun putSizeFInBundle(
        bundle: Bundle,
        key: String,
        size: SizeF?
    ) {
        bundle.putSizeF(key, size)
    }
}
