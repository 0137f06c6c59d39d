package unnamed;

/**
 * An emitter that can report errors and take a cancel handler or a disposable.
 *
 * @param <T> the value type to emit
 */
public interface ResultEmitter<T> extends ResultObserver2<T> {

	/**
	 * Reports a failure. What the boolean result means is left to each implementation.
	 */
	boolean onFailure(Throwable t);

	void onStateChanged(CancelHandler stateCallback);

	void onDisposable(Disposable disposable);
}
