package unnamed

import net.quarotro.android.parking.flows.tapaccess.cards.ui.TapAccessParkingStateCallbacks

/**
 * The callbacks the active sessions list gives every tap access session card (declared nowhere;
 * written from the active sessions navigation's call): stopping the session, and opening its
 * ongoing details page.
 */
class TapAccessSessionsProvider(
    override val onStopClick: (Long) -> Unit,
    override val onSelectionChange: (Long, String?) -> Unit,
) : TapAccessParkingStateCallbacks
