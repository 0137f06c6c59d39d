/*
 * Re-invokes the WelcomeScreen composable with every title, consent type, text, callback, modifier
 * and view model captured at construction, so the Compose runtime can redraw that call on its own.
 * The Composer comes in as the first invoke argument, the second is ignored, and each call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.Composer;

import net.quarotro.android.verification.model.TermsConsentType;
import net.quarotro.android.welcomescreen.ui.WelcomeScreenComposables;
import net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel;

public final class WelcomeScreenLambda implements Function2 {
    public final String title;
    public final TermsConsentType termsConsentType;
    public final String text;
    public final String linkText;
    /**
     * Callbacks are held by reference and forwarded as they are; several share an arity, such as
     * the two Function5 submit handlers, so swapping two of them would still compile.
     */
    public final Function0 onPhoneClick;
    public final Function5 onEmailSubmit;
    public final Function0 onGoogleClick;
    public final Function1 onPhoneChanged;
    public final Function1 onEmailChanged;
    public final Function5 onPhoneSubmit;
    public final Function4 onOauthResult;
    public final Function0 onBack;
    public final androidx.compose.ui.Modifier modifier;
    public final WelcomeScreenViewModel viewModel;

    public WelcomeScreenLambda(String title, TermsConsentType termsConsentType, String text, String linkText, Function0 onPhoneClick, Function5 onEmailSubmit, Function0 onGoogleClick, Function1 onPhoneChanged, Function1 onEmailChanged, Function5 onPhoneSubmit, Function4 onOauthResult, Function0 onBack, androidx.compose.ui.Modifier modifier, WelcomeScreenViewModel viewModel, int changed) {
        this.title = title;
        this.termsConsentType = termsConsentType;
        this.text = text;
        this.linkText = linkText;
        this.onPhoneClick = onPhoneClick;
        this.onEmailSubmit = onEmailSubmit;
        this.onGoogleClick = onGoogleClick;
        this.onPhoneChanged = onPhoneChanged;
        this.onEmailChanged = onEmailChanged;
        this.onPhoneSubmit = onPhoneSubmit;
        this.onOauthResult = onOauthResult;
        this.onBack = onBack;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p0_composer = (Composer) p0;
        // updateChangedFlags normalises the mask that WelcomeScreen receives as its last
        // parameter.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments must follow WelcomeScreen's parameter order exactly, with the Composer and
        // flags last; the many String and same-arity Function parameters make order mistakes
        // silent.
        WelcomeScreenComposables.WelcomeScreen(title, termsConsentType, text, linkText, onPhoneClick, onEmailSubmit, onGoogleClick, onPhoneChanged, onEmailChanged, onPhoneSubmit, onOauthResult, onBack, modifier, viewModel, p0_composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
