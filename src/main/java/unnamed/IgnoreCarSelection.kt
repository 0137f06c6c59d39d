/*
 * A car-selection callback that ignores the car it is given.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car

val IgnoreCarSelection: (Car) -> Unit = { /* do nothing */ }
