/*
 * A listener callback that casts each received object to a media3 listener and calls its S method
 * with the stored player's info value.
 */
package unnamed;

public final class PlayerListener implements Validation.ListenerCallback {

    public final PlayerState player;

    public PlayerListener(PlayerState player) {
        this.player = player;
    }

    @Override
    public final void invoke(Object obj) {
        androidx.media3.common.f.c listener = (androidx.media3.common.f.c) obj;
        // info.value is read on every call, so each listener gets the value current at that
        // moment.
        PlayerState player = this.player;
        listener.S(player.info.value);
    }
}
