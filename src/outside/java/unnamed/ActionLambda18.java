/*
 * Zero-argument action whose behavior is chosen by the variant passed at construction. Variant 0
 * reacts to a vehicle editor save. Any other variant returns the result of a static call on the
 * two stored strings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.vehicle.management.screens.VehicleEditorState;

public final class ActionLambda18 implements Function0 {
    public final Object first;
    public final Object second;
    public final int variant;

    public ActionLambda18(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // For variant 0, first must be a VehicleEditorState and second a ToggleState6. For any
        // other variant both must be Strings, or the casts throw ClassCastException.
        switch (this.variant) {
            case 0:
                VehicleEditorState vehicleEditorState = (VehicleEditorState) this.first;
                ToggleState6 toggleState6 = (ToggleState6) this.second;
                // The toggle is collapsed and formState invoked only while isSaving is true. When
                // it is false the action does nothing and returns Unit.
                if (vehicleEditorState.isSaving) {
                    toggleState6.setCollapsed(true);
                    vehicleEditorState.formState.invoke();
                    break;
                }
                break;
            default:
                return com.braze.images.a.b((String) this.first, (String) this.second);
        }
        return Unit.INSTANCE;
    }
}
