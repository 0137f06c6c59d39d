/*
 * A callback that takes a Car and does nothing when invoked.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car

class CarNoOpLambda:(Car)->Unit{
    override fun invoke(car:Car){}
}
