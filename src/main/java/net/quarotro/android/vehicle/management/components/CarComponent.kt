package net.quarotro.android.vehicle.management.components

import net.quarotro.android.carrepo.models.Car

/**
 * Base class for components that hold a [Car].
 */
@Suppress("ConstructorParameterNaming")
abstract class CarComponent(open val car: Car)
