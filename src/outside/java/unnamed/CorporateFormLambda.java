/*
 * A Function2 used as a composable body with two bodies chosen by kind, which only the
 * constructors set: the four-argument one sets 0 and the five-argument one sets 1. The shared
 * Object fields hold either set of captured values and are cast back in invoke. Body 0 draws the
 * registration form's bottom call-to-action bar when the screen is not loading. Body 1 forwards
 * its captured values to PdfScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph.CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9;
import net.quarotro.android.corporate.feature.registrationform.ui.screen.registrationform.CorporateRegistrationFormScreenKt;
import androidx.compose.runtime.MutableState;

public final class CorporateFormLambda implements Function2 {
    /**
     * 0 selects the registration-form bar; any other value falls to the PDF screen branch.
     */
    public final int kind;
    public final Object state;
    public final Object callbacks;
    public final Object sheetController;
    public final Object sheetVisibility;

    public CorporateFormLambda(CorporateRegistrationFormScreenState corporateRegistrationFormScreenState, CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9 corporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9, SheetController sheetController, MutableState mutableValue) {
        this.kind = 0;
        this.state = corporateRegistrationFormScreenState;
        this.callbacks = corporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9;
        this.sheetController = sheetController;
        this.sheetVisibility = mutableValue;
    }

    public CorporateFormLambda(PdfScreenState pdfScreenState, Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.kind = 1;
        this.state = pdfScreenState;
        this.callbacks = function0;
        this.sheetController = function02;
        this.sheetVisibility = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CorporateRegistrationFormScreenState corporateRegistrationFormScreenState = (CorporateRegistrationFormScreenState) this.state;
                CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9 corporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9 = (CorporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9) this.callbacks;
                SheetController sheetController = (SheetController) this.sheetController;
                MutableState mutableValue = (MutableState) this.sheetVisibility;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the flag equal 2, the body counts as unchanged, and
                // shouldExecute may return false. In that case skipToGroupEnd keeps the earlier
                // output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each branch opens its own replace group so the loading and loaded layouts
                    // stay apart. The single endReplaceGroup below closes whichever group was
                    // opened, and the loading branch emits nothing.
                    if (!corporateRegistrationFormScreenState.isLoading) {
                        composer.startReplaceGroup(-684485460);
                        // Builds the bar's modifier from a padding call whose only non-zero value
                        // is Spacing2.bottomSpacing, combined with the current density through
                        // withDensity and then fill.
                        Modifier e = FillModifiers.fill(CorporateSettingsUtilsKt.withDensity(ComposeCalls.padding(Modifier.Companion,  0.0f,  0.0f,  0.0f,  Spacing2.bottomSpacing,  7), PaddingHelper.density(composer)));
                        boolean z = corporateRegistrationFormScreenState.formState.isFormFilled;
                        boolean z2 = corporateRegistrationFormScreenState.formState.isLoading;
                        UiText uiText = corporateRegistrationFormScreenState.formState.ctaText;
                        // Reading the MutableState during composition makes a later change to it
                        // recompose this body.
                        boolean booleanValue = ((Boolean) mutableValue.getValue()).booleanValue();
                        // The hide action is rebuilt only when the callbacks or the sheet
                        // controller changed, or the slot equals Composer.Companion.getEmpty(). Otherwise the
                        // stored instance is reused across recompositions.
                        boolean A = composer.changedInstance(corporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9) | composer.changed(sheetController);
                        Object y = composer.rememberedValue();
                        if (A || y == Composer.Companion.getEmpty()) {
                            // Keeping one HideSheetAction2 instance means CtaBottomBar receives
                            // the same Function0 object across recompositions, rather than a new
                            // one on every pass.
                            y = new HideSheetAction2(corporateRegistrationFormNavGraphKt$registrationFormNavGraph$1$9, sheetController);
                            composer.updateRememberedValue(y);
                        }
                        // The trailing 0 passes no changed flags, so nothing about the arguments
                        // is asserted to the bar.
                        CorporateRegistrationFormScreenKt.CtaBottomBar(z, z2, uiText, (Function0) y, booleanValue, e, composer, 0);
                    } else {
                        composer.startReplaceGroup(-689805618);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reads the shared fields by position: callbacks and sheetController hold the two
                // Function0 values, and sheetVisibility holds the Modifier.
                PdfScreenState pdfScreenState = (PdfScreenState) this.state;
                Function0 function0 = (Function0) this.callbacks;
                Function0 function02 = (Function0) this.sheetController;
                Modifier modifier = (Modifier) this.sheetVisibility;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike body 0, this branch opens no group and never consults shouldExecute. It
                // always calls PdfScreen, with flags built from 1 alone and the int argument
                // ignored.
                PdfScreenKt.PdfScreen(pdfScreenState, function0, function02, modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
