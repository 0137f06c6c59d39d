/*
 * Listener callback that casts each notified object to androidx.media3.common.f.c and calls D on
 * it with the stored event data.
 */
package unnamed;

public final class PlayerListenerBinder implements Validation.ListenerCallback {
    public final ListenerEventData listener;

    public PlayerListenerBinder(ListenerEventData listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke(Object any) {
        ListenerEventData data = listener;
        ((androidx.media3.common.f.c) any).D(data);
    }
}
