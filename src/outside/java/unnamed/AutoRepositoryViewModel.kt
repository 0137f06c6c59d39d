/*
 * A ViewModel that keeps only the LocationStatusChecker as a property; the other two constructor
 * arguments are not stored.
 */
package unnamed

import androidx.lifecycle.ViewModel

internal class AutoRepositoryViewModel(
    carResourceHelper: CarResourceHelper,
    private val autoRepository: LocationStatusChecker,
    autoToMobileMediator: AutoToMobileMediator,
) : ViewModel() {

    override fun onCleared() {
        autoRepository.javaClass
    }
}
