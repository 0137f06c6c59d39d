/*
 * Runs one of six actions chosen by kind against source, cast to the type that action needs. The
 * actions are: hide a bottom sheet, return a progress value, dismiss a handle, navigate up, check
 * permissions, or invoke a Function0. Kinds 1 and 4 return data; the others return Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

public final class SwitchableAction7 implements Function0 {
    public final int kind;
    public final Object source;

    public SwitchableAction7(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Any kind above 4 takes the default branch, which needs source to be a Function0.
        switch (kind) {
            case 0:
                ((MutableState) source).setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            case 1:
                return ((BucketCardState) source).progress;
            case 2: {
                androidx.compose.foundation.lazy.layout.b.b_2 handle = ((androidx.compose.foundation.lazy.layout.b) source).j;
                // When j is null nothing happens.
                if (handle != null) {
                    SheetDismissKt.dismiss(handle);
                }
                return Unit.INSTANCE;
            }
            case 3:
                ((NavHostController) source).navigateUp();
                return Unit.INSTANCE;
            case 4: {
                PermissionsState state = (PermissionsState) source;
                List<StatusItem> permissions = state.permissions;
                // An empty permissions list returns true without reading permissionsState.
                if (!permissions.isEmpty()) {
                    Iterator<StatusItem> iterator = permissions.iterator();
                    // true once every item passes the status check
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }
                    } while (PermissionsKt.isUnknown(iterator.next().getStatus()));
                    // Reached only when an item is not unknown. The result is then true only if
                    // permissionsState's list is empty. For example, items [unknown, granted] with
                    // a non-empty permissionsState list give false.
                    if (!((List) state.permissionsState.getValue()).isEmpty()) {
                        return false;
                    }
                }
                return true;
            }
            default:
                ((Function0) source).invoke();
                return Unit.INSTANCE;
        }
    }
}
