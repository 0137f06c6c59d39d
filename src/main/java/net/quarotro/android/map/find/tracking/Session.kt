/*
 * Turns a stream of device location speeds into a running average and reports session start and
 * end analytics around its collection. Each collection stamps a start time and logs a start event,
 * each emitted average is kept in shared state, and completion logs elapsed seconds plus that last
 * average. Errors thrown upstream of the final catch are recorded and end the flow without being
 * rethrown.
 */
package net.quarotro.android.map.find.tracking

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningFold
import unnamed.CrashlyticsLogger
import unnamed.DeviceLocationProvider
import unnamed.EventEndedTracker
import unnamed.EventStartedTracker

class Session(
    locationProvider: DeviceLocationProvider,
    private val eventStarted: EventStartedTracker,
    private val eventEnded: EventEndedTracker,
    private val errorRecorder: CrashlyticsLogger
) {
    /**
     * Holds the latest emitted average, which only the end event reads.
     */
    private var speed: Double = 0.0
    private var startTime: Long = 0L


    /**
     * If adding a speed would lower the sum, the old sum is dropped while the count still grows:
     * (10.0, 2) plus -1.0 gives (-1.0, 3).
     */
    val averageFlow: Flow<Double> = locationProvider.locations
        .filterNotNull()
        .map { it.speed }
        .runningFold(0.0 to 0) { total, value ->
            val safeTotal = if (total.first + value < total.first) 0.0 else total.first
            // Pairs are (sum, count); the seed (0.0, 0) holds no values, so its emitted average
            // is 0.0.
            safeTotal + value to total.second + 1
        }
        .map { if (it.second == 0) 0.0 else it.first / it.second }
        .onStart {
            startTime = System.currentTimeMillis()
            eventStarted.tracker.logEvent("Freestyle Started") {
                this["Freestyle Activity Started Source"] = eventStarted.source
            }
        }
        .onCompletion {
            // Zero means onStart never ran; this throw is caught by the catch below.
            if (startTime <= 0L) throw IllegalArgumentException("Session was not started properly")
            val time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime)
            // Scales the last average by 3.6, so 5.0 is logged as 18.0.
            val avgSpeed = speed * 3.6

            eventEnded.tracker.logEvent("Freestyle Ended") {
                this["Freestyle Activity Completed Time"] = time
                this["Freestyle Activity Avg Speed"] = avgSpeed
                this["Freestyle Activity Ended Source"] = eventEnded.source
            }
        }
        .onEach { speed = it }
        .catch { errorRecorder.logExceptionWithMessage("average calculation error", it) }
}
