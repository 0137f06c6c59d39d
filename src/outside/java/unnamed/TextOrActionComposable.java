/*
 * a composable lambda with two modes, chosen by constructor. The String constructor sets kind 0
 * and renders that text, while the Function0 constructor sets kind 1 and draws the referral invite
 * top bar with that action. payload holds the value the mode needs
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextOrActionComposable implements Function2 {
    // 0: payload is a String shown as text, otherwise a Function0 for the top bar
    public final int kind;
    public final Object payload;

    public TextOrActionComposable(int i, Function0 action) {
        this.kind = 1;
        this.payload = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) this.payload;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // the text is drawn only when the composer requires it; otherwise
                    // skipToGroupEnd keeps the output from the last composition
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // the style and color come from composition locals, so the text follows
                        // the current theme's body typography and secondary text color
                        AppTextStyle style = ((AppTypography) composer.consume(TypographyLocals.localTypography)).body;
                        ComposeCalls.Text(text, null, ((ThemeColors) composer.consume(ColorLocals.localColors)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                                0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onAction = (Function0) this.payload;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // the action mode only unboxes the incoming int and passes
                    // updateChangedFlags(1) as the flags
                    ReferralInviteScreens.InviteTopBar(onAction, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    public TextOrActionComposable(String text) {
        this.kind = 0;
        this.payload = text;
    }
}
