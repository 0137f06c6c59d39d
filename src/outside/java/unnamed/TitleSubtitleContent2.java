/*
 * Composable content that builds a top-aligned, start-aligned column. The column holds the title
 * in the title style and the pair's first string in the body style. It also holds the pair's
 * second string in the body style when that string is non-null. All lines use the palette's text
 * color. The column node is emitted by hand through the applier, node and updater steps, and the
 * optional line sits in keyed replace groups.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleSubtitleContent2 implements Function2 {
    public final Pair<String, String> $texts;
    public final String $title2;

    /**
     * The pair is the first parameter but the title is assigned first. The pair's second value may
     * be null, and that case is handled in invoke.
     */
    public TitleSubtitleContent2(Pair<String, String> pair, String str) {
        this.$title2 = str;
        this.$texts = pair;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Column measure policy: children are stacked from the top and aligned to the start
            // edge, with flags 0.
            androidx.compose.ui.layout.MeasurePolicy a2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentFunction.Companion.Start, composer, 0);
            // The key hash, locals and materialized plain modifier are read before the node is
            // opened, then written into it by the setters below.
            int i = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap o = composer.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // With no applier no node can be emitted, so the branch calls invalidApplier and
            // throws.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and updated.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are written in the same order as
            // for other hand-built layout nodes, before any child text is emitted.
            unnamed.UpdaterUtils.set(composer, a2, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, o, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UpdaterUtils.apply(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, c, ComposeUiNode.Companion.getSetModifier());
            // The typography and palette locals are kept in variables and consumed again for each
            // text line.
            ProvidableCompositionLocal behaviorStore = ProviderHolder2.provider;
            TypeStyle textStyle = ((AppTypography) composer.consume(behaviorStore)).titleStyle;
            ProvidableCompositionLocal behaviorStore2 = LocalColorPalette.getLocalColorPalette();
            long j = ((ThemeColors) composer.consume(behaviorStore2)).textColor;
            ComposeCalls.Text(this.$title2, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            Pair<String, String> pair = this.$texts;
            String first = pair.getFirst();
            TypeStyle firstStyle = ((AppTypography) composer.consume(behaviorStore)).bodyStyle;
            ComposeCalls.Text(first, null, ((ThemeColors) composer.consume(behaviorStore2)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, firstStyle, composer, 0, 0, 131066);
            String second = pair.getSecond();
            // Both branches open a replace group with its own key, even the empty one. Switching
            // between a null and a non-null second string therefore replaces this slot rather than
            // shifting later content.
            if (second == null) {
                composer.startReplaceGroup(810741037);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(810741038);
                TypeStyle secondStyle = ((AppTypography) composer.consume(behaviorStore)).bodyStyle;
                ComposeCalls.Text(second, null, ((ThemeColors) composer.consume(behaviorStore2)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            // Closes the column node opened by composer.startReusableNode().
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
