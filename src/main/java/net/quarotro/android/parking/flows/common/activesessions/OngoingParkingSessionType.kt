package net.quarotro.android.parking.flows.common.activesessions

/**
 * The kind of an ongoing parking session, which picks the card and the details screen it gets.
 */
enum class OngoingParkingSessionType {
    ANPR,
    BUCKET,
    CHARGING,
    PARK_BY_ORDER,
    SET_END_TIME,
    START_STOP,
    TAP_ACCESS,
    TICKET_TAKEOVER,
    UNKNOWN,
}
