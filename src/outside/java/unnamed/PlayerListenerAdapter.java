/*
 * An adapter that keeps one data object for two callback interfaces. When a listener iteration
 * finishes, it casts data to PlayerImpl and calls O on the listener, passing that player and a new
 * f.b built from the flags.
 */
package unnamed;

import androidx.car.app.utils.RemoteUtils;

public final class PlayerListenerAdapter implements RemoteUtils.a, ListenerNotifier.IterationFinishedEvent {
    /**
     * Shared by both interface methods. onIterationFinished requires it to be a PlayerImpl.
     */
    public final Object data;

    public PlayerListenerAdapter(Object data) {
        this.data = data;
    }

    @Override // androidx.car.app.utils.RemoteUtils.a
    public Object a() {
        // verify is called twice in a row here.
        CarHostCheck.verify();
        CarHostCheck.verify();
        throw null;
    }

    @Override // unnamed.ListenerNotifier.IterationFinishedEvent
    public void onIterationFinished(Object listener, androidx.media3.common.c flags) {
        // A data value of any other type throws ClassCastException at this point.
        PlayerImpl playerImpl = (PlayerImpl) this.data;
        ((androidx.media3.common.f.c) listener).O(playerImpl.player, new androidx.media3.common.f.b(flags));
    }
}
