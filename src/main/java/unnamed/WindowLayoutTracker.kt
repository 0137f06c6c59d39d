/*
 * Declares how listeners for WindowLayoutInfo2 updates are registered with a context and executor,
 * and how they are removed.
 */
package unnamed

import android.content.Context

import androidx.core.util.Consumer

import java.util.concurrent.Executor

interface WindowLayoutTracker {
    fun removeListener(consumer: Consumer<WindowLayoutInfo2>)
    fun addListener(context: Context, executor: Executor, consumer: Consumer<WindowLayoutInfo2>)
}
