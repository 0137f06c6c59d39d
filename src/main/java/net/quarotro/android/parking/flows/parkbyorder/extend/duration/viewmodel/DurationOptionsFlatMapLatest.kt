package net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.Flow
import unnamed.DurationChooserState
import unnamed.DurationSelectionViewModel
import unnamed.OngoingParking
import unnamed.RequestResult
import unnamed.SingleValueFlow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toMillisRange

// (DurationOptionsHandlerImpl, declared nowhere, is the handler whose members this reads,
// DurationSelectionViewModel; the four handlers' durationStates are their interfaces' members; the wheel's range is the
// options' toMillisRange, as the start flow's wheel takes it; the ongoing parking's order parking id and the area's
// tariff module are what the durations repository sends, its start time what it tracks (the start flow sends an empty
// module when there is none); the error states' names are the repository's results'; Unavailable is the state's Error.)
// (The policy handler takes its policy not null, as its implementer does: the response's list
// holds nullable policies, so the first is passed with !!, the null check its implementer's parameter makes.)
/**
 * Used as a flatMapLatest transform: each new ongoing parking fetches its duration options and
 * emits the matching chooser states into the collector.
 */
public class DurationOptionsFlatMapLatest(public val optionsHandler: DurationSelectionViewModel) : suspend (FlowCollector<DurationChooserState>, OngoingParking) -> Unit {
  public override suspend fun invoke(
    collector: FlowCollector<DurationChooserState>,
    viewState: OngoingParking,
  ) {
    val durationStates: Flow<DurationChooserState> = when (val result = optionsHandler.durationsRepo.fetchDurations(viewState.startTime, viewState.orderParkingId.orEmpty(), viewState.parkingAreaTariffCalculatorModule.orEmpty())) {
      is RequestResult.Success -> {
        val durationOptions = result.data
        val apiTimeBased = durationOptions.timeBasedOptions
        val apiBuyTime = durationOptions.buyTimeOptions
        val apiPolicyBased = durationOptions.policyOptions
        // Short steps use the wheel chooser, longer steps a millisecond range
        if (apiTimeBased != null && apiTimeBased.timeStepMinutes <= 15) {
          optionsHandler.wheelDurationHandler.createStatesFeed(apiTimeBased.toMillisRange())
        } else if (apiTimeBased != null) {
          // Minutes become milliseconds, for example 30 to 240 minutes in 60 minute steps gives a
          // range of 1800000..14400000 with a step of 3600000.
          val (range, stepMillis) = LongRange(
            apiTimeBased.minimumMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
            apiTimeBased.maximumMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
          ) to apiTimeBased.timeStepMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
          optionsHandler.timeBasedDurationHandler.createOptions(stepMillis, range)
        } else if (apiBuyTime != null && apiBuyTime.isNotEmpty()) {
          optionsHandler.buyTimeDurationHandler.combine(apiBuyTime)
        } else if (apiPolicyBased != null && apiPolicyBased.isNotEmpty()) {
          // Only the first policy option is used when several are returned.
          optionsHandler.policyBasedDurationHandler.createOptions(apiPolicyBased.first()!!)
        } else {
          // No usable option shows an unavailable chooser instead of an empty one.
          SingleValueFlow(DurationChooserState.Error)
        }
      }
      is RequestResult.BackendError, is RequestResult.NetworkError, is RequestResult.ResponseParseError, is RequestResult.UnknownError -> SingleValueFlow(DurationChooserState.Error)
    }
    collector.emitAll(durationStates)
  }
}
