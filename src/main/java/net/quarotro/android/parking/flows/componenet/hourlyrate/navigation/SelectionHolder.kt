package net.quarotro.android.parking.flows.componenet.hourlyrate.navigation

import net.quarotro.android.navigation.NavRoute

/**
 * The hourly rate sheet's route ([current]) and the closing of the flow it opened
 * ([dismissEntireFlow]), as its presenter and its destination read them.
 */
interface SelectionHolder {
    val current: NavRoute

    fun dismissEntireFlow()
}
