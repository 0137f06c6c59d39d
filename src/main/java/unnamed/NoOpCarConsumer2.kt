/*
 * Car callback that ignores every car it receives and returns Unit.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car

class NoOpCarConsumer2 : (Car) -> Unit {
    override fun invoke(car: Car) = Unit
}
