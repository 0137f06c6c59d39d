/*
 * On clearing, disposes both DisposableBags, then unregisters receiver from the application.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

class AutoToMobileViewModel(
    val application: Application,
    autoToMobileMediator: AutoToMobileMediator,
    val autoRepository: LocationStatusChecker,
    val bus: IconSet,
    model: AutoModel
) : ViewModel() {

    val subscriptions = DisposableBag()
    val jobs = DisposableBag()

    val navigateEvents = MainThreadMutableLiveData<SingleEvent<Unit>>()
    val messageEvents = MainThreadMutableLiveData<SingleEvent<Unit>>()
    val receiver = LocationProvidersReceiver(this)
    override fun onCleared() {
        subscriptions.dispose()
        jobs.dispose()
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that case is only logged through forest.debugThrowable, so onCleared still finishes.
        try {
            application.unregisterReceiver(receiver)
        } catch (ex: IllegalArgumentException) {
            forest.debugThrowable(ex)
        }
    }
}
