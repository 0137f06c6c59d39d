// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which Maven Central does not serve:
// traces and network request metrics are recorded in memory instead of being sent to Firebase.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.NetworkRequestMetric
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.CopyOnWriteArrayList

class FirebasePerformance private constructor() {
    @Volatile
    var isPerformanceCollectionEnabled: Boolean = true

    private val traces = CopyOnWriteArrayList<Trace>()
    private val networkRequests = CopyOnWriteArrayList<NetworkRequestMetric>()

    fun newTrace(traceName: String): Trace = Trace(traceName, this)

    /** Traces that were started and stopped, in the order they stopped. */
    fun completedTraces(): List<Trace> = traces.toList()

    /** Network requests recorded by the instrumented clients, in the order they finished. */
    fun networkRequests(): List<NetworkRequestMetric> = networkRequests.toList()

    internal fun record(trace: Trace) { if (isPerformanceCollectionEnabled) traces.add(trace) }
    internal fun record(metric: NetworkRequestMetric) { if (isPerformanceCollectionEnabled) networkRequests.add(metric) }

    companion object {
        private val INSTANCE = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = INSTANCE
    }
}
