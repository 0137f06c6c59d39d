/*
 * Callback run with no arguments: each invoke writes the captured banner type into the banner
 * state, then sets the visible state to false, and returns Unit. Both state holders come from the
 * creator and are only written here, never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.BannerType;
import androidx.compose.runtime.MutableState;

public final class BannerStateUpdater implements Function0 {
    public final BannerType $bannerType;
    public final MutableState $bannerState;
    public final MutableState $visibleState;

    public BannerStateUpdater(BannerType bannerType, MutableState mutableValue, MutableState mutableValue2) {
        this.$bannerType = bannerType;
        this.$bannerState = mutableValue;
        this.$visibleState = mutableValue2;
    }

    @Override
    public final Object invoke() {
        this.$bannerState.setValue(this.$bannerType);
        this.$visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
