package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.BannerType;

/**
 * Stores the banner type first and then hides the banner, so the type is already set when
 * visibility changes.
 */
public final class BannerStateUpdater implements Function0 {
    public final BannerType $bannerType;
    public final MutableValue $bannerState;
    public final MutableValue $visibleState;

    public BannerStateUpdater(BannerType bannerType, MutableValue mutableValue, MutableValue mutableValue2) {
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
