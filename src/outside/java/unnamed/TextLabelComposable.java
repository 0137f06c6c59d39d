/*
 * Implements two Compose content lambdas in one class, selected by a kind that each constructor
 * fixes. Kind 0 emits a rounded, clickable box holding padded, snackbar-colored text, and
 * remembers a TrackAndRunAction built from the index callback and action as its click handler.
 * Kind 1 forwards its captured text, navigator, modifier and view model to VehicleListScreen. Both
 * expect a Composer and a boxed Integer of changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import net.quarotro.android.camerapark.vehiclelist.VehicleListScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class TextLabelComposable implements Function2 {
    /**
     * 0 selects the clickable label and 1 the vehicle list; what primary, secondary and callback
     * hold depends on it.
     */
    public final int kind;
    public final String text;
    public final Object primary;
    public final Object secondary;
    public final Object callback;

    public TextLabelComposable(MutableInteractionSource eventSink, IndexCallback3 indexCallback, Function0 action, String str) {
        this.kind = 0;
        this.primary = eventSink;
        this.secondary = indexCallback;
        this.callback = action;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MutableInteractionSource eventSink = (MutableInteractionSource)this.primary;
                IndexCallback3 indexCallback = (IndexCallback3)this.secondary;
                Function0 action = (Function0)this.callback;
                Composer composer = (Composer)obj;
                int intValue = ((Integer)obj2).intValue();
                // The low two bits of the changed flags decide skipping. For example, intValue 2
                // gives 2 & 3 == 2, so the first argument is false and the composer may skip to
                // the group end. Any other low-bit pattern forces execution.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier styledModifier = OptionalModifierKt.withIndication(JwtJsonUtils.clip(ComposeCalls.heightIn(modifier, 0.0F, 52, 1), ShapeFactory.rounded(4)), eventSink, BorderStyles.create(0.0F, 7, 0L, false));
                    // Uses | rather than || so both changed checks always run, each recording its
                    // value in the composer's slots in order.
                    boolean changed = composer.changedInstance(indexCallback) | composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    // The click handler is rebuilt only when the index callback or action changed,
                    // or when the slot still holds the empty marker on first composition.
                    // Otherwise the stored instance is reused, so clickable sees the same lambda
                    // across recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TrackAndRunAction(indexCallback, action);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier clickableModifier = ClickableModifier.clickable(styledModifier, eventSink, ClickDefaults.indication, false, null, (Function0)remembered, 28);
                    MeasurePolicy measurePolicy = BoxMeasurePolicy.create(AlignmentFunction.Companion.Center, false);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // Emitting a node needs an applier; with none, invalidApplier() is called and
                    // the method does not continue.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node is created from the factory; on recomposition
                    // the existing node is reused and only the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier must be set
                    // between startReusableNode and endNode so they target the node just created
                    // or reused.
                    unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    UpdaterUtils.apply(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Text color and style come from composition locals, so this label follows
                    // whatever palette and typography the enclosing theme provides.
                    long textColor = ((ThemeColors)composer.consume(LocalColorPalette.getLocalColorPalette())).getSnackbar().contentColor;
                    TextStyle textStyle = ((AppTypography)composer.consume(ProviderHolder2.provider)).getBodyEmphasisMedium();
                    Modifier paddedModifier = ComposeCalls.padding(modifier,  16,  0.0F,  2);
                    ComposeCalls.Text(this.text, paddedModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // Every kind other than 0 falls through to here, casting the three fields to the vehicle
        // list types.
        VehicleListNavigator vehicleListNavigator = (VehicleListNavigator)this.primary;
        Modifier modifier = (Modifier)this.secondary;
        CarsViewModel carsViewModel = (CarsViewModel)this.callback;
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        VehicleListScreenContentKt.VehicleListScreen(this.text, vehicleListNavigator, modifier, carsViewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public TextLabelComposable(String str, VehicleListNavigator vehicleListNavigator, Modifier modifier, CarsViewModel carsViewModel, int i) {
        this.kind = 1;
        this.text = str;
        this.primary = vehicleListNavigator;
        this.secondary = modifier;
        this.callback = carsViewModel;
    }
}
