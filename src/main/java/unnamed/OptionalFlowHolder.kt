/*
 * Mutable holder for one parking request reference, null until assigned.
 */
package unnamed

class OptionalFlowHolder {
    @JvmField
    var flowRef: ParkingRequest? = null
}
