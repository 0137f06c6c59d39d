/*
 * Composable lambda that draws the top bar of an email entry step. A positive $system shows a top
 * bar with back and skip wired to a SubmitEmailAction. Otherwise it shows the email top bar wired
 * to an EmailRegistrationAction. Both actions are built from the same view model, email and
 * registration method, and are cached in the composition so they are rebuilt only when one of
 * those three changes.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.enteremail.ui.EnterEmailScreenKt;
import net.quarotro.android.enteremail.ui.EnterEmailViewModel;
import net.quarotro.android.verification.model.RegistrationMethodType;

public final class RegistrationStepContent implements Function2 {
    public final int $index;
    public final int $system;
    public final String email;
    public final EnterEmailViewModel viewModel;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final RegistrationMethodType $version;

    /**
     * The parameter order differs from the field order: the first int goes to $system and the
     * second to $index.
     */
    public RegistrationStepContent(int i, int i2, EnterEmailViewModel enterEmailViewModel, String str, RegistrationMethodType registrationMethodType, TopAppBarScrollBehavior topBarScrollBehavior) {
        this.$system = i;
        this.$index = i2;
        this.viewModel = enterEmailViewModel;
        this.email = str;
        this.$version = registrationMethodType;
        this.scrollBehavior = topBarScrollBehavior;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        // (i & 3) == 2 marks the call as having no changed inputs, so shouldExecute may let the
        // composer skip the whole group unless it is forced to recompose.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else if (this.$system > 0) {
            // Each branch opens its own replace group with a distinct key, so switching branches
            // replaces the other branch's remembered slots instead of reusing them.
            composer.startReplaceGroup(-2089550605);
            // Uses a non-short-circuit | so that every changed() call runs and records its slot;
            // with ||, later checks would be skipped after the first true. The enum is compared by
            // its ordinal.
            boolean changed = composer.changedInstance(this.viewModel) | composer.changed(this.email) | composer.changed(this.$version.ordinal());
            Object y = composer.rememberedValue();
            // Rebuilds the action when any input changed or when nothing is remembered yet, as on
            // the first composition, then stores it for later recompositions.
            if (changed || y == Composer.Companion.getEmpty()) {
                y = new SubmitEmailAction(this.viewModel, this.email, this.$version);
                composer.updateRememberedValue(y);
            }
            // Only this branch passes $system and $index on; the remembered action becomes the
            // Function0 callback.
            TopBarKt3.TopBarWithBackAndSkip(this.$system, this.$index, null, (Function0) y, null, false, false, composer, 0, 116);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2088973850);
            boolean changed = composer.changedInstance(this.viewModel) | composer.changed(this.email) | composer.changed(this.$version.ordinal());
            Object y2 = composer.rememberedValue();
            if (changed || y2 == Composer.Companion.getEmpty()) {
                y2 = new EmailRegistrationAction(this.viewModel, this.email, this.$version);
                composer.updateRememberedValue(y2);
            }
            // This branch passes scrollBehavior instead of the two ints, and neither $system nor
            // $index reaches EnterEmailTopBar.
            EnterEmailScreenKt.EnterEmailTopBar(this.scrollBehavior, (Function0) y2, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
