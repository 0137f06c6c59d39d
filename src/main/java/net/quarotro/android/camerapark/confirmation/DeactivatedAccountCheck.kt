/*
 * Takes a LegacyModule and does nothing with it, because the body is empty.
 */
package net.quarotro.android.camerapark.confirmation

import unnamed.LegacyModule

internal fun deactivatedAccountCheck(legacyModule: LegacyModule) {
}
