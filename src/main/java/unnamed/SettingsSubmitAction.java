/*
 * Builds a SurveyData record from four Compose states, three Booleans and one String, and passes
 * it to the onSubmit callback. The states are read only when invoke runs, so the record holds the
 * values current at that moment rather than those present at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class SettingsSubmitAction implements Function0 {
    public final Function1 onSubmit;
    public final MutableState priceTooHighState;
    public final MutableState missingFeaturesState;
    public final MutableState technicalIssuesState;
    public final MutableState otherReasonsState;

    public SettingsSubmitAction(Function1 onSubmit, MutableState priceTooHighState, MutableState missingFeaturesState, MutableState technicalIssuesState, MutableState otherReasonsState) {
        this.onSubmit = onSubmit;
        this.priceTooHighState = priceTooHighState;
        this.missingFeaturesState = missingFeaturesState;
        this.technicalIssuesState = technicalIssuesState;
        this.otherReasonsState = otherReasonsState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each Boolean state must hold a non-null Boolean, or unboxing throws.
        boolean priceTooHigh = ((Boolean) this.priceTooHighState.getValue()).booleanValue();
        boolean missingFeatures = ((Boolean) this.missingFeaturesState.getValue()).booleanValue();
        boolean technicalIssues = ((Boolean) this.technicalIssuesState.getValue()).booleanValue();
        String other = (String) this.otherReasonsState.getValue();
        // Blank text is sent as null: "   " yields a null reason, while "slow" is passed on
        // unchanged.
        SurveyData result = new SurveyData(priceTooHigh, missingFeatures, technicalIssues, StringsKt.isBlank(other) ? null : other);
        this.onSubmit.invoke(result);
        return Unit.INSTANCE;
    }
}
