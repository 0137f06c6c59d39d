/*
 * Lays out a bottom sheet when Compose invokes this lambda. It passes the captured main content,
 * three remembered slot lambdas, the peek height, the layout flags, a remembered dismiss action
 * and the sheet's draggable state to BottomSheetLayout.layout. The captured values are split
 * across the slots. The drag-handle slot gets the peek height. The body slot gets the gesture
 * flag, shape, elevation, colours and top content, and the column slot gets the sheet content.
 * When the changed flags show nothing to redo, the whole body is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.SheetState;

public final class ComposableCardLambda implements Function2 {
    public final SheetState sheetState;
    public final Function2 content;
    public final float peekHeight;
    public final int layoutFlags;
    public final ComposableLambdaImpl dragHandle;
    public final boolean gesturesEnabled;
    public final OutlineFactory shape;
    public final float tonalElevation;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambdaImpl topContent;
    public final Function3 sheetContent;

    public ComposableCardLambda(SheetState sheetState, Function2 function2, float f2, int n2, ComposableLambdaImpl composableLambdaImpl, boolean bl, OutlineFactory outline, float f3, long l2, long l3, ComposableLambdaImpl topContent, Function3 function3) {
        this.sheetState = sheetState;
        this.content = function2;
        this.peekHeight = f2;
        this.layoutFlags = n2;
        this.dragHandle = composableLambdaImpl;
        this.gesturesEnabled = bl;
        this.shape = outline;
        this.tonalElevation = f3;
        this.containerColor = l2;
        this.contentColor = l3;
        this.topContent = topContent;
        this.sheetContent = function3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n2 = (Integer)object2;
        if (composer.shouldExecute((n2 & 3) != 2, n2 & 1)) {
            SheetState sheetState = this.sheetState;
            BottomSheetDraggableHolder draggableState = sheetState.draggableState;
            float peekHeight = this.peekHeight;
            // Each slot is remembered under its own fixed key, so recompositions keep one lambda
            // per key and refresh its captured values instead of building a new slot.
            ComposableLambdaImpl dragHandleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(601061661, true, new SheetDragHandleContent(peekHeight, this.dragHandle), composer, 54);
            ComposableLambdaImpl bodyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1835125948, true, new SheetBodyContent(this.gesturesEnabled, sheetState, peekHeight, this.shape, this.tonalElevation, this.containerColor, this.contentColor, this.topContent), composer, 54);
            ComposableLambdaImpl bottomLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(8287226, true, new SheetColumnContent(this.sheetContent, sheetState), composer, 54);
            // The dismiss action is rebuilt only when sheetState changes or nothing has been
            // stored yet, so the layout always gets a callback bound to the current sheet.
            boolean changed = composer.changed(sheetState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SheetDismissAction(sheetState, 1);
                composer.updateRememberedValue(remembered);
            }
            // The peek height reaches the layout directly and also reaches it through the
            // drag-handle and body slots.
            BottomSheetLayout.layout(this.content, dragHandleLambda, bodyLambda, bottomLambda, peekHeight, (Function0)remembered, this.layoutFlags, draggableState, composer, 25008);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
