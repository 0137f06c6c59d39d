/*
 * Iteration callback for the end of a listener pass: it packs the flag set and the collector's
 * event times into an EventBatch, then delivers that batch with the held player to the Event's
 * onEvents.
 */
package unnamed;

public final class PlayerEventHandler implements Validation.IterationCallback {
    public final PlaybackAnalyticsCollector metadata;
    public final androidx.media3.common.Player format;

    public PlayerEventHandler(PlaybackAnalyticsCollector collector, androidx.media3.common.Player player) {
        this.metadata = collector;
        this.format = player;
    }

    @Override
    public final void onIterationFinished(Object obj, androidx.media3.common.FlagSet flags) {
        Event event = (Event) obj;
        Event.EventBatch batch = new Event.EventBatch(flags, this.metadata.eventTimes);
        androidx.media3.common.Player player = this.format;
        event.onEvents(player, batch);
    }
}
