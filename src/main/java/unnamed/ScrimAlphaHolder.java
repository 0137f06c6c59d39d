/*
 * Holds the alpha channel extracted once, at class load, from a fixed ARGB color int.
 */
package unnamed;

import android.graphics.Color;

public final class ScrimAlphaHolder {
    public static final int scrimAlpha = Color.alpha(-1728053248);
}
