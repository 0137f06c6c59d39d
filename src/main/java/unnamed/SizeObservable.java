package unnamed;

/**
 * A source whose listeners are told about width and height changes.
 */
public interface SizeObservable extends ObservableSource {

	/**
	 * An {@link SizeObservable}'s listener.
	 */
	public static interface SizeListener {

		/**
		 * Notifies this listener that the {@link SizeObservable}'s size has changed.
		 *
		 * @param width the changed width.
		 * @param height the changed height.
		 */
		void onSizeChanged(int width, int height);

	}

}
