/*
 * Car callback that ignores its argument, for places that require a (Car) -> Unit but need no
 * reaction.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car

class NoOpCarCallback : (Car) -> Unit {
    override fun invoke(car: Car) {
    }
}
