/*
 * mapChar passes the boxed character at an index to a function; areEquivalent treats two rects as
 * equivalent when they overlap.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;

public final class CharMapper implements Equivalence {
    public static Object mapChar(CharSequence charSequence, int index, Function1 function1) {
        return function1.invoke(Character.valueOf(charSequence.charAt(index)));
    }

    @Override
    public final boolean areEquivalent(Rect first, Rect second) {
        return first.overlaps(second);
    }
}
