/*
 * Converter that casts its input to Callback and wraps it in a new Wrapper.
 */
package unnamed;

public final class CallbackMapper implements Converter2 {
    @Override // unnamed.Converter2
    public final Object apply(Object obj) {
        return new Wrapper((Callback) obj);
    }
}
