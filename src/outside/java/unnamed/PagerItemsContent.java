/*
 * Composes one selectable chip per string in the item list and marks as selected the chip whose
 * index equals gVar.l(). Each chip gets its own remembered interaction source, two theme colours
 * from the local palette, and a remembered ScrollToTabAction click handler that is rebuilt only
 * when its captured inputs change. Remembered values are read by position, so the number and order
 * of rememberedValue calls per item must stay the same across recompositions.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.ScrollToTabAction;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class PagerItemsContent implements Function2 {
    public final ListView2 items;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final Function1 onSelect;
    public final IndexCallback3 navigator;
    public final CoroutineScope callbacks;

    public PagerItemsContent(ListView2 items, androidx.compose.foundation.pager.PagerState pagerState, Function1 onSelect, IndexCallback3 navigator, CoroutineScope callbacks) {
        this.items = items;
        this.pagerState = pagerState;
        this.onSelect = onSelect;
        this.navigator = navigator;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Composes only when composer.shouldExecute accepts the low bit and whether (flags & 3) differs from
        // 2. Otherwise the group is skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Iterator it = this.items.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // Throws through CollectionsKt if the running index has wrapped negative after
                // more than Integer.MAX_VALUE items.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String str = (String) next;
                Object objY = composer.rememberedValue();
                Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                // One MutableInteractionSource per item is stored in the composer slot on first composition
                // and reused afterwards.
                if (objY == emptyMarker) {
                    objY = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(objY);
                }
                MutableInteractionSource eventSink3 = (MutableInteractionSource) objY;
                // Applies the same interaction source twice, first with TabIndication and then
                // with a style from BorderStyles.createStyle.
                androidx.compose.ui.Modifier modifierApplyOptional = OptionalModifierKt.applyOptional(OptionalModifierKt.applyOptional(androidx.compose.ui.Modifier.Companion, eventSink3, TabIndication.INSTANCE), eventSink3, BorderStyles.createStyle(0.0F, 7, 0L, false));
                androidx.compose.foundation.pager.PagerState gVar = this.pagerState;
                boolean z = gVar.l() == i;
                BehaviorStore behaviorStore = LocalColorPalette.getLocalColorPalette();
                long j = ((ThemeColors) composer.consume(behaviorStore)).onSurfaceVariant;
                long j2 = ((ThemeColors) composer.consume(behaviorStore)).primary;
                // Bitwise | instead of || makes every changed call run, so each input's slot is
                // compared and updated on every pass, even after an earlier one reports a change.
                boolean zD = composer.changed(i) | composer.changed(gVar);
                Function1 function1 = this.onSelect;
                boolean zN = zD | composer.changed(function1);
                IndexCallback3 indexCallback3 = this.navigator;
                boolean zA = composer.changedInstance(indexCallback3) | zN;
                CoroutineScope coroutineScopeProvider = this.callbacks;
                boolean zA2 = zA | composer.changedInstance(coroutineScopeProvider);
                Object objY2 = composer.rememberedValue();
                // A new ScrollToTabAction is stored when the index, pager state, onSelect,
                // navigator or scope has changed, or on first composition; otherwise the stored
                // instance is reused and the click handler stays the same object.
                if (zA2 || objY2 == emptyMarker) {
                    ScrollToTabAction scrollToTabAction = new ScrollToTabAction(i, gVar, function1, indexCallback3, coroutineScopeProvider);
                    composer.updateRememberedValue(scrollToTabAction);
                    objY2 = scrollToTabAction;
                }
                // The chip label is a remembered composable lambda that captures the index, the
                // pager state and the item's text.
                SelectableChipComposables.drawChipWithOptionalIcon(z, (Function0) objY2, modifierApplyOptional, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-327292256, true, new ChipLabelContent(i, gVar, str), composer, 54), j, j2, eventSink3, composer, 100687872);
                i = i2;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
