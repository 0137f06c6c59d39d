/*
 * Renders a map sheet's body as a Compose content lambda. It reads a USMapContentSheetState from
 * stateFlow on each run and takes one of two branches: the visible-areas list, or a message view
 * whose button action depends on the content type. The list branch remembers two callbacks and
 * rebuilds each only when a captured object it uses changes instance. The message branch chooses
 * its action from the content type's ordinal, and for one case also from the location setting and
 * the permission state. When Compose reports nothing to redo, the whole body is skipped.
 */
package net.quarotro.android.visibleareaslist.composable;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.android.location.LocationsPermission;
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature;
import net.quarotro.android.visibleareaslist.util.ContentType;
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel;

import unnamed.AreaSelectionCallback;
import androidx.compose.runtime.State;
import unnamed.ContextAction;
import unnamed.ContextActionGroup;
import unnamed.ContextActionSet;
import unnamed.ContextActionSwitch;
import kotlinx.collections.immutable.ImmutableList;
import unnamed.MapActionHandler;
import unnamed.MapEventSink;
import unnamed.MapEventAction;
import unnamed.MapEventActionGroup;
import unnamed.MessageViewComposables;
import unnamed.MessageViewState;
import androidx.compose.runtime.MutableState;
import unnamed.AreaDetailsClickReference;
import unnamed.ZoomInToUserLocationReference;
import unnamed.SnapshotSource;
import unnamed.USMapContentSheetState;

public final class USMapContentSheetContent implements Function2 {
    public final SnapshotSource areaListener;
    public final MapEventSink areaActions;
    public final Context context;
    public final ImmutableList mapController;
    public final int sheetIndex;
    public final MutableState stateFlow;
    public final USMapContentSheetViewModel viewModel;

    public USMapContentSheetContent(USMapContentSheetViewModel uSMapContentSheetViewModel, ImmutableList listView2, int i, SnapshotSource snapshotSource, MapEventSink mapEventSink, Context context, MutableState mutableValue) {
        this.viewModel = uSMapContentSheetViewModel;
        this.mapController = listView2;
        this.sheetIndex = i;
        this.areaListener = snapshotSource;
        this.areaActions = mapEventSink;
        this.context = context;
        this.stateFlow = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        int intValue = (Integer) o1;
        // The body runs unless the low two bits of the changed flags equal 2 and the composer
        // allows skipping; in that case the else branch keeps the previous output.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            State state = this.stateFlow;
            // Only ContentType.List leads to the list; every other content type goes to the
            // message view.
            if (((USMapContentSheetState) state.getValue()).getContentType() == ContentType.List) {
                // Each branch uses a different replace-group key, so switching branches does not
                // reuse the other branch's remembered slots.
                composer2.startReplaceGroup(955045159);
                USMapContentSheetState uSMapContentSheetState = (USMapContentSheetState) state.getValue();
                USMapContentSheetViewModel uSMapContentSheetViewModel = this.viewModel;
                // The checks are joined with a non-short-circuit `|`, so every
                // changed/changedInstance call runs on every composition and each one reads its
                // own slot in order.
                boolean A = composer2.changedInstance(uSMapContentSheetViewModel);
                ImmutableList listView2 = this.mapController;
                boolean z = A | composer2.changedInstance(listView2);
                int i = this.sheetIndex;
                boolean d = composer2.changed(i) | z;
                SnapshotSource snapshotSource = this.areaListener;
                boolean A2 = composer2.changedInstance(snapshotSource) | d;
                MapEventSink mapEventSink = this.areaActions;
                boolean A3 = A2 | composer2.changedInstance(mapEventSink);
                Object y = composer2.rememberedValue();
                Object companion = Composer.Companion.getEmpty();
                // The callback is rebuilt when any captured input changed, or on first composition
                // when the slot still holds the Empty marker.
                if (A3 || y == companion) {
                    y = new AreaSelectionCallback(uSMapContentSheetViewModel, listView2, i, snapshotSource, mapEventSink);
                    composer2.updateRememberedValue(y);
                }
                Function1 areaSelectionCallback = (Function1) y;
                // The details reference captures only mapEventSink, so only that instance is
                // checked.
                boolean A4 = composer2.changedInstance(mapEventSink);
                Object y2 = composer2.rememberedValue();
                if (A4 || y2 == companion) {
                    // Bound reference to MapActionHandler.onAreaDetailsClick with arity 1, taking
                    // one long argument as its "(J)V" signature shows.
                    y2 = new AreaDetailsClickReference(1, mapEventSink, MapActionHandler.class, "onAreaDetailsClick", "onAreaDetailsClick(J)V", 0);
                    composer2.updateRememberedValue(y2);
                }
                VisibleAreasListContentKt.VisibleAreasListContent(uSMapContentSheetState, areaSelectionCallback, (Function1) ((KFunction) y2), androidx.compose.ui.Modifier.Companion, composer2, SuperZoneMapFeature.$stable, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(955957830);
                MessageViewState messageViewState = ((USMapContentSheetState) state.getValue()).getMessageViewState();
                USMapContentSheetState uSMapContentSheetState2 = (USMapContentSheetState) state.getValue();
                ContentType contentType = uSMapContentSheetState2.getContentType();
                // The switch depends on ContentType's declaration order, so reordering the enum
                // constants changes which action each type gets.
                int ordinal = contentType.ordinal();
                MapEventSink mapEventSink2 = this.areaActions;
                Context context = this.context;
                // Action of the message view's button, chosen by the content type
                Function0 function0;
                switch (ordinal) {
                    case 1:
                        function0 = new MapEventAction(mapEventSink2, 2);
                        break;
                    case 6:
                        function0 = new MapEventActionGroup(mapEventSink2, 3);
                        break;
                    case 3:
                        function0 = new ContextAction(context, 3);
                        break;
                    case 5:
                        // Checks run in order: location off gives ContextActionSwitch; location on
                        // without LocationsPermission.ALL_GRANTED gives ContextActionGroup; only
                        // both satisfied gives the zoom-to-user-location reference.
                        function0 = !uSMapContentSheetState2.isLocationEnabled() ? new ContextActionSwitch(context, 3)
                                : uSMapContentSheetState2.getLocationPermissionState() != LocationsPermission.ALL_GRANTED ? new ContextActionGroup(context, 4)
                                : new ZoomInToUserLocationReference(0, mapEventSink2, MapActionHandler.class,
                                "zoomInToUserLocation", "zoomInToUserLocation()V", 0);
                        break;
                    case 2:
                    case 4:
                        function0 = new ContextActionSet(context, 3);
                        break;
                    default:
                        // Any unlisted ordinal leaves the message view with a null action.
                        function0 = null;
                        break;
                }
                MessageViewComposables.MessageView(messageViewState, function0, null, composer2, 0);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
