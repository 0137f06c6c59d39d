/*
 * A Compose content lambda that takes a Composer and changed flags, with one of three bodies
 * picked by kind. Kind 0 draws a top bar that shows the title from a text config and carries a
 * click callback. Kind 1 draws the referral invite content. Any other kind draws a code-example
 * button placed at a state-driven offset that copies through a clipboard writer. The three object
 * fields hold the chosen body's arguments, and invoke casts them to the types its kind expects.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.spectator.CopySelectionAction;
import androidx.compose.runtime.MutableState;

public final class ComposeLambda2 implements Function2 {
    // Selects which of the composable bodies invoke() renders.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambda2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The trailing int is ignored, and this constructor always sets kind 1.
     */
    public ComposeLambda2(ReferralBody referralBody, String str, Function0 function0, int i) {
        this.kind = 1;
        this.first = referralBody;
        this.second = str;
        this.third = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TopAppBarScrollBehavior composeLayoutState = (TopAppBarScrollBehavior) this.first;
                TopBarConfig.Text topBarState = (TopBarConfig.Text) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping. In that case skipToGroupEnd keeps the previously emitted content.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The default mask 28 sets bits 2, 3 and 4 (4 + 8 + 16), which match the three
                    // null arguments, so those parameters take their defaults.
                    TopBarComposables.TopBar(composeLayoutState, topBarState.getTitle(), null, null, null, function0, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ReferralBody referralBody = (ReferralBody) this.first;
                String str = (String) this.second;
                Function0 function02 = (Function0) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked. updateChangedFlags(1) is passed
                // instead, so none of the caller's flag bits are forwarded.
                ReferralInviteScreensKt.InviteContent(referralBody, str, function02, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.State mutableBooleanState2 = (androidx.compose.runtime.State) this.first;
                androidx.compose.ui.platform.ClipboardManager clipboardWriter = (androidx.compose.ui.platform.ClipboardManager) this.second;
                MutableState mutableState = (MutableState) this.third;
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The offset lambda is rebuilt only when the state object changes, or on first
                    // composition while the slot still holds the empty sentinel.
                    boolean changed = composer3.changed(mutableBooleanState2);
                    Object remembered = composer3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new OffsetAndTextSetter(mutableBooleanState2, 0);
                        composer3.updateRememberedValue(remembered);
                    }
                    // With the lambda form of offset, the state is read inside the lambda rather
                    // than while this body composes.
                    Modifier pointerInputHandler = androidx.compose.foundation.layout.OffsetKt.offset(Modifier.Companion, (Function1) remembered);
                    // Both colors are read from the same theme value in the composition (codeExampleButton).
                    // Compares by instance, so a new clipboard writer rebuilds the copy action
                    // even if it is equal to the old one.
                    boolean changedInstance = composer3.changedInstance(clipboardWriter);
                    // The copy action is keyed only on the clipboard writer, so it keeps the
                    // selection state it captured when it was created.
                    Object remembered2 = composer3.rememberedValue();
                    if (changedInstance || remembered2 == empty) {
                        remembered2 = new CopySelectionAction(mutableState, clipboardWriter);
                        composer3.updateRememberedValue(remembered2);
                    }
                    net.quarotro.rally.spectator.SpectatorFrameCalls.codeExampleButton((Function0) remembered2, pointerInputHandler, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
