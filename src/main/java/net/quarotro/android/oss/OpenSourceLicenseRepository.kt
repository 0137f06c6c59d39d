/*
 * Turns the parsed asset artifacts into display models and groups them into alphabetical sections
 * for the license screen. Each artifact's name falls back to its artifact name, and its coordinate
 * is built as group:artifact:version.
 */
package net.quarotro.android.oss

import android.content.Context
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import unnamed.ArtifactComparator
import unnamed.ViewArtifact
import unnamed.ViewLicense

class OpenSourceLicenseRepository(context: Context) {
    val parser = AssetLicenseParser(context.assets)

    /**
     * Every call re-reads and re-parses the asset, because nothing is cached here.
     */
    suspend fun getGroupedArtifacts(): ImmutableMap<String, ImmutableList<ViewArtifact>> {
        val artifacts: List<ViewArtifact> =
            parser.readFromAssets()
                .map { artifact ->
                    ViewArtifact(
                        name = artifact.name ?: artifact.artifactName,
                        coordinate = "${artifact.group}:${artifact.artifactName}:${artifact.version}",
                        licenses = (
                            (
                                artifact.licenses?.map { license ->
                                    ViewLicense(
                                        title = license.name,
                                        identifier = license.spdxId,
                                        url = license.url,
                                    )
                                } ?: listOf()
                            ) +
                                (
                                    artifact.spdxLicenses?.map { license ->
                                        ViewLicense(
                                            title = license.identifier,
                                            identifier = null,
                                            url = license.url,
                                        )
                                    } ?: listOf()
                                )
                            ).toImmutableList(),
                    )
                }
        // The list is sorted before grouping so each section keeps the comparator's order, and
        // groupBy keeps keys in first-seen order, so sections follow the sorted sequence. For
        // example, "okio" goes under "O". Each name must be non-empty because its first character
        // is read.
        return artifacts
            .sortedWith(ArtifactComparator())
            // Sections are keyed by the upper-cased first letter of the name
            .groupBy { it.name[0].uppercaseChar().toString() }
            .mapValues { it.value.toImmutableList() }
            .toImmutableMap()
    }
}
