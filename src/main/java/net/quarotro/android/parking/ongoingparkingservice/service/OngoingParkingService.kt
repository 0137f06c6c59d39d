/*
 * Android foreground service that hands its work to an OngoingParkingServiceImpl, built in
 * onCreate from the injected factory using the service's lifecycleScope. Each start command either
 * stops the impl, for the dismiss-notification action, or logs the call and puts the impl into
 * foreground mode.
 */
package net.quarotro.android.parking.ongoingparkingservice.service

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import unnamed.CrashlyticsLogger
import unnamed.HiltParkingService
import net.quarotro.android.parking.ongoingparkingservice.service.impl.OngoingParkingServiceImpl

/**
 * This is the (thin) ongoing parking foreground service.
 */
class OngoingParkingService : HiltParkingService() {

    @Inject
    lateinit var implFactory: OngoingParkingServiceImpl.ServiceFactory

    @Inject
    lateinit var errorRecorder: CrashlyticsLogger

    lateinit var impl: OngoingParkingServiceImpl

    override fun onCreate() {
        super.onCreate()
        // Must run before onStartCommand, which reads impl; lifecycleScope is cancelled when the
        // service is destroyed.
        impl = implFactory.create(lifecycleScope, this)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // A null intent fails this check and falls through to startForeground.
        if (intent?.action == "net.quarotro.android.parking.ongoingparkingservice.ACTION_DISMISS_NOTIFICATION") {
            impl.stopService()
            return super.onStartCommand(intent, flags, startId)
        }

        errorRecorder.log("OngoingParkingService.onStartCommand()")
        impl.startForeground()

        return super.onStartCommand(intent, flags, startId)
    }

}
