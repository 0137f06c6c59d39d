/*
 * A no-argument supplier whose result depends on the variant. Variant 0 builds an enum serializer
 * for StickerRequirement from its qualified name and all its values; any other value returns
 * com.braze.requests.a.m().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement;

public final class SupplierFactory2 implements Function0 {
    public final int variant;

    public SupplierFactory2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // The variant is fixed at construction, so each instance always takes the same branch.
        switch (this.variant) {
            case 0:
                return EnumSerializers.create("net.quarotro.android.parking.flows.common.sticker.StickerRequirement",
                        StickerRequirement.values());
            default:
                return com.braze.requests.a.m();
        }
    }
}
