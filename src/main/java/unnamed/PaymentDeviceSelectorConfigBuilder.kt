package unnamed

/**
 * The payment device selector's three switches as ParkingAreaPaymentAction sets them before it builds the selector's
 * config (select, add and edit; each off until set).
 */
class PaymentDeviceSelectorConfigBuilder {
    var allowSelect: Boolean = false
    var allowAdd: Boolean = false
    var allowEdit: Boolean = false
}
