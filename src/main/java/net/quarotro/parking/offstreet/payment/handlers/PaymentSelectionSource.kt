package net.quarotro.parking.offstreet.payment.handlers

/**
 * The off-street flow a payment device selection belongs to (OffstreetPaymentHandler.selectSource):
 * ticket takeover and manual ANPR keep it on the device, camera parking opt-in at the server.
 */
enum class PaymentSelectionSource {
    TicketTakeover,
    ManualAnpr,
    CameraParkingOptIn,
}
