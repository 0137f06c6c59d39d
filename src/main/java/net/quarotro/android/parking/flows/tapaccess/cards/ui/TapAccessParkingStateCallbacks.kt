package net.quarotro.android.parking.flows.tapaccess.cards.ui

/**
 * What a tap access session card in the active sessions list does (declared nowhere; written from
 * AnimatedTapAccessCard's parameter and the callbacks the active sessions navigation gives it,
 * unnamed.TapAccessSessionsProvider): its stop action and its tap, each with the card's parking id
 * (the tap also with the parking's spot, the ongoing details route's optional argument).
 */
interface TapAccessParkingStateCallbacks {
    val onStopClick: (Long) -> Unit
    val onSelectionChange: (Long, String?) -> Unit
}
