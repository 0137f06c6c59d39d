/*
 * Wraps each charging endpoint of ChargingApi in a suspend call that returns a ChargingAreaResult,
 * so HTTP error statuses, missing bodies and thrown exceptions become ChargingAreaFailure values
 * instead of escaping to the caller. The ongoing-session list lives in sessionsFlow and reaches
 * callers only through ongoingChargings. A polling coroutine launched by startPolling in the
 * class's own scope refreshes that list. Polling starts when ongoingChargings gets its first
 * subscriber, and again after cancel, stop and retry calls and after a start call that returns a
 * 2xx status. Each start cancels the job held before it, and a loop ends by itself once a
 * successful load returns no sessions. overrideChargingStatus edits the cached list locally until
 * the next successful load replaces it.
 */
package net.quarotro.android.chargingrepo.impl

import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaForMultiChoice
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaPlugs
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfoEstimate
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfoDetails
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionStartedInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.OngoingChargingSessions
import net.quarotro.android.chargingrepo.api.dto.StartChargingRequest
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ChargingApi
import unnamed.ChargingRepo
import unnamed.ChargingRepo.ChargingAreaResult
import unnamed.ChargingRepo.ChargingAreaResult.ChargingAreaFailure
import unnamed.ChargingRepo.ChargingAreaResult.ChargingAreaSuccess
import unnamed.CrashlyticsLogger
import unnamed.TargetPlatformInfo

/**
 * Every public suspend method handles errors the same way. An IOException, or any other exception
 * except cancellation, becomes a failure that carries the exception and its message. A Moshi
 * JsonDataException is also sent to errorRecorder, wrapped in a RuntimeException, before it
 * becomes a failure. A CancellationException is rethrown so that the calling coroutine still
 * cancels.
 */
internal class ChargingRepositoryImpl(
    private val chargingClient: ChargingApi,
    private val platformHelper: TargetPlatformInfo,
    private val errorRecorder: CrashlyticsLogger,
    ioDispatcher: CoroutineDispatcher,
) : ChargingRepo {

    /**
     * Holds the current polling coroutine, or null before the first startPolling. Only
     * startPolling reassigns it, so after a cancellation it still points at the finished job.
     */
    private var pollingJob: Job? = null

    /**
     * SupervisorJob stops one failed child from cancelling the whole scope. Without it, such a
     * failure would also end the stateIn sharing coroutine and every later polling job.
     */
    private val scope = CoroutineScope(
        ioDispatcher + SupervisorJob(),
    )

    /**
     * Holds the session list. loadOngoingSessions writes it on each successful load and
     * overrideChargingStatus writes it locally. Callers can read it only through ongoingChargings.
     */
    private val sessionsFlow = MutableStateFlow(emptyList<ChargingSessionInfo>())

    /**
     * With WhileSubscribed, stateIn collects sessionsFlow only while ongoingChargings has at least
     * one subscriber. So onSubscription runs when the first subscriber arrives, and onCompletion
     * runs after the last one leaves. onCompletion cancels whichever polling job is current at
     * that moment, including one started by an action method.
     */
    override val ongoingChargings: StateFlow<List<ChargingSessionInfo>> =
        sessionsFlow.onSubscription {
            // start polling once there is a subscriber
            startPolling()
        }.onCompletion {
            // stop polling once there are no subscribers
            pollingJob?.cancel()
        }.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList(),
        )

    /**
     * Fetches the session list once for the polling loop. Only a successful response writes
     * sessionsFlow, so a failed load leaves the last good list visible to subscribers.
     */
    private suspend fun loadOngoingSessions(): ChargingAreaResult<OngoingChargingSessions> {
        return try {
            val r = chargingClient.getOngoingChargingSessions()
            if (r.isSuccessful) {
                // A 2xx response without a body counts as no ongoing sessions, which also makes
                // the polling loop stop.
                val sessions = r.body() ?: OngoingChargingSessions(emptyList())
                // Writing here is what feeds ongoingChargings. The whole list is replaced, so any
                // local edits made by overrideChargingStatus are discarded.
                sessionsFlow.value = sessions.ongoingChargings
                ChargingAreaSuccess(sessions)
            } else {
                ChargingAreaFailure(code = r.code(), errorMessage = r.message())
            }
        } catch (ex: IOException) {
            // no internet connection or any IOException
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: JsonDataException) {
            // JsonDataException is not an IOException, so a malformed response body skips the
            // branch above and lands here. It is recorded before it becomes a failure value.
            errorRecorder.logException(RuntimeException("Could not load ongoing charging sessions", ex))
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // Cancellation is rethrown above, so this catch-all only turns other exceptions into a
            // failure value.
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        }
    }

    /**
     * Returns Unit on any 2xx status; the response body is never read.
     */
    override suspend fun cancelCharging(chargingId: Long): ChargingAreaResult<Unit> {
        return try {
            val r = chargingClient.cancelChargingSession(chargingId)
            // Polling restarts after the call returns, whatever its status code, so the session
            // list is reloaded after the change. If the call throws, this line is never reached
            // and polling is not restarted.
            startPolling()
            if (r.isSuccessful) {
                ChargingAreaSuccess(Unit)
            } else {
                ChargingAreaFailure(code = r.code(), errorMessage = r.message())
            }
        } catch (ex: IOException) {
            // no internet connection or any IOException
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: JsonDataException) {
            errorRecorder.logException(RuntimeException("Could not cancel charging session", ex))
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: CancellationException) {
            // This catch comes before the generic one because CancellationException is itself an
            // Exception. The generic branch would otherwise turn a cancellation into a failure
            // value and hide it from the coroutine.
            throw ex
        } catch (ex: Exception) {
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        }
    }

    /**
     * Sends the stop through stopParking with fixed false and true flags. Like cancelCharging, it
     * restarts polling after any returned response, but not after an exception.
     */
    override suspend fun stopCharging(chargingId: Long): ChargingAreaResult<Unit> {
        return try {
            val r = chargingClient.stopParking(chargingId, false, true)
            startPolling()
            if (r.isSuccessful) {
                ChargingAreaSuccess(Unit)
            } else {
                ChargingAreaFailure(code = r.code(), errorMessage = r.message())
            }
        } catch (ex: IOException) {
            // no internet connection or any IOException
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: JsonDataException) {
            errorRecorder.logException(RuntimeException("Could not Stop charging session", ex))
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        }
    }

    /**
     * Same pattern as cancelCharging: Unit on a 2xx status, and polling restarts whenever the call
     * returns rather than throws.
     */
    override suspend fun retryCharging(chargingId: Long): ChargingAreaResult<Unit> {
        return try {
            val r = chargingClient.retryChargingSession(chargingId)
            startPolling()
            if (r.isSuccessful) {
                ChargingAreaSuccess(Unit)
            } else {
                ChargingAreaFailure(code = r.code(), errorMessage = r.message())
            }
        } catch (ex: IOException) {
            // no internet connection or any IOException
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: JsonDataException) {
            errorRecorder.logException(RuntimeException("Could not retry charging session", ex))
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        }

    }

    /**
     * Passes whether platformHelper reports an automotive target, plus a fixed true flag. Polling
     * restarts only on a 2xx status, even when the body is missing. An unsuccessful status returns
     * a failure without polling.
     */
    override suspend fun postStartCharging(request: StartChargingRequest): ChargingAreaResult<ChargingSessionStartedInfo> {
        return try {
            val re = chargingClient.startParkingCharging(
                request,
                platformHelper.isAutomotive(),
                true,
            )
            if (re.isSuccessful) {
                val d = re.body()
                if (d != null) {
                    startPolling()
                    ChargingAreaSuccess(d)
                } else {
                    // A 2xx response with no body still restarts polling but returns a failure,
                    // whose code is the successful status, for example 200.
                    startPolling()
                    ChargingAreaFailure(code = re.code(), errorMessage = re.message())
                }
            } else {
                ChargingAreaFailure(code = re.code(), errorMessage = re.message())
            }
        } catch (ex: IOException) {
            // no internet connection or any IOException
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: JsonDataException) {
            errorRecorder.logException(RuntimeException("Could not start charging session", ex))
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        }
    }

    /**
     * Forwards the nullable parameters unchanged to the API, in the same order.
     */
    override suspend fun getChargingPrice(
        areaId: Long,
        endDate: Long?,
        previousParkingTickedId: Long?,
        carCountryCode: String?,
        carLicenseNumber: String?,
    ): ChargingAreaResult<ChargingPriceInfo> {
        return try {
            val re = chargingClient.getChargingPrice(
                areaId,
                endDate,
                previousParkingTickedId,
                carCountryCode,
                carLicenseNumber,
            )
            // The body is read before the status is checked. A non-2xx response normally has a
            // null body here, so it still falls through to the failure branch.
            val d = re.body()
            // Success needs both a 2xx status and a body. For example, a 204 with no content
            // yields a failure with code 204.
            if (d != null && re.isSuccessful) {
                ChargingAreaSuccess(d)
            } else {
                ChargingAreaFailure(code = re.code(), errorMessage = re.message())
            }
        } catch (ex: IOException) {
            // no internet connection or any IOException
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: JsonDataException) {
            errorRecorder.logException(RuntimeException("Could not load charging price info", ex))
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        }
    }

    override suspend fun getOngoingChargingSessionDetails(chargingId: Long): ChargingAreaResult<ChargingSessionInfoDetails> {
        return try {
            val re = chargingClient.getChargingSessionDetails(chargingId)
            if (re.isSuccessful) {
                val d = re.body()
                if (d != null) {
                    ChargingAreaSuccess(d)
                } else {
                    // A 2xx response without a body is reported as a failure carrying the
                    // successful status code.
                    ChargingAreaFailure(code = re.code(), errorMessage = re.message())
                }
            } else {
                ChargingAreaFailure(code = re.code(), errorMessage = re.message())
            }
        } catch (ex: IOException) {
            // no internet connection or any IOException
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: JsonDataException) {
            errorRecorder.logException(RuntimeException("Could not load ongoing charging session details", ex))
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        }
    }

    override suspend fun getPlugInfo(areaId: Long): ChargingAreaResult<ChargingAreaPlugs> {
        return try {
            val re = chargingClient.getChargingAreaPlugs(areaId)
            if (re.isSuccessful) {
                // Unlike the other lookups, a 2xx response without a body succeeds, using a
                // default ChargingAreaPlugs() instead.
                val d = re.body() ?: ChargingAreaPlugs()
                ChargingAreaSuccess(d)
            } else {
                ChargingAreaFailure(code = re.code(), errorMessage = re.message())
            }
        } catch (ex: IOException) {
            // no internet connection or any IOException
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: JsonDataException) {
            errorRecorder.logException(RuntimeException("Could not load plug info", ex))
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        }
    }

    /**
     * Loads the area through getChargingOnlyArea. Success requires a 2xx status and a non-null
     * body; anything else becomes a failure with the response's code and message.
     */
    override suspend fun getChargingAreaFromMultiChoice(areaId: Long): ChargingAreaResult<ChargingAreaForMultiChoice> {
        return try {
            val re = chargingClient.getChargingOnlyArea(areaId)
            val d = re.body()
            if (re.isSuccessful && d != null) {
                ChargingAreaSuccess(d)
            } else {
                ChargingAreaFailure(code = re.code(), errorMessage = re.message())
            }
        } catch (ex: IOException) {
            // no internet connection or any IOException
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: JsonDataException) {
            errorRecorder.logException(RuntimeException("Could not get charging area for multichoice area", ex))
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        }
    }

    override suspend fun getChargingAreaInfo(areaId: Long): ChargingAreaResult<ChargingAreaInfo> {
        return try {
            val r = chargingClient.getChargingAreaInfo(areaId)
            if (r.isSuccessful) {
                val info = r.body()
                if (info != null) {
                    ChargingAreaSuccess(info)
                } else {
                    // As in getOngoingChargingSessionDetails, an empty 2xx response becomes a
                    // failure rather than a success.
                    ChargingAreaFailure(code = r.code(), errorMessage = r.message())
                }
            } else {
                ChargingAreaFailure(code = r.code(), errorMessage = r.message())
            }
        } catch (ex: IOException) {
            // no internet connection or any IOException
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: JsonDataException) {
            errorRecorder.logException(RuntimeException("Could not load charging area info", ex))
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        }
    }

    /**
     * Every parameter here is non-null and is passed in the same order to
     * getChargingPriceEstimate. Unlike getChargingPrice, no argument can be left out.
     */
    override suspend fun getEstimatedTimeBasedChargingPrice(
        areaId: Long,
        previousParkingTickedId: Long,
        startDate: Long,
        endDate: Long,
        batteryCapacityInKwh: Long,
        measurementUnit: String,
        carLicenseNumber: String,
    ): ChargingAreaResult<ChargingPriceInfoEstimate> {
        return try {
            val re = chargingClient.getChargingPriceEstimate(
                areaId,
                previousParkingTickedId,
                startDate,
                endDate,
                batteryCapacityInKwh,
                measurementUnit,
                carLicenseNumber,
            )
            val d = re.body()
            // Success again needs a 2xx status and a body; either one missing produces a failure
            // with the response's code and message.
            if (d != null && re.isSuccessful) {
                ChargingAreaSuccess(d)
            } else {
                ChargingAreaFailure(code = re.code(), errorMessage = re.message())
            }
        } catch (ex: IOException) {
            // no internet connection or any IOException
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: JsonDataException) {
            errorRecorder.logException(RuntimeException("Could not load charging price estimation info", ex))
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ChargingAreaFailure(exception = ex, errorMessage = ex.message)
        }
    }

    /**
     * Makes no server call, so the next successful load in loadOngoingSessions overwrites this
     * edit with server data.
     */
    override fun overrideChargingStatus(
        chargingId: Long,
        overrideWithStatus: ChargingStatus,
    ) {
        // Every cached session whose id matches is changed, so duplicate ids are all updated.
        // Sessions with other ids stay the same objects. If nothing matches, the new list equals
        // the old one, and StateFlow does not emit an equal value again.
        sessionsFlow.value = sessionsFlow.value.map {
            if (it.id == chargingId) {
                // The status is stored as the enum constant's name, matching the string form the
                // sessions carry in rawStatus.
                it.copy(rawStatus = overrideWithStatus.name)
            } else {
                it
            }
        }
    }

    @Synchronized
    private fun startPolling() {
        // Cancelling first means each call restarts the fast 2-second phase from zero instead of
        // adding a second loop.
        pollingJob?.cancel()
        pollingJob = scope.launch {
            // The 20-second fast phase is measured from this wall-clock time, once per launched
            // loop.
            val startTime = System.currentTimeMillis()

            var shouldKeepPolling = true

            // poll every 2 seconds during the first 20 seconds, then every 15 seconds
            while (shouldKeepPolling) {
                // A failed load leaves sessionsFlow unchanged, and the loop keeps polling at its
                // current rate.
                val sessions = loadOngoingSessions()
                // Only a successful, empty result ends polling. The flag is tested after the
                // following delay, so the job finishes one interval after that empty result.
                if (sessions is ChargingAreaSuccess && sessions.data.ongoingChargings.isEmpty()) {
                    shouldKeepPolling = false
                }

                // Elapsed time is checked after each load. For example, a load ending at 18.3 s
                // still waits 2 s. The next one ends near 20.4 s, past the limit, so it and every
                // later load wait 15 s.
                if (System.currentTimeMillis() - startTime < 20.seconds.inWholeMilliseconds) {
                    delay(2.seconds)
                } else {
                    delay(15.seconds)
                }
            }
        }
    }
}
