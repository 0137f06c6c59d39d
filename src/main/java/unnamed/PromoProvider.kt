/*
 * Supplies an optional promo listener, which is null unless overridden.
 */
package unnamed

interface PromoProvider {
    val promo: ParkingTimerListener? get() = null
}
