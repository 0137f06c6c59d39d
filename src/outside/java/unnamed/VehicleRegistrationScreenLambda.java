/*
 * Composable lambda with two modes, chosen by constructor. The fragment constructor sets kind 0,
 * which calls the fragment's RegistrationContent. The other constructor sets kind 1, which emits a
 * layout node whose modifier carries a remembered first-load callback; the node holds the slot
 * content followed by the menu provider's content. All fields are shared between the two modes,
 * and their types differ by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.management.screens.registration.AddVehicleInRegistrationFragment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

public final class VehicleRegistrationScreenLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the fragment for kind 0 and the first-load state for kind 1. content, provider and
     * action likewise change type by kind.
     */
    public final Object source;
    public final Object content;
    public final Object provider;
    public final Object action;

    public VehicleRegistrationScreenLambda(Modifier modifier, MutableState firstLoad, ComposableLambdaImpl content,
            androidx.compose.foundation.text.contextmenu.provider.a provider, Function0 action) {
        this.kind = 1;
        this.modifier = modifier;
        this.source = firstLoad;
        this.content = content;
        this.provider = provider;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AddVehicleInRegistrationFragment addVehicleInRegistrationFragment = (AddVehicleInRegistrationFragment) this.source;
                NavHostController mfvNavController = (NavHostController) this.content;
                TextProvider2 textProvider2 = (TextProvider2) this.provider;
                VehicleManagementNavigation2 vehicleManagementNavigation2 = (VehicleManagementNavigation2) this.action;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // A fixed value of 3073 goes through updateChangedFlags in place of the incoming
                // integer, which is read and dropped.
                int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                addVehicleInRegistrationFragment.RegistrationContent(mfvNavController, textProvider2, vehicleManagementNavigation2, this.modifier, composer, b);
                return Unit.INSTANCE;
            default:
                MutableState firstLoad = (MutableState) this.source;
                ComposableLambdaImpl slotContent = (ComposableLambdaImpl) this.content;
                androidx.compose.foundation.text.contextmenu.provider.a menuProvider = (androidx.compose.foundation.text.contextmenu.provider.a) this.provider;
                Function0 onAction = (Function0) this.action;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping. For example, 2 may skip and 3 runs.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The FirstLoadCallback is created only when nothing is remembered yet and
                    // reused afterwards, so the modifier keeps the same callback instance across
                    // recompositions.
                    Object y = composer2.rememberedValue();
                    if (y == Composer.Companion.getEmpty()) {
                        y = new FirstLoadCallback(firstLoad);
                        composer2.updateRememberedValue(y);
                    }
                    Modifier modifier2 = ModifierUtilsKt.composeWith(this.modifier, (Function1) y);
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(BoxAlignment.Companion.defaultAlignment, true);
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                    // A node can be emitted only when an applier is present; without one,
                    // invalidApplier is called and the method throws.
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    // Creates a new layout node while inserting, and reuses the existing node on
                    // recomposition.
                    if (composer2.getInserting()) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are all applied to
                    // the node before any child is composed.
                    unnamed.UpdaterUtils.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUpdater.applyUpdate(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Everything emitted between startReusableNode and endNode becomes a child of
                    // this node: the slot content first, then the menu content.
                    slotContent.invoke(composer2, Integer.valueOf(0));
                    menuProvider.b(onAction, composer2, 6);
                    composer2.endNode();
                } else {
                    // Skipping leaves the previously emitted node and its children in place.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public VehicleRegistrationScreenLambda(AddVehicleInRegistrationFragment fragment, NavHostController navController,
            TextProvider2 textProvider, VehicleManagementNavigation2 navigation, Modifier modifier, int i) {
        // Kind 0 reads the modifier too, so it is stored alongside the four typed fields.
        this.kind = 0;
        this.source = fragment;
        this.content = navController;
        this.provider = textProvider;
        this.action = navigation;
        this.modifier = modifier;
    }
}
