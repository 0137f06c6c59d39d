/*
 * Composable lambda with two kinds, chosen by which constructor is used, and five Object slots
 * holding that constructor's arguments in order. Kind 0 lays out one vehicle list row as a layout
 * node with children spaced 2 apart and aligned to the top. It fills the row with either
 * LpnComponent or the leading text, depending on a feature flag, then the primary or secondary
 * supporting content, then the trailing content when there is one. Kind 1 shows the
 * subscribe-to-park content with the payment and plate callbacks.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.subscriptions.ui.SubscribeToParkUiKt;
import net.quarotro.android.vehicle.plate.LpnComponents;
import net.quarotro.android.vehicle.plate.LpnStyle;
import net.quarotro.rally.components.list.RallyListItem;
import net.quarotro.rally.components.list.RallyListRow;

public final class RallyListRowContent implements Function2 {
    /**
     * 0 when built for a vehicle row and 1 for the subscribe-to-park content; invoke sends any
     * value other than 0 to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public RallyListRowContent(ScaffoldState scaffoldState, VehicleListItemData vehicleListItemData, RallyListItem.Leading.Text leading, RallyListItem.Supporting supporting, RallyListItem.Trailing trailing) {
        this.kind = 0;
        this.first = scaffoldState;
        this.second = vehicleListItemData;
        this.third = leading;
        this.fourth = supporting;
        this.fifth = trailing;
    }

    /**
     * changed is taken but not stored; invoke uses its own flags for this kind.
     */
    public RallyListRowContent(StoreProvider paymentCallbacks, Function1 changeSelectedAccountCallback, Function0 addPaymentMethodCallback, Function0 addPlateCallback, Function0 updatePlateNumberCallback, int changed) {
        this.kind = 1;
        this.first = paymentCallbacks;
        this.second = changeSelectedAccountCallback;
        this.third = addPaymentMethodCallback;
        this.fourth = addPlateCallback;
        this.fifth = updatePlateNumberCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                ScaffoldState rowState = (ScaffoldState) this.first;
                VehicleListItemData vehicle = (VehicleListItemData) this.second;
                RallyListItem.Leading.Text rowItem = (RallyListItem.Leading.Text) this.third;
                RallyListItem.Supporting sideItem = (RallyListItem.Supporting) this.fourth;
                RallyListItem.Trailing trailing = (RallyListItem.Trailing) this.fifth;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // The row is built unless changed & 3 equals 2 and the composer chooses to skip to
                // the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Measure policy for a row whose children are spaced 2 apart and aligned to
                    // the top.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(unnamed.ArrangementSpacing.spacedBy(2), AlignmentFunction.Companion.Top, composer, 6);
                    // The composite key hash, the composition locals and a modifier materialized
                    // for this composer are read before the node starts, then written into it
                    // below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Without an applier no layout node can be created, so invalidApplier is
                    // called to fail instead.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new layout node is built from the ComposeUiNode
                    // constructor; on recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Properties are written through the ComposeUiNode setters in this order:
                    // measure policy, locals, key hash, the deactivated-node check, then the
                    // modifier.
                    unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    UpdaterUtils.applyNodeUpdate(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The flag is read on every recomposition through the state, which must be a
                    // ScaffoldStateImpl. When it is on, the vehicle is drawn as LpnComponent in
                    // SMALL style; otherwise the row item's leading text is shown.
                    boolean lpnComponentEnabled = ((ScaffoldStateImpl) rowState).featureFlags.isEnabled(BaseFeatureFlag.OffstreetLpnComponentCamParkingEnabled.INSTANCE);
                    RallyListRow.Scope scope = RallyListRow.Scope.INSTANCE;
                    if (lpnComponentEnabled) {
                        // Each branch uses its own group key, so toggling the flag replaces the
                        // leading content rather than reusing the other branch's slots.
                        composer.startReplaceGroup(-1584278363);
                        LpnComponents.LpnComponent(vehicle, null, LpnStyle.SMALL, composer, 384, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1584108452);
                        scope.LeadingText(rowItem, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // This outer group holds the supporting content, whose two branches nest their
                    // own groups inside it.
                    composer.startReplaceGroup(-1583990094);
                    if (sideItem instanceof RallyListItem.Supporting.Primary) {
                        composer.startReplaceGroup(855455060);
                        scope.SupportingPrimary((RallyListItem.Supporting.Primary) sideItem, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Supporting content must be Primary or Secondary; any other subtype ends
                        // in the error thrown from noWhenBranchMatched.
                        if (!(sideItem instanceof RallyListItem.Supporting.Secondary)) {
                            throw WhenBranchErrors.noWhenBranchMatched(composer, 855452115);
                        }
                        composer.startReplaceGroup(855458200);
                        scope.SupportingSecondary((RallyListItem.Supporting.Secondary) sideItem, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // With no trailing item an empty group is opened anyway, so the shared end
                    // call stays matched. Its key differs from the other branch's, so adding or
                    // removing the trailing item changes the group.
                    if (trailing == null) {
                        composer.startReplaceGroup(-1583687721);
                    } else {
                        composer.startReplaceGroup(-1583687720);
                        scope.TrailingContent(trailing, true, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the layout node opened by startReusableNode, after all children were
                    // emitted into it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                StoreProvider paymentCallbacks = (StoreProvider) this.first;
                Function1 changeSelectedAccountCallback = (Function1) this.second;
                Function0 addPaymentMethodCallback = (Function0) this.third;
                Function0 addPlateCallback = (Function0) this.fourth;
                Function0 updatePlateNumberCallback = (Function0) this.fifth;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The five callbacks are forwarded in constructor order; the caller's changed
                // value is dropped and updateChangedFlags(7) is passed instead.
                SubscribeToParkUiKt.SubscribeToParkContent(paymentCallbacks, changeSelectedAccountCallback, addPaymentMethodCallback, addPlateCallback, updatePlateNumberCallback, composer2, ComposeChangedFlags2.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
