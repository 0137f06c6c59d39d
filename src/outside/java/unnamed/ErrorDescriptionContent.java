/*
 * Compose lambda with two behaviors, fixed by the constructor used. The no-argument form draws the
 * camera-park error description text in the app's body typography. The int form re-invokes
 * CameraParkErrorContent.Content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorDescriptionContent implements Function2 {
    public final int mode;

    public ErrorDescriptionContent() {
        this.mode = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Skips when the low two bits of changed equal 2, meaning the inputs are
                // unchanged.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeCalls.Text(StringResource.stringRes(R.string.text_camerapark_flow_error_description, composer, 0), null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyLocals.LocalAppTypography)).body, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Passes changed bits 1 through updateChangedFlags and ignores the incoming int.
                CameraParkErrorContent.Content(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any int argument selects mode 1; its value is not kept.
     */
    public ErrorDescriptionContent(int i) {
        this.mode = 1;
    }
}
