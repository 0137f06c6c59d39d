/*
 * Restart callback that calls PagerContent again with the pager state, modifier, padding, style,
 * page spacing, arranger, animator, boolean flag, scroll connection, shape, content factory and
 * page lambda captured at the first composition. It forces recomposition through the first flags
 * word and passes the second word through unchanged. Keeping one object per call site lets the
 * runtime rerun just this call when its state changes.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class PagerContentLambda implements Function2 {
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final androidx.compose.ui.Modifier modifier;
    public final PaddingValues layoutParams;
    public final PagerStyle style;
    public final float spacing;
    public final AlignmentFunction.VerticalArranger alignment;
    public final SuspendFloatAnimator colors;
    public final boolean enabled;
    public final PageScrollConnection items;
    public final PagerShape shape;
    public final PagerContentFactory content;
    public final ComposableLambdaImpl pageContent;
    /**
     * First flags word as the caller received it; the force bit is added only in invoke.
     */
    public final int changedFlags;
    /**
     * Second flags word, which invoke passes through unchanged.
     */
    public final int defaultFlags;

    /**
     * Each argument is stored in order, without checks; several field names differ from their
     * parameter names, so match them by type and position.
     */
    public PagerContentLambda(androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.ui.Modifier modifier, PaddingValues overrideLayoutParams,
            PagerStyle overrideStyleConfig, float overridePageSpacingDp, AlignmentFunction.VerticalArranger verticalArrangement, SuspendFloatAnimator userScrollEnabled,
            boolean reverseLayout, PageScrollConnection items, PagerShape shape, PagerContentFactory content,
            ComposableLambdaImpl pageContent, int changedFlags, int defaultFlags) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.layoutParams = overrideLayoutParams;
        this.style = overrideStyleConfig;
        this.spacing = overridePageSpacingDp;
        this.alignment = verticalArrangement;
        this.colors = userScrollEnabled;
        this.enabled = reverseLayout;
        this.items = items;
        this.shape = shape;
        this.content = content;
        this.pageContent = pageContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) obj).getClass();
        int i = this.changedFlags;
        // ORing with 1 forces recomposition. For example, stored flags 0 become 1 before
        // conversion.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
        androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
        androidx.compose.ui.Modifier modifier = this.modifier;
        PaddingValues layoutParams = this.layoutParams;
        PagerStyle style = this.style;
        float spacing = this.spacing;
        AlignmentFunction.VerticalArranger alignment = this.alignment;
        SuspendFloatAnimator colors = this.colors;
        boolean enabled = this.enabled;
        PageScrollConnection items = this.items;
        PagerShape shape = this.shape;
        PagerContentFactory content = this.content;
        ComposableLambdaImpl pageContent = this.pageContent;
        int i_changed1 = this.defaultFlags;
        // Arguments must keep PagerContent's parameter order, with the composer followed by the
        // two flags words.
        PagerContentKt.PagerContent(pagerState, modifier, layoutParams, style, spacing, alignment, colors, enabled, items, shape, content, pageContent, currentComposer, changedFlags, i_changed1);
        return Unit.INSTANCE;
    }
}
