package unnamed

import kotlinx.serialization.Serializable

/**
 * One library of the licences asset (artifacts.json, read by AssetLicenseParser). Written from its caller,
 * OpenSourceLicenseRepository: the maven coordinate's parts, an optional display name and two optional
 * licence lists (licences by name with their SPDX id, and SPDX licences by identifier).
 */
@Serializable
data class Artifact(
    val group: String,
    val artifactName: String,
    val version: String,
    val name: String? = null,
    val licenses: List<License>? = null,
    val spdxLicenses: List<SpdxLicense>? = null,
) {
    /** A licence by its name, with its SPDX id when it has one. */
    @Serializable
    data class License(
        val name: String,
        val spdxId: String? = null,
        val url: String,
    )

    /** A licence by its SPDX identifier. */
    @Serializable
    data class SpdxLicense(
        val identifier: String,
        val url: String,
    )
}
