/*
 * Compose restart lambda: when called with a Composer and an Integer, it re-invokes
 * FlingLazyListDeprecated. It passes the modifier, list state, padding, arrangement, alignment,
 * transformer, enabled flag and click callback captured at construction. The changed flags it
 * sends are derived from the constant 1, not from the Integer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class LazyListItemContent2 implements Function2 {
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;
    public final /* synthetic */ androidx.compose.foundation.lazy.LazyListState lazyListState;
    public final /* synthetic */ PaddingValues items;
    public final /* synthetic */ androidx.compose.foundation.layout.Arrangement.Vertical arrangement;
    public final /* synthetic */ AlignmentFunction.HorizontalArranger alignment;
    public final /* synthetic */ ValueTransformer paddingValues;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Function1 onItemClick;

    public LazyListItemContent2(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState lazyListState, PaddingValues items, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, AlignmentFunction.HorizontalArranger alignment, ValueTransformer paddingValues, boolean enabled, Function1 onItemClick, int changed) {
        this.modifier       = modifier;
        this.lazyListState  = lazyListState;
        this.items          = items;
        this.arrangement    = arrangement;
        this.alignment      = alignment;
        this.paddingValues  = paddingValues;
        this.enabled        = enabled;
        this.onItemClick    = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and null-checked before the call, so a wrong
        // type or null throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags(1) produces the changed bits passed on, the same on every invocation.
        FlingLazyListComposables.FlingLazyListDeprecated(this.modifier, this.lazyListState, this.items, this.arrangement, this.alignment, this.paddingValues, this.enabled, this.onItemClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
