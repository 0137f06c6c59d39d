/*
 * Wraps an ArrayMap of tags, with a shared EMPTY instance built around a fresh empty map.
 */
package unnamed;

import android.util.ArrayMap;

public class TagMap {
    public static final TagMap EMPTY = new TagMap(new ArrayMap());
    public final ArrayMap tags;

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }

    public TagMap(ArrayMap arrayMap) {
        // The map is kept as given, so later changes by the caller show through.
        this.tags = arrayMap;
    }
}
