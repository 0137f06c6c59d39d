/*
 * Provider lambda whose variant picks the value: 0 and 1 delegate to library factory calls, and
 * any other variant creates a new bottom-sheet state holding VISIBLE.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class ValueProvider4 implements Function0
{
    public final int variant;
    
    public ValueProvider4(final int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                // Structural equality means that assigning an equal event does not count as a
                // state change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(RallyBottomSheetEvent.VISIBLE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 1: {
                return DefaultInAppMessageViewWrapper.g();
            }
            case 0: {
                return BrazeUser.O();
            }
        }
    }
}
