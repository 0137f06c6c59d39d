/*
 * Converts each window layout update into WindowLayoutInfo2, caches it and passes it to every
 * registered listener. One lock guards both the cache and the listeners, so a listener added in
 * the meantime still gets the latest value.
 */
package unnamed

import android.content.Context
import androidx.core.util.Consumer
import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.reflection.Consumer2
import java.util.concurrent.locks.ReentrantLock

class WindowLayoutListener(@JvmField val context: Context) : Consumer<WindowLayoutInfo>, Consumer2<WindowLayoutInfo> {
    @JvmField
    val lock = ReentrantLock()
    @JvmField
    val listeners = LinkedHashSet<Consumer<WindowLayoutInfo2>>()
    @JvmField
    var cachedInfo: WindowLayoutInfo2? = null

    fun addListener(listener: Consumer<WindowLayoutInfo2>) {
        lock.lock()
        try {
            // A late listener gets the latest value at once, and one added before the first update
            // gets nothing.
            cachedInfo?.let { listener.accept(it) }
            listeners.add(listener)
        } finally {
            lock.unlock()
        }
    }

    override fun accept(value: WindowLayoutInfo) {
        lock.lock()
        try {
            val computedInfo =
                FoldingFeatureMapper.getDisplayFeatures2(context, value)
            cachedInfo = computedInfo
            listeners.forEach { listener ->
                listener.accept(computedInfo)
            }
        } finally {
            lock.unlock()
        }
    }
}
