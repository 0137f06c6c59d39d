/*
 * Emits a parking area selection screen as nested Compose columns built by hand on the given
 * composer. A full-size root column holds a header column (top bar, a title column with title and
 * state text, then a divider) and a weighted, vertically scrolling body. The body shows either a
 * missing-parking-types message, or an optional dismissible info card, an optional vehicle section
 * and the parking area list. Every startReusableNode is paired with a later endNode in nesting
 * order, so any edit must keep node starts and ends balanced on every branch.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import net.quarotro.rally.components.list.RallyListItem;
import net.quarotro.rally.components.list.RallyListItemsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import kotlinx.collections.immutable.ExtensionsKt;

public final class ParkingAreaSelectionContentEffect implements Function2 {
    /**
     * Passed to rallyTopBar in the header.
     */
    public final Function0 onTopBarAction;
    public final ParkingAreaSelectionState state;
    /**
     * When true, the body shows only the missing-parking-types message and skips the info card,
     * vehicle section and area list.
     */
    public final boolean missingParkingTypes;
    public final Function0 onVehicleClick;
    /**
     * Passed, together with selectable, to ParkingAreaList only.
     */
    public final Function1 onOutput;
    public final boolean selectable;

    public ParkingAreaSelectionContentEffect(Function0 onTopBarAction, ParkingAreaSelectionState state, boolean missingParkingTypes, Function0 onVehicleClick, Function1 onOutput, boolean selectable) {
        this.onTopBarAction = onTopBarAction;
        this.state = state;
        this.missingParkingTypes = missingParkingTypes;
        this.onVehicleClick = onVehicleClick;
        this.onOutput = onOutput;
        this.selectable = selectable;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; for example changed 2 gives (2 & 3) == 2, a false first argument, while
        // changed 0 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Fraction 1.0 makes the root take the full available width and height.
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier rootModifier = fillModifier.o(FillModifiers.build(baseModifier));
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            BiasAlignment.Horizontal alignment = Alignment.Companion.getStart();
            // Every column here shares top arrangement and start alignment, so children stack from
            // the top, aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            // Long.hashCode folds the 64-bit composite key into an int by XOR of its two halves,
            // the form the key-hash setter takes.
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Nodes can be emitted only with an applier; invalidApplier throws when there is none,
            // so the throw after it is not reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition createNode builds the node from the ComposeUiNode constructor;
            // on recomposition useNode takes the node already in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash, deactivation callback and modifier are
            // written in this order here and for each column node below.
            unnamed.UpdaterUtils.set(composer, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, rootLocals, setLocals);
            Integer rootKeyHashValue = rootKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            unnamed.UpdaterUtils.init(composer, rootKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.applyCallback(composer, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, rootMaterialized, setModifier);
            // The header column uses the bare base modifier, with no size or padding of its own.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, headerPolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, headerLocals, setLocals);
            KeyHashUpdater.update(headerKeyHash, composer, setKeyHash, composer, nodeCallback);
            unnamed.UpdaterUtils.set(composer, headerMaterialized, setModifier);
            // The top bar is the header's first child, above the title column.
            ParkingAreaSelectionContent.rallyTopBar(onTopBarAction, composer, 0);
            androidx.compose.ui.layout.MeasurePolicy titlePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, titlePolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, titleLocals, setLocals);
            KeyHashUpdater.update(titleKeyHash, composer, setKeyHash, composer, nodeCallback);
            unnamed.UpdaterUtils.set(composer, titleMaterialized, setModifier);
            // Title and state text share one column, which the endNode below closes before the
            // divider is added.
            ParkingAreaSelectionContent.titleText(ParkingFlowStrings.multi_choice_parking_flow_title, composer, 0);
            // The field is copied to a local that the body branch below also reads.
            ParkingAreaSelectionState state = this.state;
            ParkingAreaSelectionContent.textContent(state, composer, 0);
            composer.endNode();
            // The divider color comes from the AppColors composition local read at this point.
            DividerComposables.paddedDivider(null, 1, ((AppColors) composer.consume(AppColorLocals.localAppColors)).divider, composer, 48, 1);
            // Closes the header column; the following children go into the root again.
            composer.endNode();
            // The weight is the constant 1, so this check passes; a weight of zero or less would
            // throw here.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the body the height left under the header, and
            // verticalScroll with a remembered scroll state starting at 0 lets its content scroll
            // inside that height and keep its position across recompositions.
            Modifier bodyModifier = androidx.compose.foundation.ScrollKt.verticalScroll(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy bodyPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int bodyKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, bodyPolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, bodyLocals, setLocals);
            KeyHashUpdater.update(bodyKeyHash, composer, setKeyHash, composer, nodeCallback);
            unnamed.UpdaterUtils.set(composer, bodyMaterialized, setModifier);
            // Each branch opens its own group with a distinct key, and every group opened by
            // composer.startReplaceGroup is closed by a matching composer.endReplaceGroup, so both branches keep the structure
            // balanced.
            if (this.missingParkingTypes) {
                composer.startReplaceGroup(-994032171);
                ParkingAreaSelectionContent.messageText(MultiParkingStrings.multi_type_parking_missing_parking_types, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-993806615);
                // Both fields are read once from the local state for the info card and vehicle
                // sections below.
                String infoMessage = state.infoMessage;
                VehicleListItemContentData vehicle = state.vehicle;
                // An empty group still opens for a null message so that a switch between null and
                // a message changes the group key, which drops the remembered visibility and lets
                // a new message start visible again.
                if (infoMessage == null) {
                    composer.startReplaceGroup(-993823449);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-993823448);
                    // rememberedValue returns the Empty marker the first time this group is
                    // composed; a mutable state set to true is then stored, so the card starts
                    // visible and that value persists across recompositions.
                    Object stored = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (stored == emptyMarker) {
                        stored = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(stored);
                    }
                    State infoVisible = (MutableState) stored;
                    if ((Boolean) infoVisible.getValue()) {
                        composer.startReplaceGroup(-219678726);
                        String infoTitle = state.infoTitle;
                        Object dismissAction = composer.rememberedValue();
                        // The dismiss action is remembered too, so the same instance, bound to the
                        // same infoVisible state, reaches InfoCard on each recomposition.
                        if (dismissAction == emptyMarker) {
                            dismissAction = new StateFlagAction(infoVisible, 2);
                            composer.updateRememberedValue(dismissAction);
                        }
                        ParkingAreaSelectionContent.InfoCard(384, composer, infoTitle, infoMessage, (Function0) dismissAction);
                    } else {
                        // The hidden case opens a different, empty group so the card's slots are
                        // replaced rather than reused when visibility changes.
                        composer.startReplaceGroup(-223206278);
                    }
                    // Closes whichever of the two visibility groups was opened above; the next
                    // endReplaceGroup closes the message group.
                    composer.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                    composer.endReplaceGroup();
                }
                // As with the info message, a null vehicle opens an empty group so the vehicle
                // section's key changes when a vehicle appears or goes away.
                if (vehicle == null) {
                    composer.startReplaceGroup(-993420139);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-993420138);
                    // The vehicle section is its own column with padding 16 around its label and
                    // list.
                    Modifier vehiclePadding = ComposeCalls.padding(baseModifier, 16);
                    androidx.compose.ui.layout.MeasurePolicy vehiclePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int vehicleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap vehicleLocals = composer.getCurrentCompositionLocalMap();
                    Modifier vehicleMaterialized = ComposedModifierKt.materializeModifier(composer, vehiclePadding);
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    unnamed.UpdaterUtils.set(composer, vehiclePolicy, setMeasurePolicy);
                    unnamed.UpdaterUtils.set(composer, vehicleLocals, setLocals);
                    KeyHashUpdater.update(vehicleKeyHash, composer, setKeyHash, composer, nodeCallback);
                    unnamed.UpdaterUtils.set(composer, vehicleMaterialized, setModifier);
                    String vehicleLabel = StringResource.resolve(composer, ParkingFlowStrings.vehicle_item_label);
                    TextStyle labelStyle = ((AppTypography) composer.consume(TypographyLocals.localTypography)).getBodyEmphasisMedium();
                    Modifier labelPadding = ComposeCalls.padding(baseModifier, 0.0F, 0.0F, 0.0F, 8, 7);
                    // The one-element array is filled after the label Text is emitted, so the
                    // label's composer calls come before those of createVehicleListItem.
                    RallyListItem[] items = new RallyListItem[1];
                    ComposeCalls.Text(vehicleLabel, labelPadding, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131068);
                    items[0] = VehicleListItemsKt.createVehicleListItem(vehicle, onVehicleClick, true, composer);
                    // The single vehicle item is shown through RallyList as an immutable list.
                    RallyListItemsKt.RallyList(ExtensionsKt.immutableListOf(items), null, false, null, composer, 0, 14);
                    // Closes the vehicle column before the area list column opens.
                    composer.endNode();
                    Unit unit = Unit.INSTANCE;
                    composer.endReplaceGroup();
                }
                // The area list column is emitted whenever parking types are not missing, with or
                // without a vehicle.
                Modifier listPadding = ComposeCalls.padding(baseModifier, 16);
                androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listPadding);
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                unnamed.UpdaterUtils.set(composer, listPolicy, setMeasurePolicy);
                unnamed.UpdaterUtils.set(composer, listLocals, setLocals);
                KeyHashUpdater.update(listKeyHash, composer, setKeyHash, composer, nodeCallback);
                unnamed.UpdaterUtils.set(composer, listMaterialized, setModifier);
                // The type title shows only with a vehicle; either branch opens a group that the
                // shared endReplaceGroup after the if closes.
                if (vehicle == null) {
                    composer.startReplaceGroup(-89100310);
                } else {
                    composer.startReplaceGroup(-89100309);
                    String typeTitle = StringResource.resolve(composer, ParkingFlowStrings.multi_choice_parking_flow_parking_type_title);
                    TextStyle typeTitleStyle = ((AppTypography) composer.consume(TypographyLocals.localTypography)).getBodyEmphasisMedium();
                    ComposeCalls.Text(typeTitle, ComposeCalls.padding(baseModifier, 0.0F, 0.0F, 0.0F, 8, 7), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            typeTitleStyle, composer, 48, 0, 131068);
                    Unit unit = Unit.INSTANCE;
                }
                composer.endReplaceGroup();
                // The areas are converted to an immutable list and handed, with onOutput and
                // selectable, to ParkingAreaList.
                ParkingAreaSelectionContent.ParkingAreaList(0, ExtensionsKt.toImmutableList(state.parkingAreas), composer, null, this.onOutput, this.selectable);
                // Closes the area list column, then the group of the branch where parking types
                // are not missing.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // These close the body column, then the root column, matching the two outermost
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipped, skipToGroupEnd leaves the nodes from the last composition as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
