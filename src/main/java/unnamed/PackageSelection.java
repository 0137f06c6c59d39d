/*
 * Groups two stores supplied at construction with a mutable packageName and selectedAt. Nothing
 * here sets or reads those two fields, so their values come only from callers.
 */
package unnamed;

import androidx.annotation.NonNull;

import net.quarotro.android.mvp.productpackage.PackageName;

public final class PackageSelection {

    public final KeyValueStore2 dataSource;

    public final ParkingPermitStore sessionManager;

    public PackageName packageName;

    public long selectedAt;

    public PackageSelection(@NonNull ParkingPermitStore sessionManager, @NonNull KeyValueStore2 dataSource) {
        this.dataSource = dataSource;
        this.sessionManager = sessionManager;
    }
}
