// Piece of unnamed/ResultMapper4.kt (same directory); not compiled. The class in src/main holds kind 0 (a self-service
// URL signed with a one-time code: the purchase review's add payment, FragmentPermitPurchaseBinding click 8).
// WAIT FOR PackageInteractor.api.status (the interactor has webApi: QuaroTroClient) and StatusMapper, declared nowhere;
// no line in the tree builds a ResultMapper4 of this kind. It belongs in place of the file's else branch.
package unnamed

// imports
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import rx.schedulers.Schedulers

// invoke: the when's other branch, after kind 0
            else -> {
                val presenter = source as SwitchPackagePresenter
                // Each status emission is checked before mapping and subscribed on the io
                // scheduler.
                presenter.interactor.api.status
                    .doOnNext(WebApiErrorException.createErrorBundle())
                    .subscribeOn(Schedulers.io())
                    .map(StatusMapper())
            }
