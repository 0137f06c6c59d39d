/*
 * Compose lambda that obtains a remembered handler for the captured navigator inside its own
 * replace group and returns it instead of Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionProvider implements Function2 {
    public final TypedNavigator navigator;

    public FunctionProvider(TypedNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The start and end calls must stay paired around the remember call, and the group key
        // must stay fixed, so remembered state lines up across recompositions.
        composer.startReplaceGroup(1927228217);
        Function1 function1 = TypedNavigatorHandlers.rememberHandler(this.navigator, composer);
        composer.endReplaceGroup();
        return function1;
    }
}
