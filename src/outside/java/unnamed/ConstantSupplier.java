/*
 * cq7 whose get() returns the value given at construction, including null.
 */
package unnamed;

public final class ConstantSupplier<T> implements cq7<T> {
    public final T value;

    public ConstantSupplier(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return this.value;
    }
}
