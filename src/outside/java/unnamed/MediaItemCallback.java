/*
 * A listener callback that casts each notified object to c and passes the captured PlayerMetadata
 * to its T method.
 */
package unnamed;

public final class MediaItemCallback implements ListenerNotifier.ListenerCallback {
    public final PlayerMetadata metadata;

    public MediaItemCallback(PlayerMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerMetadata metadata = this.metadata;
        ((androidx.media3.common.f.c) obj).T(metadata);
    }
}
