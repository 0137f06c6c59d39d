/*
 * Runs a deferred action chosen by kind, casting target to what that case needs. Kind 0 returns
 * Unit, and any other kind returns a created FilePath.
 */
package unnamed

import kotlin.Unit
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.CorporateProductPackageVariantAViewModel

class DeferredAction15(
    private val target: Any,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val vm = target as CorporateProductPackageVariantAViewModel
            vm.onDismiss2()
            vm.showLoading()
            Unit
        }
        else -> {
            val location = target as StorageContext
            // The path is secure-ongoing-parking-storage resolved under the storage context's
            // directory.
            FilePath.FilePathFactory.create(
                StorageDirs.resolve(location.directory, "secure-ongoing-parking-storage").absolutePath,
                false
            )
        }
    }
}
