/*
 * Forwards app analytics to an AnalyticsLogger by turning tracked ConfigSection events into an
 * event name plus a parameter map. A user-traits change can also set the logger's user id.
 * onEventTracked checks the event's runtime type and hands it to a local extension helper, and
 * each helper calls logEvent with the application context. Preset events go through logEventType,
 * which passes an AnalyticsEvent6's name and properties through unchanged.
 */
package unnamed

import android.content.Context

class AnalyticsEventTracker(
    val applicationContext: AppContext,
    val eventsLogger: AnalyticsLogger,
) : StaticPropertyListener {

    interface AnalyticsLogger {
        fun setUserId(userId: String)
        fun logEvent(context: Context, eventName: String, eventParams: Map<String, Any?>)
    }


    /**
     * Only SsoUserId causes an action, which is to make its ssoId the logger's user id.
     * ParkingUserTypes is accepted and does nothing.
     */
    override fun onPropertySet(staticProperty: UserTraits) {
        fun UserTraits.SsoUserId.onStaticPropertySet() {
            eventsLogger.setUserId(ssoId)
        }

        when (staticProperty) {
            is UserTraits.ParkingUserTypes -> {}
            is UserTraits.SsoUserId -> staticProperty.onStaticPropertySet()
        }
    }

    fun logEventType(type: AnalyticsEvent6) {
        eventsLogger.logEvent(applicationContext, type.eventName, type.properties)
    }


    override fun onEventTracked(
        event: ConfigSection,
        staticProperties: StaticProperties,
        userProperties: UserProperties
    ) {
        fun StartParkingEvent.trackFirstParking() {
            eventsLogger.logEvent(
                applicationContext,
                when (customerType) {
                    StartParkingEvent.CustomerType.Corporate -> "first-parking-started-b2b"
                    // A null customer type counts as private, so it falls back to the b2c name.
                    // For example, Corporate gives "first-parking-started-b2b" and null gives
                    // "first-parking-started-b2c".
                    StartParkingEvent.CustomerType.Private, null -> "first-parking-started-b2c"
                },
                mapOf("parkingId" to parkingId)
            )
        }

        fun StartParkingEvent.trackRecurringParking() {
            eventsLogger.logEvent(
                applicationContext,
                when (customerType) {
                    StartParkingEvent.CustomerType.Corporate -> {
                        "parking-started-b2b"
                    }

                    StartParkingEvent.CustomerType.Private, null -> {
                        "parking-started-b2c"
                    }
                },
                mapOf("parkingId" to parkingId)
            )
        }

        fun StartParkingEvent.trackStartedParking() {
            // isFirstParking picks the "first-parking-started" or the "parking-started" family.
            // Both send parkingId as their only parameter.
            if (isFirstParking) {
                trackFirstParking()
            } else {
                trackRecurringParking()
            }
        }

        fun ParkingStoppedEvent.trackStopped() {
            eventsLogger.logEvent(
                applicationContext,
                when (customerType) {
                    ParkingStoppedEvent.CustomerType.Corporate -> "parking-stopped-b2b"
                    ParkingStoppedEvent.CustomerType.Private, null -> "parking-stopped-b2c"
                },
                emptyMap()
            )
        }

        fun SubscriptionCancellationSucceededEvent.trackCanceled() {
            eventsLogger.logEvent(
                applicationContext,
                "subscription-cancellation-succeeded",
                mapOf("subscription-product-package-id" to subscriptionProductPackageId)
            )
        }

        fun trackB2BContactRequestEvent() {
            logEventType(AnalyticsEvent6.B2BContactRequestSent)
        }

        fun trackLoginSucceededEvent() {
            logEventType(AnalyticsEvent6.LoginSucceeded)
        }

        fun ParkingModifiedEvent.trackModifiedEvent() {
            eventsLogger.logEvent(applicationContext, "parking-modified", mapOf("parkingId" to parkingId))
        }

        // The checks run in order and the first matching type wins. An event that matches none of
        // these types is dropped without any log call.
        if (event is StartParkingEvent) {
            event.trackStartedParking()
        } else if (event is ParkingStoppedEvent) {
            event.trackStopped()
        } else if (event is SubscriptionCancellationSucceededEvent) {
            event.trackCanceled()
        } else if (event is LoginSucceededEvent) {
            trackLoginSucceededEvent()
        } else if (event is ParkingModifiedEvent) {
            event.trackModifiedEvent()
        } else if (event is ChargingStartTappedEvent) {
            // These branches ignore the event's own fields and log a fixed preset.
            // ChargingStartTappedEvent becomes ChargingStarted and PaymentMethodSwitchEvent
            // becomes PaymentAdded.
            logEventType(AnalyticsEvent6.ChargingStarted)
        } else if (event is PaymentMethodSwitchEvent) {
            logEventType(AnalyticsEvent6.PaymentAdded)
        }
    }
}
