// Piece of unnamed/LifecycleCarCallback.kt (not compiled): DisposableScope
// is declared nowhere (ValueSetterObserver stands in src/main, LifecycleObserverDisposable in src/outside, a
// runtime-livedata copy). It belongs in the file with the imports
// androidx.lifecycle.LifecycleOwner, androidx.lifecycle.LiveData, androidx.compose.runtime.MutableState:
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

