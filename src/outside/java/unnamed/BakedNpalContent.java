/*
 * Captures all twenty-two arguments of a BakedNpalUi call when constructed. Each time it is
 * invoked as a two-argument function with a composer and an int, it calls BakedNpalUi again with
 * those values, that composer and fresh change flags. The fields are final, so every invocation
 * passes the same references captured at construction.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.npal.styling.AnchorsNPAL;
import net.quarotro.android.npal.ui.BakedNpalUiKt;
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel;

public final class BakedNpalContent implements Function2 {
    public final boolean $isActive;
    public final boolean $isAutoRefreshEnabled;
    public final boolean $isSelected;
    public final Function0 $onTap;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final float $dx;
    public final float $dy;
    /**
     * Field names do not describe their contents here: this one holds the anchorsNPAL argument,
     * and the next three hold valueRange, list and snapshotSource. Go by position, not by name.
     */
    public final AnchorsNPAL $npalSlotListOutput;
    public final PositionOnMap $state;
    public final List $syncedScrollCoordinator;
    public final SnapshotSource $tapCount;
    public final Function0 $renderSelectedSlot;
    public final Function3 $content;
    public final Function3 $header;
    public final Function0 $onRetry;
    public final Function0 $onRefresh;
    public final Function1 $onSlotActive;
    public final Function1 $onSlotAction;
    public final BakedNpalViewModel $viewModel;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onDismiss;

    /**
     * Parameter order mirrors the BakedNpalUi call one for one. Neighbouring same-typed pairs
     * (content and header, onRetry and onRefresh, onSlotActive and onSlotAction) would still
     * compile if swapped, so reorder here and in invoke together.
     */
    public BakedNpalContent(boolean isActive, boolean isAutoRefreshEnabled, boolean isSelected, Function0 onTap, boolean isEnabled, boolean isLoading, float dx, float dy, AnchorsNPAL anchorsNPAL, PositionOnMap valueRange, List list, SnapshotSource snapshotSource, Function0 renderSelectedSlot, Function3 content, Function3 header, Function0 onRetry, Function0 onRefresh, Function1 onSlotActive, Function1 onSlotAction, BakedNpalViewModel bakedNpalViewModel, androidx.compose.ui.Modifier modifier, Function1 onDismiss, int changed) {
        this.$isActive = isActive;
        this.$isAutoRefreshEnabled = isAutoRefreshEnabled;
        this.$isSelected = isSelected;
        this.$onTap = onTap;
        this.$isEnabled = isEnabled;
        this.$isLoading = isLoading;
        this.$dx = dx;
        this.$dy = dy;
        this.$npalSlotListOutput = anchorsNPAL;
        this.$state = valueRange;
        this.$syncedScrollCoordinator = list;
        this.$tapCount = snapshotSource;
        this.$renderSelectedSlot = renderSelectedSlot;
        this.$content = content;
        this.$header = header;
        this.$onRetry = onRetry;
        this.$onRefresh = onRefresh;
        this.$onSlotActive = onSlotActive;
        this.$onSlotAction = onSlotAction;
        this.$viewModel = bakedNpalViewModel;
        this.$modifier = modifier;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) num).intValue();
        // Flags are derived from the constant 1, not from the int passed to invoke.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The composer and flags come last, after the twenty-two captured values.
        BakedNpalUiKt.BakedNpalUi(this.$isActive, this.$isAutoRefreshEnabled, this.$isSelected, this.$onTap, this.$isEnabled, this.$isLoading, this.$dx, this.$dy, this.$npalSlotListOutput, this.$state, this.$syncedScrollCoordinator, this.$tapCount, this.$renderSelectedSlot, this.$content, this.$header, this.$onRetry, this.$onRefresh, this.$onSlotActive, this.$onSlotAction, this.$viewModel, this.$modifier, this.$onDismiss, currentComposer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
