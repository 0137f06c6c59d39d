/*
 * Captures every argument of a ChipKt.Chip call so that invoke can replay the call later with the
 * Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposableLambda implements Function2 {
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ String $labelText;
    public final /* synthetic */ Function0 $onButtonClick;
    public final /* synthetic */ androidx.compose.ui.Modifier $userMessage;
    public final /* synthetic */ String $contentDescription;
    public final /* synthetic */ long $containerColor;
    public final /* synthetic */ long $contentColor;
    public final /* synthetic */ int $userMessageVisible;
    public final /* synthetic */ int $addButtonText;

    public ButtonComposableLambda(String str, androidx.compose.ui.Modifier modifier, boolean z, Function0 function0, String str2, long j, long j2, int i, int i2) {
        this.$labelText = str;
        this.$userMessage = modifier;
        this.$enabled = z;
        this.$onButtonClick = function0;
        this.$contentDescription = str2;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$userMessageVisible = i;
        this.$addButtonText = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured $userMessageVisible value gets bit 0 set and goes through
        // updateChangedFlags as the changed flags, while $addButtonText is passed unchanged as the
        // last argument; a captured 6, for example, becomes 7 before the update.
        ChipKt.Chip(this.$labelText, this.$userMessage, this.$enabled, this.$onButtonClick, this.$contentDescription, this.$containerColor, this.$contentColor, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$userMessageVisible | 1), this.$addButtonText);
        return Unit.INSTANCE;
    }
}
