/*
 * Gives each select and deselect of the transit, places and availability map layers its own
 * analytics event object with a fixed ID.
 */
package io.mitavik.availability.analytics

import io.mitavik.analytics.firebase.FirebaseEvent

/**
 * Each subclass passes its ID here, which overrides the eventId that FirebaseEvent requires.
 */
sealed class MapOptionsFirebaseEvents(override val eventId: String) : FirebaseEvent {

    object SelectedTransit : MapOptionsFirebaseEvents("Park_Tab_Layer_Transit_Select")

    object DeselectedTransit : MapOptionsFirebaseEvents("Park_Tab_Layer_Transit_Deselect")

    object SelectedPlaces : MapOptionsFirebaseEvents("Park_Tab_Layer_Places_Select")

    object DeselectedPlaces : MapOptionsFirebaseEvents("Park_Tab_Layer_Places_Deselect")

    object SelectedAvailability : MapOptionsFirebaseEvents("Park_Tab_Layer_Availability_Select")

    object DeselectedAvailability : MapOptionsFirebaseEvents("Park_Tab_Layer_Availability_Deselect")

}
