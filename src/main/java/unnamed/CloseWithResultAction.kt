package unnamed

import net.quarotro.android.carrepo.models.Region

/**
 * The region picker route's result callback: the navigator pops the picker and stores the region
 * on the entry beneath, where the add/edit screen reads it.
 */
internal class CloseWithResultAction(private val navigator: AccountSelectionHost) : CloseWithResult {
    override fun invoke(region: Region) {
        navigator.isRegionAllowed(region)
    }
}
