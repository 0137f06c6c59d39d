/*
 * A callback applied to each listener it is given: it casts the listener and passes the player's
 * eventValue to the listener's method l.
 */
package unnamed;

public final class MediaListener implements Validation.ListenerCallback {
    public final PlayerInfo player;

    public MediaListener(PlayerInfo playerInfo) {
        this.player = playerInfo;
    }

    @Override
    public final void invoke(Object obj) {
        androidx.media3.common.f.c listener = (androidx.media3.common.f.c) obj;
        listener.l(this.player.eventValue);
    }
}
