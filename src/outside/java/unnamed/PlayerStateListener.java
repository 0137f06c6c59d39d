/*
 * Callback that passes its PlayerSnapshot's payload to X on each listener object it receives,
 * which must be an androidx.media3.common.f.c.
 */
package unnamed;

public final class PlayerStateListener implements Validation.ListenerCallback {
    public final PlayerSnapshot owner;

    public PlayerStateListener(PlayerSnapshot snapshot) {
        this.owner = snapshot;
    }

    @Override
    public final void invoke(Object object) {
        ((androidx.media3.common.f.c) object).X(this.owner.payload);
    }
}
