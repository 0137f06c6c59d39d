/*
 * Wraps one Firebase Provider in a final field set at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ValueHolder2 {
	public final com.google.firebase.inject.Provider value;

	public ValueHolder2(@NonNull com.google.firebase.inject.Provider value) {
		this.value = value;
	}
}
