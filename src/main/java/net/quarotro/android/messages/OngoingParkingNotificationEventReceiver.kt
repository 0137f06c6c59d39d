/*
 * Drives the ongoing-parking notification through broadcasts keyed by action. It posts a
 * notification delivered by an alarm, schedules reminder and removal alarms when the app pauses,
 * and tears them down on resume, stop, expiry or opt-out. It also starts stop and extend requests
 * to the backend for one active parking chosen from the stored ids. The fixed request codes 1004
 * and 1005 and notification id 652198879 are shared by every branch, so PendingIntents built in
 * different places match and can cancel each other. Requests in flight are kept in one companion
 * CompositeDisposable, which is cleared before each new stop or extend.
 */
package net.quarotro.android.messages

import unnamed.ExtendParkingMapper
import net.quarotro.android.epclient.web.data.ModifyParking
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import net.quarotro.android.epclient.utils.firstTimeBasedParking
import net.quarotro.android.epclient.utils.parseParkingList
import net.quarotro.android.epclient.web.clients.QuaroTroClient
import unnamed.AnalyticsEvent3
import unnamed.AppContext
import unnamed.ParkingSessionSync
import unnamed.BranchingFunction1
import unnamed.EventBuilderImpl
import unnamed.OngoingParkingNotificationConsumer
import unnamed.SharedDependencies
import unnamed.SwitchableFunction1Impl
import unnamed.Dispatcher
import unnamed.IconSet
import unnamed.BrandProvider
import unnamed.ParkingBaseReceiver
import unnamed.ParkingLocationReporter
import unnamed.reminderNotification
import unnamed.ParkingPermitStore
import unnamed.PartnerAnalytics
import unnamed.KeyValueStore2
import unnamed.TargetPlatformInfo
import unnamed.R.string as Strings
import io.reactivex.rxkotlin.addTo
import unnamed.toV2Observable
import timber.log.Timber

class OngoingParkingNotificationEventReceiver : ParkingBaseReceiver() {
    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var alarmManager: AlarmManager

    @Inject
    lateinit var dao: ParkingPermitStore

    @Inject
    lateinit var client: QuaroTroClient

    @Inject
    lateinit var eventBus: IconSet

    @Inject
    lateinit var locationClient: FusedLocationProviderClient

    @Inject
    lateinit var context: AppContext

    @Inject
    lateinit var parkingExtendedEventSender: ParkingSessionSync

    @Inject
    lateinit var analytics: PartnerAnalytics

    @Inject
    lateinit var local: KeyValueStore2

    @Inject
    lateinit var platformHelper: TargetPlatformInfo

    @Inject
    lateinit var dispatcher: Dispatcher

    @Inject
    lateinit var flavor: BrandProvider

    @Inject
    lateinit var appLifecycle: Provider<*>

    @Inject
    lateinit var parkingStoppedEventBuilderProvider: Provider<EventBuilderImpl>

    @Inject
    lateinit var parkingStoppedEventHelper: SharedDependencies

    /**
     * Rebuilds the PendingIntent that "on-pause" schedules, with the same receiver, action and
     * request code 1004, so AlarmManager finds the reminder alarm and cancels it. Extras take no
     * part in PendingIntent matching, so leaving out the notification extra does not prevent the
     * match.
     */
    fun cancelScheduledAlarm() {
        val disableNotificationRequestIntent = Intent(context, OngoingParkingNotificationEventReceiver::class.java)
            .setAction("schedule_notification")

        val pendingIntent = PendingIntent.getBroadcast(context,
                1004, disableNotificationRequestIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        alarmManager.cancel(pendingIntent)

    }

    /**
     * Used both to schedule the removal alarm at the end of a parking and to cancel it. Request
     * code 1005 and its own action keep it apart from the reminder PendingIntent.
     * FLAG_UPDATE_CURRENT reuses any PendingIntent that already exists.
     */
    fun buildCancelPendingIntent(): PendingIntent {
        val cancel = Intent(context, OngoingParkingNotificationEventReceiver::class.java)
            .setAction("action-cancel-current-notification")

        return PendingIntent.getBroadcast(context,
                1005, cancel,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * 652198879 is the id that "schedule_notification" posts under, so this removes that
     * notification.
     */
    fun cancelNotification() {
        notificationManager.cancel(652198879)
    }

    /**
     * Reads the cached last location asynchronously. The listener runs only on success and may
     * receive null, which is passed on with the analytics event to ParkingLocationReporter. The
     * lint suppression means no permission check is made here.
     */
    @SuppressLint("MissingPermission")
    fun requestLastLocation(reason: AnalyticsEvent3) {
        locationClient.lastLocation
                .addOnSuccessListener(OnSuccessListener { location: Location? ->
                    ParkingLocationReporter(1, this, reason).invoke(location)
                })
    }

    /**
     * Resolves the text on the calling thread and then posts the toast to the main looper, so the
     * method can be called from a background thread as well.
     */
    fun showToast(@StringRes message: Int) {
        val text = context.getString(message)
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_LONG).show() }
    }

    companion object {
        /**
         * Held in the companion so it outlives each receiver instance. This lets a later stop or
         * extend broadcast dispose of a request that an earlier broadcast started.
         */
        @JvmField
        val disposables = CompositeDisposable()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A null intent or a null action ends handling without doing anything.
        when (intent?.action ?: return) {
            "schedule_notification" -> {
                // The notification arrives as an extra of the alarm PendingIntent built in
                // "on-pause". Without that extra nothing is posted and no location is requested.
                val notification = intent.getParcelableExtra<Notification>("notification")
                if (notification != null) {
                    // Uses the same channel id as PushMessageReceiverService. Creating a channel
                    // that already exists only updates its name and description.
                    val channel = NotificationChannel("channel_1", flavor.getBrandName(), NotificationManager.IMPORTANCE_DEFAULT)
                    channel.description = "Parking System Notifications"
                    notificationManager.createNotificationChannel(channel)
                    notificationManager.notify(652198879, notification)
                    requestLastLocation(AnalyticsEvent3(668, null))
                }
            }
            "on-pause" -> {
                // OngoingParkingNotificationObserver sends it when the app goes to the background
                // with a parking active: each active parking's reminder is set at its midpoint and
                // the notification's removal at its end, as the extend's result sets them
                // (BranchingFunction1 branch 0, whose notification it shares); "on-resume" cancels both.
                val context: Context = this.context
                // The same reminder PendingIntent is used for every parking. Setting an alarm with
                // an equal PendingIntent replaces the earlier alarm, so only the last parking in
                // the list keeps its reminder and its removal alarm.
                val notification = reminderNotification(this)
                val reminder = PendingIntent.getBroadcast(context, 1004,
                        Intent(context, OngoingParkingNotificationEventReceiver::class.java).setAction("schedule_notification").putExtra("notification", notification),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                // toBlocking blocks until the store emits once, and an empty stream gives an empty
                // list, which schedules nothing. Example: a start of 1000 and an end of 5000 put
                // the reminder at 1000 + 4000 / 2 = 3000 ms.
                dao.parkingsObservable().toBlocking().firstOrDefault(emptyList()).forEach { parking ->
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, parking.startDate + (parking.endDate - parking.startDate) / 2, reminder)
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, parking.endDate, buildCancelPendingIntent())
                }
            }
            "on-resume" -> {
                // Removes the posted notification, the reminder alarm and the removal alarm, so
                // nothing fires while the app is in the foreground.
                cancelNotification()
                cancelScheduledAlarm()
                alarmManager.cancel(buildCancelPendingIntent())
            }
            "action-stop-parking" -> {
                // Disposes of any stop or extend request still running from an earlier broadcast
                // before this one starts.
                disposables.clear()
                // parseParkingList and firstTimeBasedParking pick the single parking to stop from
                // the stored ids. Nothing happens when the set parses to nothing or no parking
                // qualifies.
                val rawParkings = local.getStringSet("current.active.parking_ids")
                val parkings = parseParkingList(rawParkings)
                if (parkings.isNotEmpty()) {
                    val parking = firstTimeBasedParking(parkings)
                    if (parking != null) {
                        // The request runs on a new thread, and its result reaches
                        // OngoingParkingNotificationConsumer on an io thread. A null response body
                        // makes the !! throw, and that error, like a failed call, is only logged.
                        val disposable = client.stopParking(parking.id, platformHelper.isAutomotive()).toV2Observable()
                                .singleOrError()
                                .map { it.body()!! }
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(Schedulers.io())
                                .subscribe(OngoingParkingNotificationConsumer(SwitchableFunction1Impl(this, 1)),
                                        { throwable -> Timber.e(throwable) })
                        disposable.addTo(disposables)
                        // The location is requested as soon as the stop is sent, not after it
                        // completes.
                        requestLastLocation(AnalyticsEvent3(670, null))
                    }
                }
            }
            "action-parking-stopped" -> {
                cancelNotification()
                cancelScheduledAlarm()
                alarmManager.cancel(buildCancelPendingIntent())
            }
            "action-parking-expired" -> {
                // This is the same teardown as "on-resume". PushMessageReceiverService sends this
                // action when a STOP_PARKING push arrives, unless the user has opted out.
                cancelNotification()
                cancelScheduledAlarm()
                alarmManager.cancel(buildCancelPendingIntent())
            }
            "action-do-not-show-again" -> {
                cancelNotification()
                showToast(Strings.notification_do_not_show_again)
                cancelScheduledAlarm()
                alarmManager.cancel(buildCancelPendingIntent())
                // PushMessageReceiverService reads this flag and, once it is set, stops sending
                // "action-parking-expired".
                local.putBoolean("do-not-show-ongoing-parking-notification", true)
                val event = AnalyticsEvent3(671, null)
                event.putAttribute("Stop/Extend notification", "Notification type")
                requestLastLocation(event)
            }
            "action-extend-parking" -> {
                // Disposes of any stop or extend request still running from an earlier broadcast
                // before this one starts.
                disposables.clear()
                val rawParkings = local.getStringSet("current.active.parking_ids")
                val parkings = parseParkingList(rawParkings)
                if (parkings.isNotEmpty()) {
                    val parking = firstTimeBasedParking(parkings)
                    if (parking != null) {
                        // Fetches the parking again, maps it through ExtendParkingMapper into a
                        // ModifyParking, and sends that as the modification. A mapper result of
                        // another type throws on the cast, and an empty body throws on either !!.
                        // Each of these errors ends in the logging handler, and BranchingFunction1
                        // branch 0 is then not run.
                        val disposable = client.getParking(parking.id).toV2Observable()
                                .singleOrError()
                                .map { obj -> obj.body()!! }
                                .map { activeParking -> ExtendParkingMapper(this).invoke(activeParking) as ModifyParking }
                                .flatMap { extended ->
                                    client.modifyParking(extended.id, extended).toV2Observable()
                                            .singleOrError()
                                            .map { it.body()!! }
                                }
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(Schedulers.io())
                                .subscribe({ modifyParkingResult -> BranchingFunction1(this, 0).invoke(modifyParkingResult) },
                                        { throwable -> Timber.e(throwable) })
                        disposable.addTo(disposables)
                        // The location is requested as soon as the extend is started, not after
                        // the modification returns.
                        requestLastLocation(AnalyticsEvent3(669, null))
                    }
                }
            }
            "action-cancel-current-notification" -> cancelNotification()
        }
    }
}
