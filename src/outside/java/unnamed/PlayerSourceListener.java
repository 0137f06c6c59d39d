/*
 * When the source callback fires, drops any queued message 2 from the player's playback handler
 * and queues an empty message 22, ignoring both the source and the timeline arguments.
 */
package unnamed;

public final class PlayerSourceListener implements androidx.media3.exoplayer.source.h.c {
    public final MediaPlayerCore player;

    public PlayerSourceListener(MediaPlayerCore player) {
        this.player = player;
    }

    @Override // androidx.media3.exoplayer.source.h.c
    public final void a(androidx.media3.exoplayer.source.a source, androidx.media3.common.j timeline) {
        PlayerHandler handler = this.player.playback.handler;
        handler.removeMessages(2);
        handler.sendEmptyMessage(22);
    }
}
