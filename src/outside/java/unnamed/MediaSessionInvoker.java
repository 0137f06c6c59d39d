/*
 * Casts each value it receives and does nothing else; null or a wrong type throws.
 */
package unnamed;

public final class MediaSessionInvoker implements Validation.ListenerCallback {
    @Override
    public final void invoke(Object t) {
        ((androidx.media3.common.f.c) t).getClass();
    }
}
