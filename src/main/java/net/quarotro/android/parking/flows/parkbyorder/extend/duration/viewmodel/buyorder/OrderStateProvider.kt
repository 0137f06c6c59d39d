/*
 * Gives synchronous access to the current created order's data.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder

interface OrderStateProvider {

    fun getOrder(): BuyOrderHandler.State.Data
}
