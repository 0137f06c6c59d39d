/*
 * Packs three unrelated deferred actions into one Function0, chosen by the kind given to the
 * constructor. Kind 0 fires the navigation listener's event, kind 1 cancels the view model's
 * shared coroutine scope, and any other kind builds and returns a LocationPuck2D, while the first
 * two return Unit.
 */
package unnamed;

import com.mapbox.maps.ImageHolder;
import com.mapbox.maps.plugin.LocationPuck2D;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageVariantBViewModel;

public final class DeferredInvoker2 implements Function0 {
    public final Object target;
    public final int kind;

    public DeferredInvoker2(Object obj, int i) {
        kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((ActivityNavigation) this.target).listener.onEvent();
                break;
            case 1:
                CorporateProductPackageVariantBViewModel corporateProductPackageVariantBViewModel = (CorporateProductPackageVariantBViewModel) this.target;
                kotlinx.coroutines.CoroutineScopeKt.cancel(corporateProductPackageVariantBViewModel.sharedViewModelScope, null);
                break;
            default:
                NavigationPuckHolder holder = (NavigationPuckHolder) this.target;
                ImageHolder.Companion companion = ImageHolder.Companion;
                // Uses the Mapbox user, bearing and stroke icons and the holder's puck expression
                // JSON; the trailing 16 and null follow the Kotlin default-argument convention,
                // where mask 16 makes the fifth parameter take its default instead of the passed
                // 0.0f.
                return new LocationPuck2D(companion.from(com.mapbox.maps.plugin.locationcomponent.R.drawable.mapbox_user_icon),
                        companion.from(com.mapbox.maps.plugin.locationcomponent.R.drawable.mapbox_user_bearing_icon),
                        companion.from(com.mapbox.maps.plugin.locationcomponent.R.drawable.mapbox_user_stroke_icon),
                        holder.puckExpressionJson, 0.0f, 16, null);
        }
        return unit;
    }
}
