package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking

/**
 * What the home screen's tracking reads of the signed-in user: the payment method and customer
 * type sent with the home-seen event, and the parkings, of which only the active ones are counted.
 */
interface AppDao {
    val paymentMethod: String
    val customerType: String
    val parkings: Parkings

    interface Parkings {
        fun activeParkings(): List<Parking>
    }
}
