/*
 * Acts as a one-argument function whose behaviour depends on kind. With kind 0 it turns a
 * ProfileStatus into an Observable of the parkings to keep. With any other kind it handles an
 * access token for the migration terms screen.
 */
package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.mvvm.migrationterms.ui.fragments.MigrationTermsAndConditionsFragment
import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import rx.Observable

class DispatchFunction14(val target: Any, val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val epInteractor = target as EpInteractor
        val profileStatus = p1 as ProfileStatus
        // A null parking list becomes empty, so the Observable emits an empty list rather than
        // failing.
        val parkings = profileStatus.parkings ?: emptyList()
        val arrayList = ArrayList<Parking>()
        for (parking in parkings) {
          // Stopped parkings are always dropped; ANPR_TIME is kept even if it counts as a bucket
          // type, and other bucket types are dropped.
          if (!parking.markedAsStoppedByUser && (parking.parkingType == ParkingType.ANPR_TIME || !parking.parkingType.isBucket())) {
            arrayList.add(parking)
          }
        }
        return Observable.just(arrayList)
      }

      else -> {
        val migrationTermsAndConditionsFragment =
          target as MigrationTermsAndConditionsFragment
        val accessToken = p1 as String
        // The loading state is hidden and the terms are closed before the token is handled.
        migrationTermsAndConditionsFragment.hideLoading()
        migrationTermsAndConditionsFragment.closeTerms()
        migrationTermsAndConditionsFragment.handleToken(accessToken)
        return Unit
      }
    }
  }
}
