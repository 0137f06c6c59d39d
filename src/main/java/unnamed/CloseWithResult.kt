package unnamed

import net.quarotro.android.carrepo.models.Region

/**
 * Closes the region picker with the region the user tapped; the picker's route hands it back to
 * the screen beneath (the add/edit vehicle screen).
 */
fun interface CloseWithResult {
    operator fun invoke(region: Region)
}
