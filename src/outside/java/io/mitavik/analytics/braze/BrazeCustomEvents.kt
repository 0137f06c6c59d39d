/*
 * Describes each analytics event sent to Braze as a subclass of a sealed class that pairs a fixed
 * EventName with a list of typed properties. A caller builds an instance, such as AddVehicle with
 * an IsNewUser, and calls logEvent with a Context. logEvent copies the property values into a
 * BrazeProperties object and passes it, with the name's key, to the Braze instance for that
 * context. It then writes the same key and value pairs to Logger. Subclasses hold no state besides
 * their constructor values, and their property lists are rebuilt on each read.
 */
package io.mitavik.analytics.braze

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import io.mitavik.analytics.braze.EventProperty.CityState
import io.mitavik.analytics.braze.EventProperty.EventDate
import io.mitavik.analytics.braze.EventProperty.EventTitle
import io.mitavik.analytics.braze.EventProperty.IsNewUser
import io.mitavik.analytics.braze.EventProperty.PaymentType
import io.mitavik.analytics.braze.EventProperty.SignageCode
import io.mitavik.analytics.braze.EventProperty.State
import io.mitavik.analytics.braze.EventProperty.SupplierId
import io.mitavik.analytics.braze.EventProperty.SupplierName
import io.mitavik.analytics.braze.EventProperty.VenueName
import io.mitavik.analytics.braze.EventProperty.ZipCode
import logging.Logger
import java.util.Date

/**
 * The constructor's EventName is private to this class, so logEvent always sends the key given
 * here, even when a subclass declares its own property named eventName.
 */
sealed class BrazeCustomEvents(private val eventName: EventName) {

    /**
     * The order of this list sets the order of the pairs in the log line, and each entry supplies
     * its own key and value.
     */
    abstract val eventProperties: List<EventProperty<*>>

    /**
     * Dispatches on the runtime type of each value. Only Int, String, Boolean and Date values
     * reach addProperty, and a value of any other type, or null, is passed over without error.
     */
    private fun BrazeProperties.addProperties() {
        eventProperties.forEach {
            when (val value = it.value) {
                is Int -> addProperty(it.key, value)
                is String -> addProperty(it.key, value)
                is Boolean -> addProperty(it.key, value)
                is Date -> addProperty(it.key, value)
            }
        }
    }

    fun logEvent(context: Context) {
        BrazeProperties().apply {
            addProperties()
            addProperties()
        }.also { properties ->
            if (eventProperties.isEmpty()) {
                Braze.getInstance(context).logCustomEvent(eventName.key)
            } else {
                Braze.getInstance(context).logCustomEvent(eventName.key, properties)
            }
            // Runs after the Braze call. Entries are joined with a space before each comma, so two
            // properties read as "key1: v1 ,key2: v2".
            Logger.log(
                "%s $eventName: ${eventProperties.joinToString(" ,") { "${it.key}: ${it.value}" }}",
                "BrazeEvent"
            )
        }
    }

    /**
     * Has no properties, so logEvent takes the key-only branch for it.
     */
    object NewUserEmailAdded : BrazeCustomEvents(EventName.NEW_USER_EMAIL_ADDED) {
        override val eventProperties: List<EventProperty<*>>
            get() = emptyList()
    }

    data class AddPaymentMethod(
        val isNewUser: IsNewUser,
        val paymentType: PaymentType
    ) : BrazeCustomEvents(EventName.ADD_PAYMENT_METHOD) {
        override val eventProperties: List<EventProperty<*>>
            get() = listOf(isNewUser, paymentType)
    }

    data class AddVehicle(val isNewUser: IsNewUser) :
        BrazeCustomEvents(EventName.ADD_VEHICLE) {
        override val eventProperties: List<EventProperty<*>>
            get() = listOf(isNewUser)
    }

    /**
     * The eventName property here is an EventTitle sent as one of the eight properties; it does
     * not replace the EventName key passed to the base class.
     */
    data class CancelEventReservation(
        val venueName: VenueName,
        val eventName: EventTitle,
        val cityState: CityState,
        val state: State,
        val supplierID: SupplierId,
        val supplierName: SupplierName,
        val signageCode: SignageCode,
        val zipCode: ZipCode
    ) : BrazeCustomEvents(EventName.CANCEL_EVENT_RESERVATION) {
        override val eventProperties: List<EventProperty<*>>
            get() = listOf(
                venueName,
                eventName,
                cityState,
                state,
                supplierID,
                supplierName,
                signageCode,
                zipCode
            )
    }

    /**
     * Sends the same six location and supplier properties, in the same order, as
     * PurchaseTransientReservation, StartParkingSessionSummary and EnterZoneDetailsPage; only the
     * EventName differs.
     */
    data class CancelTransientEvent(
        val cityState: CityState,
        val state: State,
        val supplierID: SupplierId,
        val supplierName: SupplierName,
        val signageCode: SignageCode,
        val zipCode: ZipCode
    ) : BrazeCustomEvents(EventName.CANCEL_TRANSIENT_RESERVATION) {
        override val eventProperties: List<EventProperty<*>>
            get() = listOf(cityState, state, supplierID, supplierName, signageCode, zipCode)
    }

    /**
     * Its date is an EventDate; if that property's value is a Date, addProperties sends it through
     * the Date overload.
     */
    data class MitaVikPro(
        val cityState: CityState,
        val state: State,
        val date: EventDate
    ) : BrazeCustomEvents(EventName.PARK_MOBILE_PRO) {
        override val eventProperties: List<EventProperty<*>>
            get() = listOf(cityState, state, date)
    }

    /**
     * Unlike MitaVikPro, the CityState value here is held in a property named city. The key it
     * is sent under comes from CityState itself, not from this name.
     */
    data class MitaVikProTap(
        val city: CityState,
        val state: State,
        val date: EventDate
    ) : BrazeCustomEvents(EventName.PARK_MOBILE_PRO_TAP) {
        override val eventProperties: List<EventProperty<*>>
            get() = listOf(city, state, date)
    }

    data class PurchaseEventReservation(
        val venueName: VenueName,
        val eventName: EventTitle,
        val cityState: CityState,
        val state: State
    ) : BrazeCustomEvents(EventName.PURCHASE_EVENT_RESERVATION) {
        override val eventProperties: List<EventProperty<*>>
            get() = listOf(venueName, eventName, cityState, state)
    }

    data class PurchaseTransientReservation(
        val cityState: CityState,
        val state: State,
        val supplierID: SupplierId,
        val supplierName: SupplierName,
        val signageCode: SignageCode,
        val zipCode: ZipCode
    ) : BrazeCustomEvents(EventName.PURCHASE_TRANSIENT_RESERVATION) {
        override val eventProperties: List<EventProperty<*>>
            get() = listOf(cityState, state, supplierID, supplierName, signageCode, zipCode)
    }

    data class StartParkingSessionSummary(
        val cityState: CityState,
        val state: State,
        val supplierID: SupplierId,
        val supplierName: SupplierName,
        val signageCode: SignageCode,
        val zipCode: ZipCode
    ) : BrazeCustomEvents(EventName.START_PARKING_SESSION) {
        override val eventProperties: List<EventProperty<*>>
            get() = listOf(cityState, state, supplierID, supplierName, signageCode, zipCode)
    }


    /**
     * Is sent under ENTER_ZONE_DETAILS_PAGE with the six-property list shared by the transient
     * reservation and parking session events.
     */
    data class EnterZoneDetailsPage(
        val cityState: CityState,
        val state: State,
        val supplierID: SupplierId,
        val supplierName: SupplierName,
        val signageCode: SignageCode,
        val zipCode: ZipCode
    ) : BrazeCustomEvents(EventName.ENTER_ZONE_DETAILS_PAGE) {
        override val eventProperties: List<EventProperty<*>>
            get() = listOf(cityState, state, supplierID, supplierName, signageCode, zipCode)
    }

    companion object
}
