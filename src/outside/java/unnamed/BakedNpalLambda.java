/*
 * Recomposition lambda that re-runs bottom sheet state tracking with the captured view model and
 * anchors when Compose recomposes this scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.npal.styling.AnchorsNPAL;
import net.quarotro.android.npal.ui.BakedNpalUiKt;
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel;

import androidx.compose.runtime.Composer;

public final class BakedNpalLambda implements Function2 {
    public final BakedNpalViewModel viewModel;
    public final AnchorsNPAL anchors;
    public final int changedFlags;

    public BakedNpalLambda(BakedNpalViewModel viewModel, AnchorsNPAL anchors, int changedFlags) {
        this.viewModel = viewModel;
        this.anchors = anchors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Ignores the caller's mask and reuses the captured one with bit 0 set, so a captured 6
        // becomes 7 before updateChangedFlags processes it.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BakedNpalUiKt.trackBottomSheetState(this.viewModel, this.anchors, composer, flags);
        return Unit.INSTANCE;
    }
}
