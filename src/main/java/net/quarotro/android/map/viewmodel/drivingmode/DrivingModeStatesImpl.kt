/*
 * Reports whether the device is moving fast: each location becomes a speed-threshold flag, the
 * flags are grouped into 5-second windows, each window is folded to one value, and only changes
 * are emitted.
 */
package net.quarotro.android.map.viewmodel.drivingmode

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import unnamed.DeviceLocationProvider
import unnamed.FlowFactory

class DrivingModeStatesImpl (
    locationProvider: DeviceLocationProvider,
) : FlowFactory {

    /**
     * For example, speeds of 3.0, 2.9 and 1.0 in one window give true, true and false, so that
     * window yields false.
     */
    private val modeEnabled: Flow<Boolean> =
        locationProvider.locations
            .filterNotNull()
            .asObservable()

            // observe for windows of location samples every 5 seconds
            .map { location -> location.speed >= 2.7 }
            .window(
                5000L,
                TimeUnit.MILLISECONDS,
                Schedulers.computation()
            )
            .switchMapSingle(::foldToIsDrivingFast)
            .distinctUntilChanged()
            .asFlow()

    /**
     * A window gives true only if every sample in it met the threshold; a window with no samples
     * emits nothing, so the last state stands.
     */
    private fun foldToIsDrivingFast(samples: Observable<Boolean>): Single<Boolean> =
        samples.reduce { left, right -> left && right }.switchIfEmpty(Single.never())

    override fun createFlow(): Flow<Boolean> = modeEnabled
}
