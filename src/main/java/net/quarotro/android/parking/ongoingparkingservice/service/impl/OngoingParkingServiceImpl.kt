package net.quarotro.android.parking.ongoingparkingservice.service.impl

import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.parking.ongoingparkingservice.service.OngoingParkingService
import unnamed.CrashReporter
import unnamed.OngoingParkingServiceStarter
import unnamed.OngoingParkingServiceTracker
import unnamed.PurchaseOrderRepository

/**
 * The work of the ongoing parking foreground service: it goes foreground with the start-pending
 * notification, waits for the start signal, then keeps the notification on the relevant ongoing
 * parkings and stops itself when none is left.
 */
class OngoingParkingServiceImpl(
    private val service: OngoingParkingService,
    private val scope: CoroutineScope,
    internal val errorRecorder: CrashReporter,
    internal val userLoggedInRepo: TokenRepository,
    internal val ongoingParkingRepo: PurchaseOrderRepository,
    internal val startSignalEmitter: OngoingParkingServiceStarter,
    internal val serviceTracker: OngoingParkingServiceTracker,
    internal val notificationHandler: OngoingParkingNotificationHandlerImpl,
) {

    private var listening: Job? = null

    /**
     * Every start command shows the start-pending notification again; the signals are listened to
     * once per service instance (a new signal restarts the wait inside listenStartSignal).
     */
    fun startForeground() {
        ServiceCompat.startForeground(
            service,
            OngoingParkingNotificationHandlerImpl.NOTIFICATION_ID,
            notificationHandler.startPendingNotification(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
        )
        if (listening == null) {
            listening = scope.launch { listenStartSignal() }
        }
    }

    fun stopService() {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }

    interface ServiceFactory {
        fun create(scope: CoroutineScope, service: OngoingParkingService): OngoingParkingServiceImpl
    }
}
