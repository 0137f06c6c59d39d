package unnamed

import androidx.lifecycle.LiveData
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvMediator

/**
 * Exposes the mediator's in-progress state and disposes its subscriptions when cleared.
 */
class MultifactorVerificationViewModel(commandsFeed: MfvMediator) : StateHolderBase() {
    @JvmField
    val disposables = DisposableBag()

    @JvmField
    val verificationInProgress: LiveData<Boolean> = commandsFeed.inProgress

    override fun onCleared() {
        disposables.dispose()
    }
}
