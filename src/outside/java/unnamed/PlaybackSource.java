/*
 * Supplies player metadata as a j value, and the current item.
 */
package unnamed;

import androidx.media3.common.j;

public interface PlaybackSource {
    j getPlayerMetadata();

    Object getCurrentItem();
}
