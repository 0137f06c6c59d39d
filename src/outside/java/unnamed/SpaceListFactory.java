/*
 * Captures the arguments of a SpaceListKt.SpaceList call so that invoke can replay it with the
 * Composer it receives. $versionFlag goes in as the fourth argument. The captured $verticalSpace
 * value, with bit 0 set, goes through updateChangedFlags as the changed flags, and $$default is
 * forwarded unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpaceListFactory implements Function2 {
    public final /* synthetic */ int $$default;
    public final /* synthetic */ Function2 $content;
    public final /* synthetic */ androidx.compose.ui.Modifier $modifier;
    public final /* synthetic */ ListView2 $scope;
    public final /* synthetic */ int $verticalSpace;
    public final /* synthetic */ int $versionFlag;

    public SpaceListFactory(ListView2 listView2, Function2 function2, androidx.compose.ui.Modifier modifier, int i, int i2, int i3) {
        this.$scope = listView2;
        this.$content = function2;
        this.$modifier = modifier;
        this.$versionFlag = i;
        this.$verticalSpace = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SpaceListKt.SpaceList(this.$scope, this.$content, this.$modifier, this.$versionFlag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$verticalSpace | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
