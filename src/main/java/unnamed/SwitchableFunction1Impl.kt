/*
 * Runs one of two actions, picked by the kind number fixed at construction. Kind 1 takes a
 * nullable Parking and uses the captured OngoingParkingNotificationEventReceiver to clear the
 * ongoing-parking notification and its alarm. It then fills an event builder, sends a "Stopped
 * Parking" event with profile and increment properties, tracks a ParkingStoppedEvent and records
 * in local storage that parking was stopped from the notification. Every other kind treats the
 * capture as a work spec id and the argument as an SQLite connection, and returns the names stored
 * for that id.
 */
package unnamed

import android.location.Location
import androidx.core.content.ContextCompat
import androidx.sqlite.SQLiteConnection
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.messages.OngoingParkingNotificationEventReceiver
import net.quarotro.android.parking.flows.common.network.models.Parking
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The second argument selects the branch in invoke; the first is cast inside each branch, so it
 * must match the kind or invoke throws ClassCastException.
 */
class SwitchableFunction1Impl(databaseImpl: Any?, i: Int) : Function1<Any?, Any?> {
    val kind: Int = i
    val roomDatabase: Any? = databaseImpl

    override fun invoke(it: Any?): Any? {
        val i = kind
        val obj = roomDatabase
        when (i) {
            // Kind 0's branch stands in src/outside/java/unnamed/SwitchableFunction1Impl.2.kt.
            1 -> {
                val parking = it as Parking?
                val ongoingParkingNotificationEventReceiver = obj as OngoingParkingNotificationEventReceiver
                // A null parking skips every step below, so nothing is cancelled, tracked or
                // stored, and Unit is returned.
                if (parking != null) {
                    val endTime = parking.endDate
                    ongoingParkingNotificationEventReceiver.cancelNotification()
                    ongoingParkingNotificationEventReceiver.showToast(
                        NotificationStringIds.notification_parking_stopped_successfully
                    )
                    // The alarm is cancelled with a PendingIntent built by the receiver;
                    // AlarmManager only cancels an alarm whose intent matches this one.
                    val pendingIntent = ongoingParkingNotificationEventReceiver.buildCancelPendingIntent()
                    val alarmManager = ongoingParkingNotificationEventReceiver.alarmManager
                    alarmManager.cancel(pendingIntent)
                    val event = ongoingParkingNotificationEventReceiver.parkingStoppedEventBuilderProvider.get() as EventBuilderImpl
                    val eventHelper = ongoingParkingNotificationEventReceiver.parkingStoppedEventHelper
                    val sessionStore = eventHelper.session
                    // Location based properties are only filled in when fine location is granted
                    if (ContextCompat.checkSelfPermission(
                            eventHelper.locationsHelper.context,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) == 0
                    ) {
                        // Device coordinates come from the session store and the car's from the
                        // local store; both feed distanceBetween, and the device pair also becomes
                        // the event's latitude and longitude.
                        val gpsLat = sessionStore.getDouble("gps-last-known-lat")
                        val gpsLon = sessionStore.getDouble("gps-last-known-lon")
                        val parkingLocationStore = eventHelper.local
                        val carLat = parkingLocationStore.getDouble("last-parking-location-device-lat")
                        val carLon = parkingLocationStore.getDouble("last-parking-location-device-lon")
                        // distanceBetween writes the distance in meters at index 0 and bearings
                        // after it, so three slots hold every result; only index 0 is read.
                        val distanceResults = FloatArray(3)
                        Location.distanceBetween(gpsLat, gpsLon, carLat, carLon, distanceResults)
                        // Whole minutes, truncated: a start of 0 and an end of 5,430,000 ms gives
                        // 90, not 90.5.
                        val timeDiffInMin = TimeUnit.MILLISECONDS.toMinutes(endTime - parking.startDate)
                        val daoBase = eventHelper.dao
                        val account: Account = daoBase.selectedAccount
                        val parkingAreaId = parking.areaId
                        val parkingArea = daoBase.getParkingAreaById(parkingAreaId)
                        val areaType = parkingArea?.areaType
                        event.sessionId = parking.parkingId
                        val parkingOperator = parking.operatorName ?: ""
                        event.screenName = parkingOperator
                        event.durationMs = parkingAreaId
                        event.startTime = parking.areaNumber
                        event.count = endTime
                        // A missing price becomes -1.0, so "Parking Value" is always present
                        // whenever this block runs.
                        event.amount = parking.price ?: -1.0
                        event.timestamp = timeDiffInMin
                        event.isEnabled = true
                        val customerType = if (account.isCorporate()) {
                            ParkingStoppedEvent.CustomerType.Corporate
                        } else {
                            ParkingStoppedEvent.CustomerType.Private
                        }
                        event.priceType = customerType
                        event.latitude = gpsLat
                        event.longitude = gpsLon
                        event.accuracy = distanceResults[0]
                        if (areaType != null) {
                            event.source = areaType
                        }
                        // The promo code flag is true whenever the VAT-inclusive discount is
                        // anything but exactly 0.0.
                        event.isSuccess = parking.discountInclVat != 0.0
                        event.message = "Notification"
                        val billingAccount = account.billingAccount
                        // This flag is only ever set to true, never false, so without a dynamic
                        // top-up billing account the builder keeps whatever it already held.
                        if (billingAccount != null && billingAccount.isDynamicTopUp) {
                            event.isExisting = true
                        }
                    }

                    // Only non-null builder fields become properties; when fine location is denied
                    // the block above did not run, so this map holds only what the provided
                    // builder already carried.
                    val eventProps = HashMap<String, Any>()
                    event.sessionId?.let { eventProps["Parking ID"] = it }
                    event.screenName?.let { eventProps["Operator"] = it }
                    event.startTime?.let { eventProps["Area Code"] = it }
                    event.source?.let { eventProps["Area Type"] = it }
                    event.count?.let { eventProps["EndDate"] = it }
                    event.amount?.let { eventProps["Parking Value"] = it }
                    event.timestamp?.let { eventProps["Parking Length"] = it }
                    event.isEnabled?.let { eventProps["WasInteractive"] = it }
                    event.priceType?.let { eventProps["Customer Type"] = it }
                    event.latitude?.let { eventProps["Device Location Latitude"] = it }
                    event.longitude?.let { eventProps["Device Location Longitude"] = it }
                    event.accuracy?.let { eventProps["Arial distance from Start Parking in meters"] = it }
                    event.isSuccess?.let { eventProps["Promo Code"] = it }
                    event.isExisting?.let { eventProps["Dynamic top-up"] = it }
                    event.message?.let { eventProps["From"] = it }

                    val dependencies = event.eventFactory
                    val tracker = dependencies.appTracker
                    val sourcePolicy = dependencies.platformHelper
                    val trackedEvent = AnalyticsTracker6(tracker, sourcePolicy, eventProps)
                    // EndDate leaves the event properties and, only when it is a Long, comes back
                    // as the formatted "Last Completed Park" profile property.
                    val endDate = eventProps.remove("EndDate")
                    val profileProps = HashMap<String, Any>()
                    if (endDate is Long) {
                        profileProps["Last Completed Park"] = DateFormatting.format(Date(endDate))
                    }
                    val wasInteractive = eventProps["WasInteractive"]
                    // "From" is kept only when the stop was interactive or the platform is mobile;
                    // a missing WasInteractive counts as not interactive.
                    if ((wasInteractive == null || !(wasInteractive as Boolean)) && !sourcePolicy.isMobile()) {
                        eventProps.remove("From")
                    }
                    // Increment properties always carry "# of Completed Park" as 1, plus value and
                    // length when they are still in the event properties.
                    val incrementProps = HashMap<String, Any>()
                    eventProps["Parking Value"]?.let { incrementProps["Parking Value"] = it }
                    eventProps["Parking Length"]?.let { incrementProps["Parking Length"] = it }
                    incrementProps["# of Completed Park"] = 1
                    tracker.trackEvent("Stopped Parking", MixpanelPropertiesSetter(trackedEvent, profileProps, incrementProps))

                    val stoppedEventHelper = ongoingParkingNotificationEventReceiver.parkingStoppedEventHelper
                    stoppedEventHelper.bus.setStyle(AnalyticsEvent3(602, null))
                    val analyticsTracking = stoppedEventHelper.analyticsRecorder
                    // Ids and length pass through Int before widening to Long, and any missing
                    // value becomes -1.
                    val parkingId = event.sessionId?.toInt()
                    val parkingLength = event.timestamp?.toInt()
                    val areaId = event.durationMs?.toInt()
                    analyticsTracking.track(
                        ParkingStoppedEvent(
                            parkingId?.toLong() ?: -1L,
                            parkingLength?.toLong() ?: -1L,
                            event.source,
                            areaId?.toLong() ?: -1L,
                            event.source,
                            event.priceType,
                            event.amount.toString(),
                            null,
                            ParkingStoppedEvent.Origin.App,
                        )
                    )
                    // The flag is written last, only after the notification, alarm and both
                    // trackings above have run.
                    ongoingParkingNotificationEventReceiver.local
                        .putBoolean("parking-stopped-from-notification", true)
                }
                return Unit
            }
            else -> {
                // The capture is the work spec id bound to the single placeholder; SQLite
                // parameters count from 1.
                val name = obj as String
                val db = it as SQLiteConnection
                val sql = "SELECT name FROM workname WHERE work_spec_id=?"
                val statement = db.prepare(sql)
                val arrayList: ArrayList<String>
                try {
                    statement.bindText(1, name)
                    arrayList = ArrayList()
                    // step returns true once per result row, so a query with no rows returns an
                    // empty list.
                    while (statement.step()) {
                        arrayList.add(statement.getText(0))
                    }
                } finally {
                    // The statement is closed even when binding or stepping throws, and the
                    // exception still propagates.
                    statement.close()
                }
                return arrayList
            }
        }
    }
}
