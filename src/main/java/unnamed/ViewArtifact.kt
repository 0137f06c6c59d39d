/*
 * Describes an artifact by name and coordinate with its licenses.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

data class ViewArtifact(
    val name: String,
    val coordinate: String,
    val licenses: ImmutableList<ViewLicense>,
)
