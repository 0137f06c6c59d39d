/*
 * Composable body that picks one of two contents by kind. The no-argument constructor sets kind 0,
 * which draws the blocked-user dialog text in the small body typography. The int constructor sets
 * kind 1, which draws the loader sizes preview.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockedUserDialogContent implements Function2 {
    public final int kind;

    public BlockedUserDialogContent() {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // When the low two bits of the changed mask equal 2, no input is marked changed,
                // so shouldExecute may let the composer skip to the group end instead of drawing
                // the text.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    String stringRes = StringResource.stringRes(StringIds.dialog_user_blacked_text, composer, 0);
                    ComposeCalls.Text(stringRes, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyLocals.localTypography).getBodySmall(), composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                RallyLoaderPreviewsKt.LoaderSizesPreview(composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is ignored; only the choice of constructor decides kind.
     */
    public BlockedUserDialogContent(int i) {
        this.kind = 1;
    }
}
