/*
 * Composable content with three bodies, selected by the $r8$classId value that each constructor
 * fixes. Id 0 (Function0 constructor) draws a full-size centered box on the palette background and
 * places a dialog window call inside it. Id 1 (Modifier constructor) renders SelectZoneContent.
 * Any other id, set to 2 by the TermsAndConditionsActivity constructor, wraps
 * TermsAndConditionsContent in the flavor theme. Each branch casts $content to the type it
 * expects, so an id that does not match its content type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity;
import net.quarotro.android.zoneselection.ui.SelectZoneContentKt;

public final class ContentLambda4 implements Function2 {
    // Selects which of the merged lambda bodies invoke runs
    public final int $r8$classId;
    /**
     * Holds the single value the chosen constructor captured: a Function0, a Modifier or the
     * activity.
     */
    public final Object $content;

    public ContentLambda4(Function0 function0) {
        this.$r8$classId = 0;
        this.$content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.$r8$classId;
        boolean z = false;
        Object obj3 = this.$content;
        switch (i2) {
            case 0: {
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The background color is read from the color palette composition local, so a
                    // palette change reaches this box when it recomposes.
                    long j = ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).backgroundColor;
                    androidx.compose.ui.graphics.Shape h_a = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    // The background with a rectangle shape comes first in the chain, then
                    // fillMaxSize. The combined modifier is materialized below before it is
                    // written to the node.
                    Modifier o = BackgroundModifier.background(Modifier.Companion, j, h_a).o(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f));
                    LayoutMeasurePolicy d = BoxMeasurePolicy.create(AlignmentFunction.Companion.Center, false);
                    // The composite key hash, the current locals and the materialized modifier are
                    // all read before the node is opened, then written into it by the setters that
                    // follow.
                    int i = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap o2 = composer.getCurrentCompositionLocalMap();
                    Modifier c = ComposedModifierKt.materializeModifier(composer, o);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.getConstructor();
                    // Without an applier no node can be emitted, so the branch calls
                    // invalidApplier and ends by throwing.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new layout node is created through the ComposeUiNode constructor only
                    // while inserting. On recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(function02);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are pushed into the node
                    // in this order through the ComposeUiNode setters.
                    unnamed.UpdaterUtils.set(composer, d, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer, o2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    UpdaterUtils.apply(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer, c, ComposeUiNode.Companion.getSetModifier());
                    // The box's only child: the stored Function0, a DialogWindowOptions built from
                    // 4 and DialogContentHolder.content are passed to
                    // androidx.compose.ui.window.a.a.
                    androidx.compose.ui.window.a.a(function0, new DialogWindowOptions(4), DialogContentHolder.content, composer, 432, 0);
                    // Closes the node opened by composer.startReusableNode(); removing it would leave the node
                    // group unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SelectZoneContentKt.SelectZoneContent(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                TermsAndConditionsActivity activity = (TermsAndConditionsActivity) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int stability = TermsAndConditionsActivity.stability;
                // z is false, so the condition reduces to the same low-two-bits check the other
                // branches use.
                if (composer2.shouldExecute((intValue2 & 3) != 2 ? true : z, intValue2 & 1)) {
                    // The terms content is wrapped in a remembered composable lambda so the same
                    // instance is kept across recompositions. It is then passed as
                    // applyFlavorTheme's content, with the first two arguments null.
                    ComposeFlavorTheme.applyFlavorTheme(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-992266781, true, new TermsAndConditionsContent(activity), composer2, 54), composer2, 384, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects the SelectZoneContent branch.
     */
    public ContentLambda4(Modifier modifier, int i) {
        this.$r8$classId = 1;
        this.$content = modifier;
    }

    /**
     * Selects the default branch, which renders the terms content for this activity.
     */
    public ContentLambda4(TermsAndConditionsActivity termsAndConditionsActivity) {
        this.$r8$classId = 2;
        this.$content = termsAndConditionsActivity;
    }
}
