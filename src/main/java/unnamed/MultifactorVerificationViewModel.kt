/*
 * View model that republishes the MfvMediator's inProgress LiveData as verificationInProgress and
 * owns a CompositeDisposable. When the view model is cleared, it disposes that container, so any
 * subscriptions added to it end together.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvMediator

class MultifactorVerificationViewModel(commandsFeed: MfvMediator) : ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()

    @JvmField
    val verificationInProgress: LiveData<Boolean> = commandsFeed.inProgress

    override fun onCleared() {
        disposables.dispose()
    }
}
