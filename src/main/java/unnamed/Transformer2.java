/*
 * Converter that ignores its input and always returns the boxed int given at construction.
 */
package unnamed;

public final class Transformer2 implements Converter2 {

    public final int value;

    public Transformer2(int i) {
        this.value = i;
    }

    @Override // unnamed.Converter2
    public final Object apply(Object obj) {
        return Integer.valueOf(this.value);
    }
}
