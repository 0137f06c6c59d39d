/*
 * Composable lambda that emits a Column layout node holding the title over the subtitle,
 * vertically centered and start-aligned. Styles come from the AppTypography composition local
 * (titleStyle, subtitleStyle), and colors from the theme palette (textPrimary, textSecondary).
 * When the Composer reports the group can be skipped, nothing is emitted.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleSubtitleContent implements Function2 {
    public final String title;
    public final String subtitle;

    public TitleSubtitleContent(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        int intValue = (Integer) p1;
        if (p02.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getStart(), p02, 54);
            int compositeKeyHash = Long.hashCode(p02.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap mCompositionLocalScope = p02.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(p02, androidx.compose.ui.Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier, and this branch never returns normally.
            if (p02.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            p02.startReusableNode();
            // A new node is created on first composition; on later passes the existing node is
            // reused and only updated.
            if (p02.getInserting()) {
                p02.createNode(factory);
            } else {
                p02.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are applied to the node
            // between startReusableNode and endNode.
            unnamed.UpdaterUtils.set(p02, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(p02, mCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(p02, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(p02, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(p02, modifier, ComposeUiNode.Companion.getSetModifier());
            // Despite its variable name, this local is read as AppTypography and serves both the
            // title and subtitle styles.
            ProvidableCompositionLocal contentColorKey = ProviderHolder2.provider;
            TypographyStyle style = ((AppTypography) p02.consume(contentColorKey)).titleStyle;
            ProvidableCompositionLocal colorPaletteKey = LocalColorPalette.getLocalColorPalette();
            long color = ((ThemeColors) p02.consume(colorPaletteKey)).textPrimary;
            ComposeCalls.Text(this.title, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, p02, 0, 0, 131066);
            TypographyStyle style2 = ((AppTypography) p02.consume(contentColorKey)).subtitleStyle;
            long color2 = ((ThemeColors) p02.consume(colorPaletteKey)).textSecondary;
            ComposeCalls.Text(this.subtitle, null, color2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style2, p02, 0, 0, 131066);
            // Closes the node opened by startReusableNode, so both Text calls above become its
            // children.
            p02.endNode();
        } else {
            p02.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
