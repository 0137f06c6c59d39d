/*
 * Composable lambda with two bodies chosen by kind. The no-argument constructor gives kind 0, an
 * empty body that only decides whether to skip. The int constructor gives kind 1, which renders
 * FullScreenPopup.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.spectator.components.FullScreenPopupKt;

public final class FullScreenPopupLambda implements Function2 {

    public final int kind;

    public FullScreenPopupLambda() {
        this.kind = 0;
    }

    public FullScreenPopupLambda(int kind) {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer obj2Value = (Integer) obj2;

        switch (kind) {
            case 0:
                int n = obj2Value;
                int n2 = n & 1;
                // For a changed value of 2, (n & 3) is 2, so the first argument is false; for 0, 1
                // or 3 it is true.
                if (!composer.shouldExecute((n & 3) != 2, n2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:

                obj2Value.getClass();
                FullScreenPopupKt.FullScreenPopup(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
