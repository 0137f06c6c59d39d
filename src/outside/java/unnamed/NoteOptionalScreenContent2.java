/*
 * Composable content that calls NoteOptionalScreenContent again with its thirteen captured values,
 * passing flags computed from 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.note.ui.optional.screen.NoteOptionalScreenKt;
import net.quarotro.android.parking.note.ui.optional.screen.state.NoteButton;

public final class NoteOptionalScreenContent2 implements Function2 {
    public final boolean $enabled;
    public final NoteListState $state;
    public final String $title2;
    public final String $msg;
    public final NoteTextFieldModel config;
    /**
     * Filled from the second Function1 constructor argument.
     */
    public final Function1 onAction;
    /**
     * Filled from the first Function1 constructor argument.
     */
    public final Function1 onTextChanged;
    public final Function0 onTertiary;
    public final NoteButton primaryButton;
    public final NoteButton secondaryButton;
    public final NoteButton tertiaryButton;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    /**
     * Arguments are stored by position. The first Function1 becomes onTextChanged and the second
     * onAction, and the three buttons and three Function0 callbacks pair up in primary, secondary,
     * tertiary order.
     */
    public NoteOptionalScreenContent2(boolean z, String str, String str2, NoteListState noteListState, NoteTextFieldModel noteTextFieldModel, Function1 function1, Function1 function12, NoteButton noteButton, NoteButton noteButton2, NoteButton noteButton3, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.$enabled = z;
        this.$title2 = str;
        this.$msg = str2;
        this.$state = noteListState;
        this.config = noteTextFieldModel;
        this.onTextChanged = function1;
        this.onAction = function12;
        this.primaryButton = noteButton;
        this.secondaryButton = noteButton2;
        this.tertiaryButton = noteButton3;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // onTextChanged is passed before onAction, which follows constructor order rather than
        // field order. Reordering either side swaps the two callbacks without any compile error.
        NoteOptionalScreenKt.NoteOptionalScreenContent(this.$enabled, this.$title2, this.$msg, this.$state, this.config, this.onTextChanged, this.onAction, this.primaryButton, this.secondaryButton, this.tertiaryButton, this.onPrimary, this.onSecondary, this.onTertiary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
