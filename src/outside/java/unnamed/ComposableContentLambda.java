/*
 * Compose lambda that renders SubscriptionPackageContent for one package. It uses the index,
 * price, label and button text element captured at construction. The changed flags given to the
 * constructor are kept and reused on every invocation. The incoming changed argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final SubscriptionPackage subscriptionPackage;
    public final int index;
    public final String price;
    public final String label;
    public final androidx.compose.foundation.layout.LayoutWeightElement buttonTextElement;
    /**
     * Stored changed flags; invoke ORs in 1 and passes the result through updateChangedFlags
     * before calling the content function.
     */
    public final int changedFlags;

    public ComposableContentLambda(SubscriptionPackage subscriptionPackage, int index, String price, String label, androidx.compose.foundation.layout.LayoutWeightElement buttonTextElement, int changedFlags) {
        this.subscriptionPackage = subscriptionPackage;
        this.index = index;
        this.price = price;
        this.label = label;
        this.buttonTextElement = buttonTextElement;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Example: changedFlags of 0 becomes 1 before the update, so bit 0 is always set in the
        // value handed on.
        int i = DirectiveSelectorOuterClass.updateChangedFlags(this.changedFlags | 1);
        SubscriptionUpsellKt.SubscriptionPackageContent(this.subscriptionPackage, this.index, this.price, this.label, this.buttonTextElement, composer, i);
        return Unit.INSTANCE;
    }
}
