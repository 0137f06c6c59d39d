/*
 * Runnable that sets the player's flag to a chosen value and notifies its listeners with a
 * FlagChangedEvent carrying the new value.
 */
package unnamed;

public final class SetFlagRunnable implements Runnable {
    public final FlagChangeSource holder;
    public final boolean flag;

    public SetFlagRunnable(FlagChangeSource holder, boolean flag) {
        this.holder = holder;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerImpl.ComponentListener listener = this.holder.listener;
        String name = PlayerConstants.NAME;
        PlayerImpl player = listener.this$0;
        boolean current = player.flagEnabled;
        boolean newValue = this.flag;
        // Returning early when the value is unchanged means repeated runs with the same flag send
        // no event.
        if (current == newValue) {
            return;
        }
        player.flagEnabled = newValue;
        player.listeners.sendEvent(23, new FlagChangedEvent(newValue));
    }
}
