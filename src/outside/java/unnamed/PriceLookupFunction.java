/*
 * Binds a PriceRepository, an enabled flag and a boxed start time. On each invocation, passes them
 * with the given StartParking to PriceRepository.requestEstimate and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import net.quarotro.android.epclient.web.data.PriceRepository;
import net.quarotro.android.parking.flows.common.network.models.StartParking;

public final class PriceLookupFunction implements Function1 {

	@Override
	public final Object invoke(Object obj) {
		StartParking parking = (StartParking) obj;
		return PriceRepository.requestEstimate(repository, enabled, startTime, parking);
	}

	public PriceLookupFunction(PriceRepository priceRepository, boolean enabled2, Long startTime2) {
		repository = priceRepository;
		enabled = enabled2;
		startTime = startTime2;
	}

	public final PriceRepository repository;
	public final boolean enabled;
	public final Long startTime;
}
