/*
 * Renders one of three composable bodies, chosen by the constructor used. Variant 0 lays out a
 * full-size column holding a back button, a title-and-details column, a divider, and a column that
 * shows either an error title or the parking type list. Variants 1 and 2 forward their three
 * captured values to AreaBadge and to the remove-card error content. Each layout node is built the
 * same way: open a reusable node, create or reuse it, apply the measure policy, locals, key hash
 * and modifier, emit its children, then close it.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.epclient.web.data.ParkingAreaType;
import net.quarotro.android.parking.flows.multitype.models.MultiTypeParkingListState;
import net.quarotro.android.payments.card.remove.RemoveCardUiState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.collections.immutable.ExtensionsKt;

public final class ParkingFlowContent implements Function2 {
    /**
     * Set only by the constructors: 0 for the parking screen, 1 for the badge, 2 for the
     * remove-card error. Invoke sends every value other than 0 and 1 to the remove-card branch.
     */
    public final int variant;
    /**
     * What first, second and third hold changes with the variant, so the casts in invoke must
     * match the constructor that ran.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Variant 0. Invoke uses first as the back action, second as the screen state, and third as
     * the callback handed to ParkingTypeList.
     */
    public ParkingFlowContent(Function0 onBack, MultiTypeParkingScreenState screenState, Function1 onTypeSelected) {
        this.variant = 0;
        this.first = onBack;
        this.second = screenState;
        this.third = onTypeSelected;
    }

    /**
     * Variant 2 stores the error in second and the action in first, the reverse of the parameter
     * order, to match the casts in the default branch.
     */
    public ParkingFlowContent(RemoveCardUiState.Error error, Function0 onAction, Modifier modifier, int i) {
        this.variant = 2;
        this.second = error;
        this.first = onAction;
        this.third = modifier;
    }

    /**
     * Variant 1. The label, area type and modifier reach AreaBadge in this order.
     */
    public ParkingFlowContent(String label, ParkingAreaType parkingAreaType, Modifier modifier, int i) {
        this.variant = 1;
        this.first = label;
        this.second = parkingAreaType;
        this.third = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The body runs unless the mask's low two bits equal 2. For a mask of 2, (2 & 3)
                // == 2 and skipping is allowed, while 0 or 1 forces the body to run. mask & 1 is
                // passed as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The outer column is sized by androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f) on top of
                    // FillModifiers.apply.
                    Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f).o(FillModifiers.apply(Modifier.Companion));
                    // The same top alignment and arrangement serve all three columns, so each
                    // column builds its measure policy from identical inputs.
                    Alignment.Horizontal horizontalAlignment = AlignmentFunction.Companion.Top;
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
                    // The composer's long key hash is folded to an int with Long.hashCode before
                    // it is stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // This single node factory creates all three layout nodes.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emitting a node needs an applier. With none, invalidApplier is called and
                    // the body goes no further.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The outer node stays open while the back button, both inner columns and the
                    // divider are emitted, so all of them become its children.
                    composer.startReusableNode();
                    // The node is created from nodeFactory only when composer.getInserting() is true.
                    // Otherwise the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The outer node's properties are applied in a fixed order: measure policy,
                    // locals, key hash, deactivation assertion, then modifier. These setters are
                    // reused for both inner columns.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    unnamed.UpdaterUtils.set(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    unnamed.UpdaterUtils.set(composer, locals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    unnamed.UpdaterUtils.init(composer, keyHash, setKeyHash);
                    Function1 applyEffect = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    unnamed.UpdaterUtils.reconcile(composer, applyEffect);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    unnamed.UpdaterUtils.set(composer, composedModifier, setModifier);
                    // The back button is the outer column's first child, so it sits above the
                    // title section.
                    ParkingScreens.BackButton((Function0) first, composer, 0);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    // The inner columns get the plain Modifier.Companion, so only the outer column
                    // is sized to fill the screen.
                    Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    unnamed.UpdaterUtils.set(composer, measurePolicy2, setMeasurePolicy);
                    unnamed.UpdaterUtils.set(composer, locals2, setLocals);
                    // Inner nodes set the key hash and run the deactivation assertion in one
                    // helper call, instead of the separate init and reconcile calls used for the
                    // outer node.
                    ComposeHelper.composeFirst(keyHash2, composer, setKeyHash, composer, applyEffect);
                    unnamed.UpdaterUtils.set(composer, composedModifier2, setModifier);
                    // The title comes first and the area details from the screen state follow,
                    // both inside the first inner column.
                    ParkingScreens.SectionHeader(ParkingFlowResources.multi_type_parking_flow_title, composer, 0);
                    ParkingScreens.ParkingAreaDetails((MultiTypeParkingScreenState) second, composer, 0);
                    // Closes the title and details column. Every node opened above needs exactly
                    // one composer.endNode(). Three nodes are opened, so there are three calls.
                    composer.endNode();
                    // The divider sits between the two inner columns as a direct child of the
                    // outer one. Its colour is read from LocalColorPalette during composition.
                    DividerKt.paddedDivider(null, 1, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).getDivider(), composer, 48, 1);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
                    int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier3 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    unnamed.UpdaterUtils.set(composer, measurePolicy3, setMeasurePolicy);
                    unnamed.UpdaterUtils.set(composer, locals3, setLocals);
                    ComposeHelper.composeFirst(keyHash3, composer, setKeyHash, composer, applyEffect);
                    unnamed.UpdaterUtils.set(composer, composedModifier3, setModifier);
                    // An ERROR list state shows the missing-types title in place of the list. The
                    // two different group keys keep each branch's slots apart when the state
                    // changes.
                    if (((MultiTypeParkingScreenState) second).areaListState == MultiTypeParkingListState.ERROR) {
                        composer.startReplaceGroup(53252835);
                        ParkingScreens.SectionTitle(ParkingErrorResources.multi_type_parking_missing_parking_types, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(53365210);
                        // The parking types are copied into an immutable list before being passed,
                        // with third as the list's callback.
                        ParkingScreens.ParkingTypeList(ExtensionsKt.toImmutableList(((MultiTypeParkingScreenState) second).parkingTypes), (Function1) third, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // The first call closes the list column and the second closes the outer
                    // column. The first inner column was already closed above.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Nothing changed and skipping was allowed, so the previously emitted group is
                    // kept as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 1 and 2 only unbox the incoming mask, so a null mask fails here. They
            // forward androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) instead of the incoming mask.
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The label, area type and modifier are passed in the order the variant 1
                // constructor stored them.
                AreaBadgeKt.AreaBadge((String) first, (ParkingAreaType) second, (Modifier) third, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The error comes from second, the action from first and the modifier from third,
                // which undoes the swapped storage of the variant 2 constructor.
                CardRemoveErrorSheets.RemoveCardErrorContent((RemoveCardUiState.Error) second, (Function0) first, (Modifier) third, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
