/*
 * Function0 whose result depends on kind. Kind 0 returns the value of a static Braze call; any
 * other kind builds a serializer for a map from String keys to nullable String values.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider$Companion$ArgModel;

public final class DeferredProvider implements Function0 {
    public final int kind;

    public DeferredProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.X0();
            default:
                CorporateReuseB2CMoPArgProvider$Companion$ArgModel.PaymentDeviceV2.Companion companion = CorporateReuseB2CMoPArgProvider$Companion$ArgModel.PaymentDeviceV2.Companion;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // One StringSerializer instance serves the keys and, wrapped as nullable, the
                // values too.
                return new LinkedHashMapSerializer<>(stringSerializer, SerializersKt.nullableSerializer(stringSerializer));
        }
    }
}
