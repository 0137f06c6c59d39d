/*
 * A Converter2 that unwraps each ValueEntry to its value field. It also has a static helper that
 * emits a Spacer of width f and then reads a MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ValueExtractor implements Converter2 {
    public static Object applyLayout(
            androidx.compose.ui.Modifier.Companion modifier,
            float f,
            androidx.compose.runtime.Composer composer,
            MutableState state
    ) {
        // The Spacer is emitted first, and the state is read afterwards during the same
        // composition. Compose then tracks that read, so a later change to the state can recompose
        // the calling scope.
        ComposeCalls.Spacer(ComposeCalls.width(modifier, f), composer, 0);
        return state.getValue();
    }

    @Override
    public Object apply(Object obj) {
        // Throws ClassCastException for anything other than a ValueEntry, and NullPointerException
        // for null.
        return ((ValueEntry) obj).value;
    }
}
