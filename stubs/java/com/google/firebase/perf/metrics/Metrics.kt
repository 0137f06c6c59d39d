// Stand-in for the trace and network-metric types of Firebase Performance Monitoring (not served by Maven
// Central), kept in memory.
package com.google.firebase.perf.metrics

import com.google.firebase.perf.FirebasePerformance
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** A named span of time with counters and attributes. */
class Trace internal constructor(val name: String, private val owner: FirebasePerformance) {
    private val metrics = ConcurrentHashMap<String, AtomicLong>()
    private val attributes = ConcurrentHashMap<String, String>()

    var startTimeNanos: Long? = null
        private set
    var endTimeNanos: Long? = null
        private set

    fun start() {
        if (startTimeNanos == null) startTimeNanos = System.nanoTime()
    }

    fun stop() {
        if (startTimeNanos == null || endTimeNanos != null) return
        endTimeNanos = System.nanoTime()
        owner.record(this)
    }

    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics.getOrPut(metricName) { AtomicLong() }.addAndGet(incrementBy)
    }

    fun putMetric(metricName: String, value: Long) {
        metrics.getOrPut(metricName) { AtomicLong() }.set(value)
    }

    fun getLongMetric(metricName: String): Long = metrics[metricName]?.get() ?: 0L

    fun putAttribute(attribute: String, value: String) { attributes[attribute] = value }
    fun removeAttribute(attribute: String) { attributes.remove(attribute) }
    fun getAttribute(attribute: String): String? = attributes[attribute]
    fun getAttributes(): Map<String, String> = HashMap(attributes)

    /** Milliseconds between start and stop, or null while running. */
    fun durationMillis(): Long? = endTimeNanos?.let { end -> startTimeNanos?.let { (end - it) / 1_000_000 } }
}

/** One HTTP request as the instrumented clients saw it. */
data class NetworkRequestMetric(
    val url: String,
    val httpMethod: String,
    val httpResponseCode: Int?,
    val requestPayloadBytes: Long?,
    val responsePayloadBytes: Long?,
    val responseContentType: String?,
    val durationMillis: Long,
    val failure: String?,
)
