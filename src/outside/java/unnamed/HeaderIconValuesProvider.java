/*
 * Builds a serializer for the HeaderIcon enum on each invocation, from its qualified name and all
 * its constants in declaration order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController;

public final class HeaderIconValuesProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EnumSerializers.createSimpleEnumSerializer("net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController.HeaderIcon",
                BottomSheetMessageNavController.HeaderIcon.values());
    }
}
