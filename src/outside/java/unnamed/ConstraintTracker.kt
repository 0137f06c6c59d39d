/*
 * Base for trackers that hold a current value of type T and post listener notifications to the
 * main-thread executor when that value changes. setValue stores the value under the lock and
 * snapshots the listeners. Subclasses supply startTracking, stopTracking and readCurrentValue.
 */
package unnamed

import android.content.Context

import java.util.LinkedHashSet

abstract class ConstraintTracker<T>(context: Context, val taskExecutor: TaskExecutor) {
    val appContext: Context = context.applicationContext
    val lock = Any()
    val listeners: LinkedHashSet<ValueCallback3<T>> = LinkedHashSet()
    var currentValue: T? = null

    fun setValue(newValue: T) {
        synchronized(this.lock) {
            // A null current value always counts as a change, so the first value set is always
            // posted.
            if (this.currentValue == null || this.currentValue != newValue) {
                this.currentValue = newValue
                // The copy lets the notifier run after the lock is released without seeing later
                // changes to the set.
                val listenersList: List<ValueCallback3<T>> = listeners.toList()

                this.taskExecutor.mainThreadExecutor.execute(ConstraintTrackerNotifier(listenersList, this))
            }
        }
    }
    abstract fun startTracking()
    abstract fun stopTracking()
    abstract fun readCurrentValue(): T
}
