/*
 * Sealed signal with exactly two object values: Primary and Secondary.
 */
package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

sealed class ContainerSignal {
    object Primary : ContainerSignal()
    object Secondary : ContainerSignal()
}
