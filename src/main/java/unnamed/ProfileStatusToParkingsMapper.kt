package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.parking.flows.common.network.models.Parking
import rx.functions.Func1

/**
 * Maps a profile status to its ongoing parkings.
 */
class ProfileStatusToParkingsMapper : Func1<ProfileStatus, List<Parking>?> {
    override fun call(status: ProfileStatus): List<Parking>? {
        return status.parkings
    }
}
