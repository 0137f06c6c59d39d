/*
 * Compose content lambda that emits one layout node, a start-aligned column with spacing 2 between
 * its children, holding one or two text lines. The node is created on first composition or reused
 * after that. Its measure policy, composition locals, key hash and modifier are updated, and
 * endNode() closes it after the texts. When titleOnly is false, title appears in bodyMedium with
 * the onSurfaceVariant colour above the second line. When it is true, only the second line
 * appears. The second line uses bodyEmphasisMedium and the onSurface colour, and it carries
 * testTag.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

public final class PlugListItemContent implements Function2 {
    public final boolean titleOnly;
    public final String title;
    public final String testTag;
    public final String subtitle;

    public PlugListItemContent(String str, String str2, String str3, boolean z) {
        this.titleOnly = z;
        this.title = str;
        this.testTag = str2;
        this.subtitle = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // composer.shouldExecute receives bit 0 of the flags and whether the low two bits differ from 2. When
        // it returns false, the body is skipped and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(unnamed.ArrangementSpacing.spacedBy(2), Alignment.Companion.getStart(), composer, 6);
            // The composite key hash is a long; Long.hashCode folds it into the int that the
            // key-hash step below receives.
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            androidx.compose.runtime.Applier<?> applier = composer.getApplier();
            // Without an applier no node can be emitted, so invalidApplier() is called and the
            // code goes no further.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is built with the ComposeUiNode constructor; on
            // recomposition the node already at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            boolean z = this.titleOnly;
            String str = this.title;
            // The two branches use different replace-group keys. Flipping titleOnly therefore
            // replaces this group's contents instead of matching them against the other branch's
            // slots.
            if (!z) {
                composer.startReplaceGroup(-1618510110);
                AppTypography appTypography = composer.consume(ProviderHolder2.provider);
                androidx.compose.ui.text.TextStyle style = appTypography.getBodyMedium();
                ThemeColors themeColors = composer.consume(LocalColorPalette.getLocalColorPalette());
                long j = themeColors.getOnSurfaceVariant();
                ComposeCalls.Text(str, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1619502792);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier semanticsTag = androidx.compose.ui.platform.TestTagKt.testTag(companion, this.testTag);
            // Chooses the emphasised line. With titleOnly true it is title, or subtitle if title
            // is null. With titleOnly false it is always subtitle, because title was drawn above.
            // Example: title "Plug 1", subtitle "22 kW" gives "Plug 1" over "22 kW" when false,
            // and the single line "Plug 1" when true.
            if (!z) {
                str = null;
            }
            if (str == null) {
                str = this.subtitle;
            }
            AppTypography appTypography2 = composer.consume(ProviderHolder2.provider);
            androidx.compose.ui.text.TextStyle style2 = appTypography2.getBodyEmphasisMedium();
            ComposeCalls.Text(str, semanticsTag, composer.consume(LocalColorPalette.getLocalColorPalette()).getOnSurface(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style2, composer, 0, 0, 131064);
            // Closes the node opened by startReusableNode(); both Text calls above were emitted
            // inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
