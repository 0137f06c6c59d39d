/*
 * Composable screen for choosing a parking spot, emitted as one column layout node padded by the
 * side insets. Inside the column it shows a top bar with a back action, a title, an optional
 * search bar and a lazy list of spot items. The items are derived from the spots and the selection
 * callback and kept in remembered snapshot state. The search bar gets a remembered
 * SpotSelectionUpdater built from that state and the callback, and the list reads the state's
 * current value on each composition.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.spots.ui.SpotSelectionKt;
import net.quarotro.rally.components.list.RallyListItemsKt;
import androidx.compose.runtime.MutableState;

public final class SpotSelectionScreen implements Function2 {
    public final Function0 onBack;
    public final ListView2 spots;
    public final boolean showSelection;
    public final Function1 onSpotSelected;
    public final Function0 onDone;

    public SpotSelectionScreen(Function0 onBack, ListView2 spots, boolean showSelection, Function1 onSpotSelected, Function0 onDone) {
        this.onBack = onBack;
        this.spots = spots;
        this.showSelection = showSelection;
        this.onSpotSelected = onSpotSelected;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer content = (Composer) p1;
        int n = (Integer) p2;
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the slot
        // table aligned with the previous composition.
        if (content.shouldExecute((n & 3) != 2, n & 1)) {
            WeakHashMap<View, SearchResultItem2> weakHashMap = SearchResultItem2.viewMap;
            InsetsSideState insetsSideState = SearchResultItem2.Companion.current(content).sideInsets;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier insetsModifier = CorporateSettingsUtilsKt.insetsPadding(modifierCompanion, insetsSideState);
            androidx.compose.ui.layout.MeasurePolicy placeScope = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentFunction.Companion.Top, content, 0);
            // The key hash, composition locals and materialized modifier are computed before the
            // node starts, because the node updates below apply them to it.
            int keyHash = Long.hashCode(content.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localValues = content.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(content, insetsModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // No node can be emitted without an applier; invalidApplier throws in that case.
            if (content.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            content.startReusableNode();
            // On first composition a new node is created from the ComposeUiNode constructor, and
            // on later ones the existing node is reused. startReusableNode must be matched by the
            // endNode after the list.
            if (content.getInserting()) content.createNode(factory); else {
                content.useNode();
            }
            NodeUpdates.set(content, placeScope, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdates.set(content, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdates.setKeyHash(content, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.sideEffect(content, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdates.set(content, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Everything emitted from here until endNode becomes a child of the column node.
            TopBarKt.TopBar(null, this.onBack, null, null, null, content, 0, 29);
            String string = StringResource.stringRes(ParkingStringIds.spot_selection_title, content, 0);
            TextStyleSpec textStyle = ((AppTypography) content.consume(TypographyLocals.LocalAppTypography)).getTitleSmall();
            float f = 16;
            ComposeCalls.Text(string, ComposeCalls.padding(modifierCompanion,  f,  0.0f,  f,  8,  2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, content, 48, 0, 131068);
            ListView2 listView = this.spots;
            // Items are rebuilt only on first composition or when the spots object changes; a
            // different onSpotSelected alone keeps the items built earlier.
            boolean spotsChanged = content.changed(listView);
            Object remembered = content.rememberedValue();
            Function1 function1 = this.onSpotSelected;
            Object empty = Composer.Companion.getEmpty();
            if (spotsChanged || remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SpotSelectionKt.toListItems(listView, function1), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                content.updateRememberedValue(remembered);
            }
            MutableState mutableValue = (MutableState) remembered;
            if (this.showSelection) {
                // Each branch has its own replace-group key, so the updater remembered in the
                // search branch does not share slots with the empty branch when showSelection
                // flips; both branches close at the shared endReplaceGroup.
                content.startReplaceGroup(-266392475);
                // The updater is rebuilt when the state object or the callback changes. The
                // non-short-circuit | makes both changed calls run every time, so each keeps its
                // slot position.
                boolean updaterChanged = content.changed(mutableValue) | content.changed(function1);
                Object updater = content.rememberedValue();
                if (updaterChanged || updater == empty) {
                    updater = new SpotSelectionUpdater(mutableValue, function1);
                    content.updateRememberedValue(updater);
                }
                SpotSelectionKt.SearchBar(listView, (Function1) updater, this.onDone, content, 0);
            } else {
                content.startReplaceGroup(-269131263);
            }
            content.endReplaceGroup();
            // 16 units of padding on all four sides of the list content.
            PaddingValues2 paddingValues = new PaddingValues2(f, f, f, f);
            // Reading the state's value during composition subscribes this scope to it, so a new
            // value recomposes the list.
            ListView2 value = (ListView2) mutableValue.getValue();
            Composer composer = content;
            RallyListItemsKt.LazyRallyList(value, null, paddingValues, null, false, null, composer, 384, 58);
            composer.endNode();
            return Unit.INSTANCE;
        }
        content.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
