/*
 * A car callback that ignores its argument and does nothing.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car

class NoOpCarConsumer : Function1<Car, Unit> {
    override fun invoke(car: Car): Unit {}
}
