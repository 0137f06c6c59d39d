/*
 * Each time Compose invokes it, calls publishLoadingState with the stored view model and flag,
 * then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.npal.ui.BakedNpalUiKt;
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel;

public final class NpalUiLambda implements Function2 {
    public final BakedNpalViewModel viewModel;
    public final boolean flag;
    public final int changed;

    public NpalUiLambda(BakedNpalViewModel bakedNpalViewModel, boolean z, int i) {
        this.viewModel = bakedNpalViewModel;
        this.flag = z;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 1 on the stored changed value before updateChangedFlags, so 4 becomes 5 while 1
        // stays 1. The Integer argument above is unboxed but not otherwise used.
        BakedNpalUiKt.publishLoadingState(this.viewModel, this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
