/*
 * Mapping function whose branch is fixed by classId. For 0 it passes the stored
 * BrazeGeofenceManager and the incoming location to BrazeGeofenceManager.h. Any other value builds
 * a DrawerStateHolder from the incoming DrawerValue and the stored Function1.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final int classId;
    public final Object target;

    public MappingFunction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return BrazeGeofenceManager.h((BrazeGeofenceManager) this.target, (IBrazeLocation) obj);
            default:
                return new DrawerStateHolder((DrawerValue) obj, (Function1) this.target);
        }
    }
}
