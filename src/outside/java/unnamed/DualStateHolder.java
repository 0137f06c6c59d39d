/*
 * Acts as a StateHolder with two value holders built together in the constructor. One holds
 * Integer values through a fresh IntValueAdapter and one holds String values through a fresh
 * StringValueAdapter.
 */
package unnamed;

public final class DualStateHolder implements StateHolder {
    public final ValueHolder<Integer> intState;
    public final ValueHolder<String> stringState;

    public DualStateHolder() {
        IntValueAdapter intAdapter = new IntValueAdapter();
        this.intState = new ValueHolder<>(intAdapter);
        StringValueAdapter stringAdapter = new StringValueAdapter();
        this.stringState = new ValueHolder<>(stringAdapter);
    }
}
