/*
 * Holds the license screen's load state, which starts as Loading until the grouped artifacts
 * arrive or loading fails.
 */
package net.quarotro.android.oss

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import unnamed.ViewArtifact

data class OssViewState(
    val viewState: LoadState<ImmutableMap<String, ImmutableList<ViewArtifact>>> = LoadState.Loading(),
)
