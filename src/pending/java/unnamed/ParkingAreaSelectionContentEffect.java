package unnamed;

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

/**
 * Composable body of the parking area selection screen: header with top bar and title, a divider,
 * then a weighted body with either a missing-types message or the info card, vehicle and area
 * list.
 */
public final class ParkingAreaSelectionContentEffect implements Function2 {
    public final Function0 onTopBarAction;
    public final ParkingAreaSelectionState state;
    public final boolean missingParkingTypes;
    public final Function0 onVehicleClick;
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
        // When changed & 3 equals 2 the second argument is false and the else branch runs instead
        // of the body.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            Modifier fillModifier = ModifierSizing.fillBoth;
            Modifier.Companion baseModifier = Modifier.Companion.a;
            Modifier rootModifier = fillModifier.o(FillModifiers.build(baseModifier));
            Arrangement.k arrangement = Arrangement.c;
            BiasAlignment.Horizontal alignment = Alignment.Companion.start;
            // Every layout node below repeats one sequence: measure policy, key hash, locals and
            // materialized modifier are taken before the node is opened, then set on it in a fixed
            // order.
            androidx.compose.foundation.layout.c rootPolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0);
            int rootKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap rootLocals = composer.o();
            Modifier rootMaterialized = ComposedModifierKt.c(composer, rootModifier);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Nodes can only be emitted with an applier present; invalidApplier throws, so the
            // throw after it is never reached.
            if (composer.k() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.D();
            // On the first pass the node is built with constructor; on later passes the existing
            // node is kept.
            if (composer.f()) {
                composer.G(constructor);
            } else {
                composer.p();
            }
            Function2<ComposeUiNode, NodeMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
            // Measure policy, locals, key hash, callback and modifier are applied in the same
            // order for every node below.
            NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, rootLocals, setLocals);
            Integer rootKeyHashValue = rootKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            NodeUpdater.setHash(composer, rootKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.k;
            NodeUpdater.applyCallback(composer, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, rootMaterialized, setModifier);
            androidx.compose.foundation.layout.c headerPolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0);
            int headerKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap headerLocals = composer.o();
            Modifier headerMaterialized = ComposedModifierKt.c(composer, baseModifier);
            if (composer.k() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(constructor);
            } else {
                composer.p();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocals, setLocals);
            // Key hash and node callback are applied in one call here, in the same position as for
            // the root node.
            KeyHashUpdater.update(headerKeyHash, composer, setKeyHash, composer, nodeCallback);
            NodeUpdater.set(composer, headerMaterialized, setModifier);
            // The top bar goes first inside the header node, above the title node.
            ParkingAreaSelectionContent.rallyTopBar(onTopBarAction, composer, 0);
            androidx.compose.foundation.layout.c titlePolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0);
            int titleKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap titleLocals = composer.o();
            Modifier titleMaterialized = ComposedModifierKt.c(composer, baseModifier);
            if (composer.k() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(constructor);
            } else {
                composer.p();
            }
            NodeUpdater.set(composer, titlePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, titleLocals, setLocals);
            KeyHashUpdater.update(titleKeyHash, composer, setKeyHash, composer, nodeCallback);
            NodeUpdater.set(composer, titleMaterialized, setModifier);
            ParkingAreaSelectionContent.titleText(ParkingFlowStrings.multi_choice_parking_flow_title, composer, 0);
            ParkingAreaSelectionState state = this.state;
            ParkingAreaSelectionContent.textContent(state, composer, 0);
            // Closes the title node; the next close ends the header node after the divider is
            // added.
            composer.s();
            // Divider color comes from the app colors composition local, so it follows the current
            // theme.
            DividerComposables.paddedDivider(null, 1, ((AppColors) composer.P(AppColorLocals.localAppColors)).divider, composer, 48, 1);
            composer.s();
            // Weight must be greater than zero; the fixed weight 1 always meets this.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The body takes weight 1, coerced to at most Float.MAX_VALUE, and is draggable with a
            // drag state kept across passes.
            Modifier bodyModifier = DragStateHelpers.draggableModifier(new ElevationModifierElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), DragStateHelpers.rememberDragState(composer));
            androidx.compose.foundation.layout.c bodyPolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0);
            int bodyKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap bodyLocals = composer.o();
            Modifier bodyMaterialized = ComposedModifierKt.c(composer, bodyModifier);
            if (composer.k() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(constructor);
            } else {
                composer.p();
            }
            NodeUpdater.set(composer, bodyPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, bodyLocals, setLocals);
            KeyHashUpdater.update(bodyKeyHash, composer, setKeyHash, composer, nodeCallback);
            NodeUpdater.set(composer, bodyMaterialized, setModifier);
            // Each branch opens its own group with a distinct key, and every group opened by
            // composer.O is closed by a matching composer.I, so both branches keep the structure
            // balanced.
            if (this.missingParkingTypes) {
                composer.O(-994032171);
                ParkingAreaSelectionContent.messageText(MultiParkingStrings.multi_type_parking_missing_parking_types, composer, 0);
                composer.I();
            } else {
                composer.O(-993806615);
                // infoMessage and vehicle are read once here and reused by every section below.
                String infoMessage = state.infoMessage;
                VehicleListItemContentData vehicle = state.vehicle;
                if (infoMessage == null) {
                    composer.O(-993823449);
                    composer.I();
                } else {
                    composer.O(-993823448);
                    // First pass finds emptyMarker and stores a new value starting at TRUE; later
                    // passes read the same value back, so a dismissed card stays hidden.
                    Object stored = composer.y();
                    Composer.Companion.a emptyMarker = Composer.Companion.a;
                    if (stored == emptyMarker) {
                        stored = androidx.compose.runtime.r.g(Boolean.TRUE);
                        composer.r(stored);
                    }
                    ObservableValue infoVisible = (MutableState) stored;
                    if ((Boolean) infoVisible.getValue()) {
                        composer.O(-219678726);
                        String infoTitle = state.infoTitle;
                        // The dismiss action is stored once and reused, so the card receives the
                        // same callback instance on every pass.
                        Object dismissAction = composer.y();
                        if (dismissAction == emptyMarker) {
                            dismissAction = new StateFlagAction(infoVisible, 2);
                            composer.r(dismissAction);
                        }
                        ParkingAreaSelectionContent.InfoCard(384, composer, infoTitle, infoMessage, (Function0) dismissAction);
                    } else {
                        composer.O(-223206278);
                    }
                    composer.I();
                    Unit unit = Unit.INSTANCE;
                    composer.I();
                }
                // With no vehicle, an empty group is still opened and closed so the slot layout
                // matches.
                if (vehicle == null) {
                    composer.O(-993420139);
                    composer.I();
                } else {
                    composer.O(-993420138);
                    Modifier vehiclePadding = PaddingModifiers.padding(baseModifier, 16);
                    androidx.compose.foundation.layout.c vehiclePolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0);
                    int vehicleKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap vehicleLocals = composer.o();
                    Modifier vehicleMaterialized = ComposedModifierKt.c(composer, vehiclePadding);
                    if (composer.k() == null) {
                        ApplierChecks.invalidApplier();
                        throw null;
                    }
                    composer.D();
                    if (composer.f()) {
                        composer.G(constructor);
                    } else {
                        composer.p();
                    }
                    NodeUpdater.set(composer, vehiclePolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, vehicleLocals, setLocals);
                    KeyHashUpdater.update(vehicleKeyHash, composer, setKeyHash, composer, nodeCallback);
                    NodeUpdater.set(composer, vehicleMaterialized, setModifier);
                    String vehicleLabel = StringResource.resolve(composer, ParkingFlowStrings.vehicle_item_label);
                    TextStyle labelStyle = ((AppTypography) composer.P(TypographyLocals.localTypography)).bodyEmphasisMedium;
                    Modifier labelPadding = PaddingModifiers.paddingWithDefaults(baseModifier, 0.0F, 0.0F, 0.0F, 8, 7);
                    RallyListItem[] items = new RallyListItem[1];
                    LegacyAdaptingPlatformTextStyle.Text(vehicleLabel, labelPadding, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131068);
                    // One-item list; onVehicleClick is handed to the created item.
                    items[0] = VehicleListItemsKt.createVehicleListItem(vehicle, onVehicleClick, true, composer);
                    RallyListItemsKt.RallyList(ImmutableCollectionsKt.immutableListOf(items), null, false, null, composer, 0, 14);
                    // Closes the vehicle node opened above.
                    composer.s();
                    Unit unit = Unit.INSTANCE;
                    composer.I();
                }
                Modifier listPadding = PaddingModifiers.padding(baseModifier, 16);
                androidx.compose.foundation.layout.c listPolicy = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0);
                int listKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap listLocals = composer.o();
                Modifier listMaterialized = ComposedModifierKt.c(composer, listPadding);
                if (composer.k() == null) {
                    ApplierChecks.invalidApplier();
                    throw null;
                }
                composer.D();
                if (composer.f()) {
                    composer.G(constructor);
                } else {
                    composer.p();
                }
                NodeUpdater.set(composer, listPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, listLocals, setLocals);
                KeyHashUpdater.update(listKeyHash, composer, setKeyHash, composer, nodeCallback);
                NodeUpdater.set(composer, listMaterialized, setModifier);
                // The parking type title is shown only when a vehicle is present; the area list
                // below is shown either way.
                if (vehicle == null) {
                    composer.O(-89100310);
                } else {
                    composer.O(-89100309);
                    String typeTitle = StringResource.resolve(composer, ParkingFlowStrings.multi_choice_parking_flow_parking_type_title);
                    TextStyle typeTitleStyle = ((AppTypography) composer.P(TypographyLocals.localTypography)).bodyEmphasisMedium;
                    LegacyAdaptingPlatformTextStyle.Text(typeTitle, PaddingModifiers.paddingWithDefaults(baseModifier, 0.0F, 0.0F, 0.0F, 8, 7), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            typeTitleStyle, composer, 48, 0, 131068);
                    Unit unit = Unit.INSTANCE;
                }
                composer.I();
                // Areas are passed as an immutable list; selectable and onOutput go with them to
                // the list.
                ParkingAreaSelectionContent.ParkingAreaList(0, ImmutableCollectionsKt.asImmutableList(state.parkingAreas), composer, null, this.onOutput, this.selectable);
                composer.s();
                composer.I();
            }
            // Closes the body node, then the root node.
            composer.s();
            composer.s();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
