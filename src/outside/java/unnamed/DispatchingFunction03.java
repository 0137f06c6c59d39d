/*
 * A single function class that serves three call sites, where the id picks the action and fixes
 * what type the target must have. Id 0 passes a string to BrazeWebViewClient.e, and id 1 runs the
 * nav-graph object's onAction callback and returns Unit.
 */
package unnamed;

import com.braze.ui.BrazeWebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph.CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4;

import org.json.JSONArray;

public final class DispatchingFunction03 implements Function0 {
    public final Object target;
    public final int id;

    public DispatchingFunction03(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BrazeWebViewClient.e((String) this.target);
            case 1:
                ((CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4) this.target).onAction.invoke();
                return Unit.INSTANCE;
            // Any id other than 0 or 1 lands here, so the target must be a JSONArray or the cast
            // throws ClassCastException.
            default:
                return com.braze.triggers.utils.c.b((JSONArray) this.target);
        }
    }
}
