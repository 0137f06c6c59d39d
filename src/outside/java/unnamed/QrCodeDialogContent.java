/*
 * Composable body with two behaviors selected by variant. Variant 0 takes a QR code string and a
 * callback. A blank string invokes the callback at once. Otherwise it keeps screen brightness up
 * and lays out a full-size, horizontally centered column: a start-aligned button, then the QR
 * image and a description between two equal flexible spacers, then a primary close button. Any
 * other variant forwards a content scope to a stored composable lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import net.quarotro.android.parking.flows.components.qrcodepage.QrCodePageKt;
import net.quarotro.rally.components.RallyButtons;

public final class QrCodeDialogContent implements Function2 {
    /**
     * Selects the branch in invoke. For variant 0, first and second are a String and a Function0;
     * otherwise they are a ComposableLambdaImpl and a ContentScope.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public QrCodeDialogContent(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips the whole body when mask bits 0 and 1 equal 2, meaning nothing changed and
                // execution is not forced.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A blank code such as "  " invokes the callback and returns before any node
                    // is started, so no endNode call is owed.
                    if (StringsKt.isBlank(str)) {
                        function0.invoke();
                        return Unit.INSTANCE;
                    }
                    QrCodePageKt.ScreenBrightnessEffect(composer, 0);
                    Modifier modifier = ModifierDecorations.decorate(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f));
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
                    // Key hash, composition locals and the materialized modifier are read before
                    // the node starts because they configure the column being created.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.getConstructor();
                    // Layout nodes need an applier; without one, invalidApplier throws.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A node is created on first insertion, and later recompositions reuse the
                    // existing one.
                    if (composer.getInserting()) {
                        composer.createNode(function02);
                    } else {
                        composer.useNode();
                    }
                    // These updater calls write the measure policy, locals, key hash and modifier
                    // into the column node before its children are emitted.
                    unnamed.UpdaterUtils.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Start-aligned top button that runs the same callback as the bottom button.
                    InteractiveButtonKt.InteractiveButton(function0, new DrawNodeElement(androidx.compose.ui.Alignment.Companion.getStart()), false, null, null, LogOnNextAction.contentLambda, composer, 1572864, 60);
                    if (!(1.0F > 0.0)) {
                        Preconditions3.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Both spacers have weight 1 and fill, so leftover height is split evenly and
                    // the QR image and text sit centered between the two buttons.
                    ComposeCalls.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer, 0);
                    QrCodePageKt.QrCodeImage(str, composer, 0);
                    Modifier.Companion aVar3 = Modifier.Companion;
                    Modifier g = ModifierKt.padding(aVar3, 32);
                    String stringRes = StringResource.stringRes(QrCodeResourceIds.qrcode_description, composer, 0);
                    TextStyling textStyle = ((AppTypography) composer.consume(ProviderHolder2.provider)).getBodyMedium();
                    // Description text in the palette's secondary text color and bodyMedium style.
                    ComposeCalls.Text(stringRes, g, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                    if (!(1.0F > 0.0)) {
                        Preconditions3.illegalArgument("invalid weight; must be greater than zero");
                    }
                    ComposeCalls.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer, 0);
                    Modifier buttonModifier = ModifierKt.padding(aVar3, 16);
                    RallyButtons.PrimaryButton(StringResource.stringRes(QrCodeResourceIds.qrcode_close, composer, 0), buttonModifier, function0, null, null, composer, 48, 24);
                    // Closes the column node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.first;
                ContentScope scope = (ContentScope) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Forwards the captured scope and this composer to the stored lambda.
                    composableLambda.invoke(scope, composer, Integer.valueOf(6));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
