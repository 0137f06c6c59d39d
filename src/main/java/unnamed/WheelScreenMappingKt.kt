/*
 * Converts a details state into the price handler's state. None and Empty both become None,
 * Loading and FetchingError map to their counterparts, and Data's details become a Price from
 * total, service fee, currency and end.
 */
package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.PriceHandler

fun DetailsState.toHandlerAction () = when (this) {
	is DetailsState.None,
	is DetailsState.Empty -> PriceHandler.PriceState.None
	is DetailsState.Loading -> PriceHandler.PriceState.Loading
	is DetailsState.FetchingError -> PriceHandler.PriceState.ErrorFetchingPrice
	is DetailsState.Data -> with(details) {
		PriceHandler.PriceState.Price(
			total,
			serviceFee,
			currency,
			end
		)
	}
}
