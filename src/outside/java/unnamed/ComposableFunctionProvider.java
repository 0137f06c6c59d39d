package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Compose lambda that resolves the navigator's remembered action inside its own replaceable group,
 * so the call keeps a stable slot in the composition.
 */
public final class ComposableFunctionProvider implements Function2 {
    public final ParkByOrderNavigator $source;

    public ComposableFunctionProvider(ParkByOrderNavigator parkByOrderNavigator) {
        this.$source = parkByOrderNavigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function1 t;
        Composer composer = (Composer) obj;
        composer.startReplaceGroup(1373436696);
        t = this.$source.rememberAction(composer);
        // Must pair with the startReplaceGroup() call above; an unbalanced group corrupts the composer's slot
        // table.
        composer.endReplaceGroup();
        return t;
    }
}
