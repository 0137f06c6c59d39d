package unnamed;

import androidx.annotation.NonNull;

/**
 * Immutable wrapper around a value marked as non-null.
 */
public final class ValueHolder2 {
	public final ValueSource2 value;

	public ValueHolder2(@NonNull ValueSource2 value) {
		this.value = value;
	}
}
