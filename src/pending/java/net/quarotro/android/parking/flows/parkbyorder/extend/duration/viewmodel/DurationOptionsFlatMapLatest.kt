package net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.Flow
import unnamed.DurationChooserState
import unnamed.DurationOptionsHandlerImpl
import unnamed.OngoingParking
import unnamed.RequestResult
import unnamed.SingleValueFlow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toWheelDurationChooser

/**
 * Used as a flatMapLatest transform: each new ongoing parking fetches its duration options and
 * emits the matching chooser states into the collector.
 */
public class DurationOptionsFlatMapLatest(public val optionsHandler: DurationOptionsHandlerImpl) : suspend (FlowCollector, OngoingParking) -> Unit {
  public override suspend fun invoke(
    collector: FlowCollector,
    viewState: OngoingParking,
  ) {
    val durationStates: Flow = when (val result = optionsHandler.durationsRepo.fetchDurations(viewState.id, viewState.parkingAreaNo, viewState.countryCode)) {
      is RequestResult.Success -> {
        val durationOptions = result.data
        val apiTimeBased = durationOptions.timeBasedOptions
        val apiBuyTime = durationOptions.buyTimeOptions
        val apiPolicyBased = durationOptions.policyOptions
        // Short steps use the wheel chooser, longer steps a millisecond range
        if (apiTimeBased != null && apiTimeBased.stepMinutes <= 15) {
          optionsHandler.wheelDurationHandler.durationStates(apiTimeBased.toWheelDurationChooser())
        } else if (apiTimeBased != null) {
          // Minutes become milliseconds, for example 30 to 240 minutes in 60 minute steps gives a
          // range of 1800000..14400000 with a step of 3600000.
          val (range, stepMillis) = LongRange(
            apiTimeBased.minMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
            apiTimeBased.maxMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
          ) to apiTimeBased.stepMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
          optionsHandler.timeBasedDurationHandler.durationStates(stepMillis, range)
        } else if (apiBuyTime != null && apiBuyTime.isNotEmpty()) {
          optionsHandler.buyTimeDurationHandler.durationStates(apiBuyTime)
        } else if (apiPolicyBased != null && apiPolicyBased.isNotEmpty()) {
          // Only the first policy option is used when several are returned.
          optionsHandler.policyBasedDurationHandler.durationStates(apiPolicyBased.first())
        } else {
          // No usable option shows an unavailable chooser instead of an empty one.
          SingleValueFlow(DurationChooserState.Unavailable)
        }
      }
      is RequestResult.ApiError, is RequestResult.NetworkError, is RequestResult.ServerError, is RequestResult.UnknownError -> SingleValueFlow(DurationChooserState.Unavailable)
    }
    collector.emitAll(durationStates)
  }
}
