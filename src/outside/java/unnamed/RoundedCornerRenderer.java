/*
 * Draws one corner as a 90-degree arc starting at 180 degrees, inside a square whose side is 2 ×
 * angle × size.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class RoundedCornerRenderer extends CornerRenderer {
    @Override
    public final void drawCorner(@NonNull CornerPath path, float angle, float size) {
        path.startAt(0f, (angle * size), 180f, 90f);
        path.addArc(0f, 0f, (angle * size * 2f), (angle * size * 2f), 180f, 90f);
        return;
    }
}
