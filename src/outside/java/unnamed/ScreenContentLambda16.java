/*
 * Composable function object that picks one of three screens by kind. Kind 0 applies the flavor
 * theme around the chatbot interaction content for an activity. Kind 1 shows the variant D
 * corporate product package screen for a string. Any other value shows parking area details for a
 * ParkingScreenState. target must hold the type its kind expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.android.ai.chatbot.interaction.ChatbotInteractionActivity;
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.VariantDScreenKt;

public final class ScreenContentLambda16 implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * kind is taken from the second int argument.
     */
    public ScreenContentLambda16(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    ChatbotInteractionActivity chatbotInteractionActivity = (ChatbotInteractionActivity) this.target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    int initMarker = ChatbotInteractionActivity.initMarker;
                    // The body runs unless the changed flags mark the call as skippable; otherwise
                    // the previous output is kept.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // ContentLambda13 with mode 2 receives the activity and is remembered
                        // under a fixed key, so recomposition reuses the same lambda instance
                        // inside the theme.
                        FlavorThemeKt.ApplyFlavorTheme(null, null, ComposableLambdas2.rememberComposableLambda(1730692473, new ContentLambda13(chatbotInteractionActivity, 2), composer), composer, 384, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String str = (String) this.target;
                    ((Integer) obj2).intValue();
                    // updateChangedFlags(1) forces the screen to recompose with the stored string.
                    VariantDScreenKt.CorporateProductPackageRevampV2VariantDScreen(str, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ParkingScreenState parkingScreenState = (ParkingScreenState) this.target;
                    ((Integer) obj2).intValue();
                    // Forced the same way, this renders details for the stored state.
                    ParkingScreens.ParkingAreaDetails(parkingScreenState, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The chatbot form fixes kind to 0.
     */
    public ScreenContentLambda16(ChatbotInteractionActivity chatbotInteractionActivity) {
        this.kind = 0;
        this.target = chatbotInteractionActivity;
    }
}
