/*
 * Sets a named trace counter and does nothing below API 29.
 */
package unnamed

import android.os.Build
import android.os.Trace

object TraceCounters {
    fun setCounter(value: Long, name: String) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name, value)
        }
    }
}
