/*
 * Maps a track type to the renderer at the same index in a parallel array, logging and returning a
 * new no-op renderer for types it does not find.
 */
package unnamed;

public final class TrackRendererSelector implements TrackExtractor.TrackProvider {
    public final int[] trackTypes;
    public final TrackRenderer[] renderers;

    public TrackRendererSelector(int[] trackTypes, TrackRenderer[] renderers) {
        this.trackTypes = trackTypes;
        this.renderers = renderers;
    }

    @Override // unnamed.TrackExtractor.TrackProvider
    public final TrackTarget getRenderer(int i) {
        int i2 = 0;
        while (true) {
            int[] iArr = this.trackTypes;
            if (i2 >= iArr.length) {
                ErrorLogger.logDebug("Unmatched track of type: " + i);
                return new NoOpRenderer();
            }
            // The first match wins, so for types {2, 1, 2}, type 2 returns renderers[0]; renderers
            // must be at least as long as the matched index.
            if (i == iArr[i2]) {
                return this.renderers[i2];
            }
            i2++;
        }
    }
}
