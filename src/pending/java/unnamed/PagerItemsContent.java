package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.ScrollToTabAction;

/**
 * Draws one chip per item, in list order, with the item's position as its index.
 */
public final class PagerItemsContent implements Function2 {
    public final ListView2 items;
    public final androidx.compose.foundation.pager.g pagerState;
    public final Function1 onSelect;
    public final IndexCallback3 navigator;
    public final CoroutineScopeProvider callbacks;

    public PagerItemsContent(ListView2 items, androidx.compose.foundation.pager.g pagerState, Function1 onSelect, IndexCallback3 navigator, CoroutineScopeProvider callbacks) {
        this.items = items;
        this.pagerState = pagerState;
        this.onSelect = onSelect;
        this.navigator = navigator;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // Composes only when composer.q accepts the low bit and whether (flags & 3) differs from
        // 2. Otherwise the group is skipped.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            Iterator it = this.items.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // Guards against an index that wrapped past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String str = (String) next;
                Object objY = composer.y();
                androidx.compose.runtime.a.a_2.a emptyMarker = androidx.compose.runtime.a.a_2.a;
                // One EventEmitter per item is stored in the composer slot on first composition
                // and reused afterwards.
                if (objY == emptyMarker) {
                    objY = new EventEmitter();
                    composer.r(objY);
                }
                EventSink3 eventSink3 = (EventSink3) objY;
                androidx.compose.ui.d modifierApplyOptional = OptionalModifierKt.applyOptional(OptionalModifierKt.applyOptional(androidx.compose.ui.d.a.a, eventSink3, TabIndication.INSTANCE), eventSink3, BorderStyles.createStyle(0.0F, 7, 0L, false));
                androidx.compose.foundation.pager.g gVar = this.pagerState;
                boolean z = gVar.l() == i;
                BehaviorStore behaviorStore = LocalColorPalette.getLocalColorPalette();
                long j = ((ThemeColors) composer.P(behaviorStore)).onSurfaceVariant;
                long j2 = ((ThemeColors) composer.P(behaviorStore)).primary;
                // The click action is rebuilt when the index, pager state, onSelect, navigator or
                // callbacks change, or when the slot is empty.
                boolean zD = composer.d(i) | composer.N(gVar);
                Function1 function1 = this.onSelect;
                boolean zN = zD | composer.N(function1);
                IndexCallback3 indexCallback3 = this.navigator;
                boolean zA = composer.A(indexCallback3) | zN;
                CoroutineScopeProvider coroutineScopeProvider = this.callbacks;
                boolean zA2 = zA | composer.A(coroutineScopeProvider);
                Object objY2 = composer.y();
                if (zA2 || objY2 == emptyMarker) {
                    ScrollToTabAction scrollToTabAction = new ScrollToTabAction(i, gVar, function1, indexCallback3, coroutineScopeProvider);
                    composer.r(scrollToTabAction);
                    objY2 = scrollToTabAction;
                }
                // Slot reads and writes must keep this order for every item. Otherwise remembered
                // values get paired with the wrong calls.
                SelectableChipComposables.drawChipWithOptionalIcon(z, (Function0) objY2, modifierApplyOptional, false, ComposableLambdas2.composableLambdaOf(-327292256, new ChipLabelContent(i, gVar, str), composer), j, j2, eventSink3, composer, 100687872);
                i = i2;
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
