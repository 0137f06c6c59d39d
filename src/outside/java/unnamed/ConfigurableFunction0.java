/*
 * Runs one of two actions chosen by kind. Kind 0 reads the car out of an
 * AddEditVehicleScreenViewModel.ViewState2 and returns a new snapshot MutableState holding its
 * license number, or "" when there is none. Any other kind looks up the nearest DragTarget node
 * from a ScrollableModifierNode and stores it, along with the result of cancel on it, in that
 * node's two fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.carrepo.models.Car;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel;
import net.quarotro.android.vehicle.management.screens.VehicleManagementActionKt;

public final class ConfigurableFunction0 implements Function0 {
    public final Object source;
    /**
     * Only 0 selects the license branch; every other value takes the drag-target branch, and
     * source must match the type that branch casts to.
     */
    public final int kind;

    public ConfigurableFunction0(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AddEditVehicleScreenViewModel.ViewState2 state = (AddEditVehicleScreenViewModel.ViewState2) source;

                Car car = VehicleManagementActionKt.extractCar(state.mode);

                // A null car and a null licenseNumber both end up as "", so the state always
                // starts with a non-null string.
                String licenseNumber = car != null ? car.licenseNumber : null;
                if (licenseNumber == null) {
                    licenseNumber = "";
                }

                // With structural equality, assigning a string equal to the current one does not
                // count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(licenseNumber, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }

            default: {
                ScrollableModifierNode node = (ScrollableModifierNode) source;

                // Any result of findNode is cast to DragTarget, and a null result stays null.
                DragTarget next = (DragTarget) ModifierNodeUtils.findNode(node, DragTargetKey.KEY);
                node.lastDragTarget = next;
                // When no node is found, both lastDragTarget and fallbackDragTarget are set to
                // null.
                DragTarget fallback = null;
                if (next != null) {
                    fallback = next.cancel();
                }
                node.fallbackDragTarget = fallback;
            }
        }

        // Only the non-zero kinds reach this line; kind 0 has already returned its state.
        return Unit.INSTANCE;
    }
}
