/*
 * A composable lambda that renders WebCardViewUi.WebCardViewPage from a captured title, optional
 * icon resource, info banner and two callbacks. The click callback is wrapped in a remembered
 * ForwardingAction that is rebuilt only when onClick changes. This way the page gets the same
 * wrapper instance across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.webcardview.InfoBanner;
import net.quarotro.android.payments.paymentmethods.webcardview.ui.WebCardViewUi;

public final class WebCardViewLambda2 implements Function2 {
    public final InfoBanner card;
    /**
     * Typed as Integer rather than int, so the icon may be null, and it is passed through as is.
     */
    public final Integer iconRes;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onClick;
    public final String title;

    public WebCardViewLambda2(String str, Integer num, InfoBanner infoBanner, Function0<Unit> function0, Function0<Unit> function02) {
        this.title = str;
        this.iconRes = num;
        this.card = infoBanner;
        this.onClick = function0;
        this.onCancel = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The body runs when the parameters may have changed or bit 1 forces it. With flags 2 the
        // whole group is skipped.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            final Function0<Unit> function0 = this.onClick;
            boolean changed = composer.changed(function0);
            Object remembered = composer.rememberedValue();
            // Re-create the click wrapper when the callback changed or nothing is remembered yet
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ForwardingAction(function0, 2);
                composer.updateRememberedValue(remembered);
            }
            // onCancel is passed directly without being remembered, and the page gets changed
            // flags of 0.
            WebCardViewUi.WebCardViewPage(this.title, this.iconRes, this.card, (Function0) remembered, this.onCancel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
