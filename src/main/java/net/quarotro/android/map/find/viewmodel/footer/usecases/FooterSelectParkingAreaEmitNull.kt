/*
 * Emits a single null to the given collector; the class is private, so only this file can use it.
 */
package net.quarotro.android.map.find.viewmodel.footer.usecases

import kotlinx.coroutines.flow.FlowCollector
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

private class FooterSelectParkingAreaEmitNull {
    suspend fun invoke(collector: FlowCollector<ParkingAreaMapFeature?>) {
        collector.emit(null)
    }

}
