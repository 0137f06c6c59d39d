/*
 * Compose content for a padded column section holding an icon, a title label and a secondary
 * button that calls onClick. It builds the column node directly through the Composer, emitting
 * children between startReusableNode and endNode, and skips all work when shouldExecute says
 * nothing needs running. The icon resource, icon colour and title text style come from composition
 * locals read on each run.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtons;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;

public final class SectionContent2 implements Function2 {
    public final Function0 onClick;
    public final String title;
    public final String buttonText;

    public SectionContent2(String str, String str2, Function0 function0) {
        this.onClick = function0;
        this.title = str;
        this.buttonText = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is false only when the low two flag bits equal 2. For example, flags
        // 2 give shouldExecute(false, 0) and flags 3 give (true, 1). A false result skips to the
        // group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The same 16 sets both the column padding and the spacer after the title.
            float f = 16;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier padded = PaddingModifiers.padding(companion, f);
            androidx.compose.ui.layout.MeasurePolicy cVar = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The composite key hash is read before the node is created and written to it through
            // init below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionScope = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Creating nodes needs an applier; without one, invalidApplier is called and the
            // method ends with a throw.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is made from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // These setters run after the node is created or reused and before any child is
            // emitted, so the measure policy, locals, key hash and modifier apply to this column.
            unnamed.UpdaterUtils.set(composer, cVar, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, compositionScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier iconModifier = SizeModifiers.size(companion, 56);
            Painter painter = ComposeCalls.painterResource(((AccountIconResources) composer.consume(CacheHolder3.cache)).headerIcon, composer, 0);
            long iconColor = ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).iconColor;
            // The icon has an empty content description, size 56 from iconModifier, and the
            // palette's iconColor as its tint.
            PainterImageKt.PainterImage(painter, "", iconModifier, null, null, 0.0f, ComposeCalls.tint(iconColor, 5), composer, 440, 56);
            ComposeCalls.Spacer(SizeModifiers.height(companion, 8), composer, 0);
            TextStyle textStyle = ((AppTypography) composer.consume(ProviderHolder2.provider)).getTitleExtraSmall();
            DialogKt.Label(this.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
            ComposeCalls.Spacer(SizeModifiers.height(companion, f), composer, 0);
            Function0 function02 = this.onClick;
            boolean changed = composer.changed(function02);
            // On first composition rememberedValue returns Composer.Companion.getEmpty(), which
            // also forces a new handler below.
            Object remembered = composer.rememberedValue();
            // Reuse the remembered click handler unless the callback changed
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new InvokeDelegate(0, function02);
                composer.updateRememberedValue(remembered);
            }
            RallyButtons.SecondaryButton(this.buttonText, null, (Function0) remembered, null, null, composer, 0, 26);
            // Closes the node opened by startReusableNode, so every child must be emitted before
            // this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
