package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.update
import net.quarotro.android.carrepo.api.dto.Car
import androidx.compose.runtime.MutableState

/**
 * Returns a setup that registers an observer tied to owner and a handle to remove it.
 */
fun <T> LiveData<T>.observe(
	owner: LifecycleOwner,
	observer: MutableState
): (DisposableScope) -> LifecycleObserverDisposable = {
	val valueObserver = ValueSetterObserver(observer)
	this.observe(owner, valueObserver)
	LifecycleObserverDisposable(this, valueObserver)
}

/**
 * Stores every fetched car whose licence number matches, then resets the UI state, tracks and
 * notifies.
 */
fun AccountStateHolder.handleSelectedCar(
    onCarsFetched: () -> Unit,
    car: Car,
): (List<Car>) -> Unit = { carResults ->
    for (result in carResults) {
        // With several matches, the last one wins.
        if (result.licenseNumber == car.licenseNumber) {
            accountState.update { old ->
                old.copy(car = result)
            }
        }
    }
    accountState.update {
        it.copy(uiLogicState = ViewState2.DefaultState)
    }

    tracker.track()
    onCarsFetched()
}
