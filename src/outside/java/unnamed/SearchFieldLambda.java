/*
 * Compose restart lambda for SearchField. It captures every argument of one call: the value,
 * change and layout callbacks, styling and field config, line limits, interaction objects, cursor
 * brush and content slot. It replays them when the composer restarts this scope. Two changed masks
 * and a defaults mask are stored as well, because a composable with this many parameters receives
 * its change bits split across two ints, plus a defaults int.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class SearchFieldLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final SearchTextStyle textStyle;
    public final TextFieldConfig textFieldConfig;
    public final InteractionConfig interactionConfig;
    public final boolean singleLine;
    /**
     * maxLines and minLines are replayed exactly as given, and no range check happens here.
     */
    public final int maxLines;
    public final int minLines;
    public final InteractionSourceHolder interactionSourceHolder;
    public final Function1 onTextLayout;
    public final MutableInteractionSource eventSink;
    public final CursorBrush cursorBrush;
    public final ComposableLambdaImpl content;
    /**
     * changed covers the earlier parameters and changed1 covers the later ones. Both are replayed
     * on every restart.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SearchFieldLambda(String value, Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, SearchTextStyle textStyle, TextFieldConfig textFieldConfig, InteractionConfig interactionConfig, boolean singleLine, int maxLines, int minLines, InteractionSourceHolder interactionSourceHolder, Function1 onTextLayout, MutableInteractionSource eventSink, CursorBrush cursorBrush, ComposableLambdaImpl content, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.textFieldConfig = textFieldConfig;
        this.interactionConfig = interactionConfig;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSourceHolder = interactionSourceHolder;
        this.onTextLayout = onTextLayout;
        this.eventSink = eventSink;
        this.cursorBrush = cursorBrush;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only the first mask gets bit 0 or-ed in. The second mask goes through updateChangedFlags
        // as stored. For example, changed 0 and changed1 8 give inputs of 1 and 8.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // defaults is forwarded untouched, because it records which parameters took default
        // values, and a restart does not change that.
        int defaultFlags = this.defaults;
        SearchFieldKt.SearchField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.textFieldConfig, this.interactionConfig, this.singleLine, this.maxLines, this.minLines, this.interactionSourceHolder, this.onTextLayout, this.eventSink, this.cursorBrush, this.content, composer, flags, flags1, defaultFlags);
        return Unit.INSTANCE;
    }
}
