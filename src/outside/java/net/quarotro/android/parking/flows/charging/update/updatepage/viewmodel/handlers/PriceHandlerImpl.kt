package net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.handlers

import kotlin.time.Clock
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.withIndex
import unnamed.endTime
import unnamed.toEpochMillis

class PriceHandlerImpl(
	private val clock: Clock,
) {


	/**
	 * Recalculates the price whenever the selected end time changes, dropping a
	 * calculation still running for an earlier selection.
	 */
	val priceUpdates =
		timeSelection
			.map { endTime(it, clock.toEpochMillis()) }
			.withIndex()
			.flatMapLatest { (index, _) ->
				onTimeSelection(isFirst = index == 0)
			}

	/**
	 * The first selection computes the price without a progress indicator; later changes show one.
	 */
	private fun onTimeSelection(isFirst: Boolean) = flow {
		recalculatePriceIncrement(
			showProgress = !isFirst,
		)
	}

}
