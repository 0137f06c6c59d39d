/*
 * Holds one value or none: the no-argument constructor makes the empty form, and the other
 * constructor rejects null, so isPresent is true only when a value was given.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class OptionalValue<T> {
    public final T value;

    public OptionalValue() {
        this.value = null;
    }

    public final T get() {
        T current = this.value;
        if (current != null) {
            return current;
        }
        // Reached only on the empty form.
        throw new NoSuchElementException("No value present");
    }

    public final boolean isPresent() {
        return this.value != null;
    }

    public OptionalValue(T value) {
        if (value != null) {
            this.value = value;
        } else {
            throw new NullPointerException("value for optional is empty.");
        }
    }
}
