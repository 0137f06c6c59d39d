/*
 * View model that owns a DisposableBag for its whole lifetime.
 */
package unnamed

import androidx.lifecycle.ViewModel

public class CarResourceViewModel(
    repository: ClientHolder3,
    model: DeepLinkRegistry10,
    carResourceHelper: CarResourceHelper,
    analyticsRecorder: DelegatingTracker,
    selectedPaymentMethodHelper: AccountRepositoryHolder
) : ViewModel() {
    @JvmField
    public val disposables: DisposableBag = DisposableBag()

    init {
        MainThreadMutableLiveData<Any>()
    }

    /**
     * Runs when the framework clears this view model, and disposes everything added to the bag.
     */
    public override fun onCleared() {
        disposables.disposeAll()
    }
}
