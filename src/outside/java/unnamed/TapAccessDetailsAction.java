/*
 * Zero-argument action that reads parkingId and parkingNote from the captured
 * OngoingTapAccessParkingDetailsState and hands both to onConfirm.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState;

public final class TapAccessDetailsAction implements Function0 {
    public final Function2<? super Long, ? super String, Unit> onConfirm;
    public final OngoingTapAccessParkingDetailsState details;

    public TapAccessDetailsAction(Function2<? super Long, ? super String, Unit> onConfirm, OngoingTapAccessParkingDetailsState details) {
        this.onConfirm = onConfirm;
        this.details = details;
    }

	public final Object invoke() {
		final OngoingTapAccessParkingDetailsState current = details;
		// Both fields are read again on each invoke. The id stays a boxed Long, so a null id
		// reaches onConfirm as-is instead of throwing here.
		final Long parkingId = current.parkingId;
		final String parkingNote = current.parkingNote;

		onConfirm.invoke(parkingId, parkingNote);
		return Unit.INSTANCE;
	}
}
