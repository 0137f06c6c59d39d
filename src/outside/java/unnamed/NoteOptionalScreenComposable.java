/*
 * Compose callback that calls NoteOptionalScreenKt.NoteOptionalScreen with the onClose callback,
 * view model and onDismiss callback captured at construction, so every call uses the same view
 * model instance and passes the constant updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.note.ui.optional.screen.NoteOptionalScreenKt;
import net.quarotro.android.parking.note.ui.optional.viewmodel.NoteOptionalViewModel;

public final /* synthetic */ class NoteOptionalScreenComposable implements Function2 {
    public final /* synthetic */ Function1 onClose;
    public final /* synthetic */ NoteOptionalViewModel viewModel;
    public final /* synthetic */ Function0 onDismiss;

    public /* synthetic */ NoteOptionalScreenComposable(Function1 onClose, NoteOptionalViewModel viewModel, Function0 onDismiss, int i) {
        this.onClose = onClose;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
    }

    public final Object invoke(Object $composer, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        // changed is only null-checked: a null value throws NullPointerException, any other value
        // is discarded.
        changed.getClass();
        NoteOptionalScreenKt.NoteOptionalScreen(this.onClose, this.viewModel, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
