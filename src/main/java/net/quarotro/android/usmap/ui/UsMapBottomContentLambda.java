/*
 * Emits the bottom content of the map screen: a full-width Box layout node, padded on every side,
 * that holds one SelectedAreaCardConnector. Compose invokes the lambda with a Composer and an
 * integer of changed flags. The lambda reads the current selection, the parking area count, the
 * zone mode and the snapshot source from the captured fields. Two click handlers are built from
 * the captured MapBottomCallbacks and kept in remembered slots, so the card gets the same function
 * instances across recompositions until the callbacks object changes.
 */
package net.quarotro.android.usmap.ui;

import unnamed.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.android.sac.composable.SelectedAreaCardConnectorKt;

import unnamed.AppTheme2;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ForgotLpnAnalytics;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ParkingAreaSelection;
import unnamed.ScreenState;
import unnamed.SnapshotSource;
import androidx.compose.ui.Alignment;
import unnamed.ZoneSelectionCallbacks;
import unnamed.MapBottomCallbacks;

public final class UsMapBottomContentLambda implements Function2 {
    public final MapBottomCallbacks listener;
    public final ScreenState state;
    public final SnapshotSource modifier;
    public final int zoneMode;

    public UsMapBottomContentLambda(ScreenState screenState, MapBottomCallbacks mapBottomCallbacks, int i, SnapshotSource snapshotSource) {
        this.state = screenState;
        this.listener = mapBottomCallbacks;
        this.zoneMode = i;
        this.modifier = snapshotSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the flags say whether anything changed, and a value of 2 means
        // nothing did; flags of 0, 1 or 3 pass true here. When the body is bypassed,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Box layout node that hosts the selected area card
            // The card spans the width, inset by the theme's regular spacing (AppDimensions.spacing.regular, 16dp).
            Modifier paddedModifier = ComposeCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f);
            // Children are placed at the top start, and the false argument keeps the Box from
            // passing its minimum constraints on to them.
            MeasurePolicy maybeCachedBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int valueHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A composer without an applier cannot create nodes; invalidApplier throws, so the
            // node setup below is never reached in that case.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode must be matched by the endNode call after the card. On the first
            // composition a new node is built from the factory, and later passes reuse the
            // existing one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // pushed into the node through ComposeUiNode's setters before the child card is
            // emitted.
            unnamed.UpdaterUtils.set(composer, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, valueHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            ParkingAreaSelection parkingAreaSelection = this.state.selection;
            MapBottomCallbacks mapBottomCallbacks = this.listener;
            // Each handler has its own remembered slot, read in a fixed order. A handler is
            // rebuilt only when the callbacks object differs from the last composition or its slot
            // is still empty; otherwise the card sees the same function.
            boolean listenerChanged = composer.changed(mapBottomCallbacks);
            Object selectZoneClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (listenerChanged || selectZoneClick == empty) {
                // Bound reference to onSelectZoneClick; the descriptor (J)V means it takes one
                // long and returns nothing.
                selectZoneClick = new SelectZoneClickReference(1, mapBottomCallbacks, ZoneSelectionCallbacks.class, "onSelectZoneClick", "onSelectZoneClick(J)V", 0);
                composer.updateRememberedValue(selectZoneClick);
            }
            KFunction<?> selectZoneFunction = (KFunction) selectZoneClick;
            boolean listenerChangedForDetails = composer.changed(mapBottomCallbacks);
            Object detailsClick = composer.rememberedValue();
            if (listenerChangedForDetails || detailsClick == empty) {
                detailsClick = new ParkingAreaDetailsClickReference(1, mapBottomCallbacks, ZoneSelectionCallbacks.class, "onParkingAreaDetailsClick", "onParkingAreaDetailsClick(J)V", 0);
                composer.updateRememberedValue(detailsClick);
            }
            Collection collection = this.state.parkingAreas;
            // A null area list counts as zero areas, and a list of three passes 3. The details
            // handler is passed before the select-zone handler, and both are cast to Function1, so
            // swapping them would still compile.
            SelectedAreaCardConnectorKt.SelectedAreaCardConnector(parkingAreaSelection, collection != null ? collection.size() : 0, this.zoneMode, this.modifier, (Function1) (KFunction) detailsClick, (Function1) selectZoneFunction, null, null, composer, 0, 192);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
