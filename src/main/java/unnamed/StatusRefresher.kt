package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus
import rx.Observable
import rx.functions.Func1

/**
 * Stores the updated status in the profile store and passes it on.
 */
class StatusRefresher(private val interactor: StatusOwner) : Func1<ProfileStatus, Observable<ProfileStatus>> {
    override fun call(status: ProfileStatus): Observable<ProfileStatus> {
        interactor.accountDao.updateProfileStatus(status)
        return Observable.just(status)
    }
}
