/*
 * Stores the arguments of a Viewfinder call and replays them each time invoke runs with a
 * composer, so the call can be repeated with the same inputs.
 */
package unnamed;

import androidx.camera.viewfinder.core.ImplementationMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewfinderComposeLambda implements Function2 {
    public final int $coordinateTransformer;
    public final int $isImageAnalysisEnabled;
    public final ImplementationMode $implementationMode;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onRequest;
    public final int $$changed;
    public final TransformationInfo transformationInfo;

    /**
     * Constructor positions do not follow the field names: i goes to $$changed, i2 to
     * $isImageAnalysisEnabled, and i3 to $coordinateTransformer.
     */
    public ViewfinderComposeLambda(int i, int i2, TransformationInfo transformationInfo, ImplementationMode implementationMode, androidx.compose.ui.Modifier modifier, Function1 function1, int i3) {
        this.$$changed = i;
        this.$isImageAnalysisEnabled = i2;
        this.transformationInfo = transformationInfo;
        this.$implementationMode = implementationMode;
        this.$modifier = modifier;
        this.$onRequest = function1;
        this.$coordinateTransformer = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments are forwarded in constructor order, and the Integer is only checked for null.
        // $coordinateTransformer is ORed with 1 before updateChangedFlags, so bit 0 is always set;
        // for example, 6 becomes 7.
        ViewfinderComposables.Viewfinder(this.$$changed, this.$isImageAnalysisEnabled, this.transformationInfo, this.$implementationMode, this.$modifier, this.$onRequest, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$coordinateTransformer | 1));
        return Unit.INSTANCE;
    }
}
