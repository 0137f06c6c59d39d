/*
 * Composable lambda that replays a call to ExpandableSheet.Content with the arguments captured at
 * construction. The composer supplies its changed value when it invokes the lambda. That value is
 * only checked to be an Integer; fixed flags derived from a constant are passed instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ContentLambda2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final SheetViewModel viewModel;
    public final OutlineFactory navData;
    public final MutableState flagState;
    public final ScrollableListState sheetState;
    public final float offsetX;
    public final float offsetY;
    public final long delayMillis;
    public final ComposableLambdaImpl content;

    /**
     * The trailing int is not stored, so it has no effect on the replayed call.
     */
    public ContentLambda2(androidx.compose.ui.Modifier modifier, SheetViewModel viewModel, MutableState flagState, ScrollableListState sheetState, OutlineFactory navData, long delayMillis, float offsetX, float offsetY, ComposableLambdaImpl content, int changedBits) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.flagState = flagState;
        this.sheetState = sheetState;
        this.navData = navData;
        this.delayMillis = delayMillis;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // The flags come from the constant 385, not from the caller's changed value, and must stay
        // consistent with Content's parameters if its signature changes.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        // Argument order differs from field order and must follow Content's signature: modifier,
        // view model, flag state, sheet state, nav data, delay, two offsets, then content.
        ExpandableSheet.Content(this.modifier, this.viewModel, this.flagState,
                sheetState, this.navData,
                delayMillis, offsetX, offsetY,
                content, composer2, flags);
        return Unit.INSTANCE;
    }
}
