// Stand-in for Fabric (io.fabric.sdk.android), the former crash-reporting platform, which Maven Central does not
// serve: it keeps the kits the app starts it with.
package io.fabric.sdk.android

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/** A Fabric component, such as Crashlytics. */
abstract class Kit {
    var context: Context? = null
        internal set
}

class Fabric private constructor(val context: Context, kits: List<Kit>) {
    private val kits = CopyOnWriteArrayList(kits)

    companion object {
        @Volatile
        private var singleton: Fabric? = null

        /** Starts Fabric once with the kits; later calls return the first instance. */
        @JvmStatic
        fun with(context: Context, vararg kits: Kit): Fabric = synchronized(this) {
            singleton ?: Fabric(context.applicationContext ?: context, kits.toList()).also { fabric ->
                kits.forEach { it.context = fabric.context }
                singleton = fabric
            }
        }

        @JvmStatic
        fun <T : Kit> getKit(kitClass: Class<T>): T? = singleton?.kits?.firstOrNull { kitClass.isInstance(it) }?.let { kitClass.cast(it) }
    }
}
