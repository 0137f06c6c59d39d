/*
 * Restart lambda for the add-employee screen. It holds every argument of
 * CorporateAddEmployeeScreen and, when invoked with a composer, calls that screen again with the
 * same values. The incoming changed flags are unboxed but not used; a fixed value run through
 * updateChangedFlags is passed instead. Each invocation returns Unit, as Function2 requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph.AddEmployeeActions;
import net.quarotro.android.corporate.feature.addemployee.ui.screen.CorporateAddEmployeeScreenKt;

public final class AddEmployeeScreenContent2 implements Function2 {
    public final CorporateAddEmployeeScreenState navController;
    public final TextFieldState3 nameState;
    public final TextFieldState3 emailState;
    public final TextFieldState3 phoneState;
    public final TextFieldState3 roleState;
    public final AddEmployeeActions graph;
    /**
     * Passed through unchanged to choose the screen's edit behavior.
     */
    public final boolean isEditMode;
    /**
     * Bottom sheet state forwarded as the screen's last argument before the composer.
     */
    public final CorporateBottomSheetState callbacks;

    public AddEmployeeScreenContent2(CorporateAddEmployeeScreenState navController, TextFieldState3 nameState, TextFieldState3 emailState, TextFieldState3 phoneState, TextFieldState3 roleState, AddEmployeeActions graph, boolean isEditMode, CorporateBottomSheetState callbacks, int unusedFlags) {
        this.navController = navController;
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.roleState = roleState;
        this.graph = graph;
        this.isEditMode = isEditMode;
        this.callbacks = callbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Number)p1).intValue();
        CorporateAddEmployeeScreenKt.CorporateAddEmployeeScreen(navController, nameState, emailState, phoneState, roleState, graph, isEditMode, callbacks, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(16777225));
        return Unit.INSTANCE;
    }
}
