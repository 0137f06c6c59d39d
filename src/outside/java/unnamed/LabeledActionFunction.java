/*
 * Action with two forms chosen by constructor: given a Function1, it sends a TermsOfUse event
 * carrying the label; given a second string, it returns the result of event.a.n on both strings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.camerapark.redesigned.howitworks.HowItWorksEvent;

public final class LabeledActionFunction implements Function0 {
    public final String label;
    public final Object payload;
    public final int kind;

    /**
     * kind 1 selects the string form, and payload then holds the second string.
     */
    public LabeledActionFunction(String str, String str2) {
        this.kind = 1;
        this.label = str;
        this.payload = str2;
    }

    /**
     * kind 0 selects the callback form, and payload then holds the Function1 that receives the
     * event.
     */
    public LabeledActionFunction(String str, Function1 function1) {
        this.kind = 0;
        this.payload = function1;
        this.label = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.payload).invoke(new HowItWorksEvent.TermsOfUse(this.label));
                return Unit.INSTANCE;
            default:
                return com.braze.models.outgoing.event.a.n(this.label, (String) this.payload);
        }
    }
}
