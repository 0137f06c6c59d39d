/*
 * Maps a local parker's package name to a package selection, carrying the target package id only
 * for Zurich.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.PackageName

object PackageEntryMapper {
    @JvmStatic
    fun toPackageEntry(localParker: ParkingResponse.LocalParker): PackageSelection2 {
        val packageName = localParker.packageName
        // The when has no else branch, so every PackageName value needs its own case here.
        return when (packageName) {
            PackageName.ZURICH -> {
                PackageSelection2.InitialChoice(localParker.changeToPackageId)
            }
            PackageName.MALMO, PackageName.STANDARD -> {
                PackageSelection2.SubscriptionRequired
            }
        }
    }
}
