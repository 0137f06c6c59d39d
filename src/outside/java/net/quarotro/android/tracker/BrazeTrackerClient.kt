/*
 * Forwards analytics to a Braze manager through the StaticPropertyListener callbacks:
 * onPropertySet handles user traits and onEventTracked handles events. A new SSO id switches the
 * Braze user on a coroutine, while events go to logCustomEvent directly on the calling thread.
 * Each event's attributes are merged with the static properties and tagged with platform
 * "android". The event type then decides whether zero, one or two custom Braze events are logged
 * and which name and property set each one gets.
 */
package net.quarotro.android.tracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import unnamed.AccountAddBusinessEvent
import unnamed.AddVehicleSucceededEvent
import unnamed.ConfigSection
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.AreaSearchResultInteracted
import unnamed.BareNameEvent
import unnamed.BrazeManager
import unnamed.ContactRequestSentEvent
import unnamed.CorporateAccountCreationSucceeded
import unnamed.CorporateContactMeScreenSeenEvent
import unnamed.CorporateContactRequestConfirmationCtaTapped
import unnamed.CorporatePaymentMethodAdded
import unnamed.CorporateProductPackageScreenSeenEvent
import unnamed.CorporateRegistrationCompanyDetailsScreenSeenEvent
import unnamed.CorporateRegistrationDetailsAddedEvent
import unnamed.CorporateRegistrationEvent
import unnamed.DownloadInvoiceTappedEvent
import unnamed.EventPropertyMapper
import unnamed.MenuItemEvent
import unnamed.NameOnlyEvent
import unnamed.NearbyAreaListInfoTapped
import unnamed.NearbyAreaListItemSelectedEvent
import unnamed.ParkingModifiedEvent
import unnamed.ParkingOrderCompletedEvent
import unnamed.ParkingStoppedEvent
import unnamed.PaymentMethodAddButtonTappedEvent
import unnamed.PlainTrackedEvent
import unnamed.PropertylessEvent
import unnamed.ReceiptButtonTappedEvent
import unnamed.ReferralContinueEvent
import unnamed.ReferralTrackingEvent
import unnamed.ReservationsInfoSeenEvent
import unnamed.ReservationsScreenRedirectSelected
import unnamed.SelectedAreaCardSeenEvent
import unnamed.StartParkingEvent
import unnamed.StaticProperties
import unnamed.StaticPropertyListener
import unnamed.SubscriptionCancellationUndoSucceededEvent
import unnamed.SubscriptionSwitchSucceededEvent
import unnamed.UntrackedEvent
import unnamed.UserProperties
import unnamed.UserTraits
import unnamed.launchLogged
import unnamed.EventNameTransformer
import unnamed.toEventPair

/**
 * Every Braze call goes through brazeManager; the dispatcher is used only to run user switches.
 */
internal class BrazeTrackerClient(
    private val brazeManager: BrazeManager,
    dispatcher: CoroutineDispatcher,
) : StaticPropertyListener {

    /**
     * SupervisorJob keeps one failed changeUser coroutine from cancelling the scope, so later user
     * switches can still be launched.
     */
    private val coroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Only the SSO id trait affects Braze; ParkingUserTypes is received and ignored.
     */
    override fun onPropertySet(staticProperty: UserTraits) {
        when (staticProperty) {
            is UserTraits.ParkingUserTypes -> {
                // Braze doesn't track this property
            }
            is UserTraits.SsoUserId -> {
                // Skips the switch when Braze already reports this id. The comparison runs on the
                // caller's thread, and changeUser itself runs later on the dispatcher.
                if (staticProperty.ssoId != brazeManager.currentUserId()) {
                    coroutineScope.launchLogged {
                        brazeManager.changeUser(staticProperty.ssoId)
                    }
                }
            }
        }
    }

    /**
     * The merged property map is built on every call, including calls whose branch discards it or
     * sends nothing.
     */
    override fun onEventTracked(
        event: ConfigSection,
        staticProperties: StaticProperties,
        userProperties: UserProperties,
    ) {
        // Static properties win over event properties with the same key.
        val preparedProperties = event.allAttributes.values.map {
            // The transformer turns each hyphen in a key into an underscore, e.g. "menu-item-name"
            // becomes "menu_item_name". Static property keys get the same transform, so equal keys
            // from both sources collide and one value replaces the other.
            toEventPair(it, EventNameTransformer { key -> key.replace("-", "_") })
        }.toMap() + staticProperties.allProps.flatMap { prop ->
            prop.allAttributes.map {
                toEventPair(it, EventNameTransformer { key -> key.replace("-", "_") })
            }
        }.toMap()
        // Added last, so "platform" is always "android" even when an event or static property
        // produced that key.
        val enrichedProperties = preparedProperties + mapOf(
            "platform" to "android",
        )
        // UntrackedEvent sends nothing; every other branch picks a Braze event name and sends
        // either enrichedProperties, a filtered set of raw attributes or an empty map.
        when (event) {
            is UntrackedEvent -> {
            }
            is AddVehicleSucceededEvent -> brazeManager.logCustomEvent(
                eventName = "car_added_registration_sdk",
                eventProperties = enrichedProperties,
            )
            is ReferralTrackingEvent -> brazeManager.logCustomEvent(
                eventName = "invited_friend",
                eventProperties = enrichedProperties,
            )
            is ParkingModifiedEvent -> if (
                event.modification == ParkingModifiedEvent.ModificationType.Extended
            ) {
                // Only Extended modifications reach Braze, each logged twice with identical
                // properties, under a shared name and under an _android name; other modification
                // types send nothing.
                brazeManager.logCustomEvent(
                    eventName = "extended_parking",
                    eventProperties = enrichedProperties,
                )
                brazeManager.logCustomEvent(
                    eventName = "extended_parking_android",
                    eventProperties = enrichedProperties,
                )
            }
            is StartParkingEvent -> when (event.type) {
                // A null type is counted as B2C, so it produces the same two started_parking
                // events.
                StartParkingEvent.Type.B2c,
                null,
                -> {
                    brazeManager.logCustomEvent(
                        eventName = "started_parking_b2c",
                        eventProperties = enrichedProperties,
                    )
                    brazeManager.logCustomEvent(
                        eventName = "started_parking_android_b2c",
                        eventProperties = enrichedProperties,
                    )
                }
                StartParkingEvent.Type.B2b -> {
                    brazeManager.logCustomEvent(
                        eventName = "started_parking_b2b",
                        eventProperties = enrichedProperties,
                    )
                    brazeManager.logCustomEvent(
                        eventName = "started_parking_android_b2b",
                        eventProperties = enrichedProperties,
                    )
                }
            }
            is ParkingStoppedEvent -> {
                brazeManager.logCustomEvent(
                    eventName = "stopped_parking",
                    eventProperties = enrichedProperties,
                )
                brazeManager.logCustomEvent(
                    eventName = "stopped_parking_android",
                    eventProperties = enrichedProperties,
                )
            }
            is ContactRequestSentEvent -> {
                brazeManager.logCustomEvent(
                    eventName = "contact_request_sent",
                    eventProperties = enrichedProperties,
                )
            }
            is NearbyAreaListItemSelectedEvent -> {
                brazeManager.logCustomEvent(
                    eventName = "nearby_parking_area_list_item_selected",
                    eventProperties = enrichedProperties,
                )
            }
            is NearbyAreaListInfoTapped -> {
                brazeManager.logCustomEvent(
                    eventName = "nearby_parking_area_list_info_opened",
                    eventProperties = enrichedProperties,
                )
            }
            is MenuItemEvent -> {
                // Menu events skip enrichedProperties: they send only the raw menu-item-name
                // attribute with its hyphenated key, and no static properties or platform tag.
                brazeManager.logCustomEvent(
                    eventName = event.eventToTrackingName(),
                    eventProperties = event.allAttributes.filterKeys {
                        it == "menu-item-name"
                    },
                )
            }
            is DownloadInvoiceTappedEvent,
            is SubscriptionCancellationUndoSucceededEvent,
            -> {
                brazeManager.logCustomEvent(
                    eventName = event.eventToTrackingName(),
                    eventProperties = enrichedProperties,
                )
            }
            is SubscriptionSwitchSucceededEvent -> {
                brazeManager.logCustomEvent(
                    eventName = "subscription-switch-succeeded",
                    eventProperties = enrichedProperties,
                )
            }
            is ReservationsScreenRedirectSelected,
            is AreaSearchResultInteracted,
            is PropertylessEvent,
            is SelectedAreaCardSeenEvent,
            is ReservationsInfoSeenEvent,
            is NameOnlyEvent,
            is ParkingOrderCompletedEvent,
            is ReceiptButtonTappedEvent,
            is CorporatePaymentMethodAdded,
            is CorporateContactMeScreenSeenEvent,
            is CorporateProductPackageScreenSeenEvent,
            is CorporateContactRequestConfirmationCtaTapped,
            is ReferralContinueEvent,
            is BareNameEvent,
            is CorporateRegistrationEvent,
            is CorporateAccountCreationSucceeded,
            is CorporateRegistrationCompanyDetailsScreenSeenEvent,
            is CorporateRegistrationDetailsAddedEvent,
            is AccountAddBusinessEvent,
            is PlainTrackedEvent,
            is PaymentMethodAddButtonTappedEvent,
            -> {
                // These events send only their name with an empty map, so no event attributes,
                // static properties or platform tag reach Braze for them.
                brazeManager.logCustomEvent(
                    eventName = event.eventToTrackingName(),
                    eventProperties = emptyMap(),
                )
            }
        }
    }

    companion object {
        /**
         * Builds the Braze name from the event name: hyphens become underscores and the result is
         * lowercased, e.g. "Receipt-Button-Tapped" becomes "receipt_button_tapped".
         */
        private fun AnalyticsEvent.eventToTrackingName(): String = name
            .replace("-", "_")
            .lowercase()
    }
}
