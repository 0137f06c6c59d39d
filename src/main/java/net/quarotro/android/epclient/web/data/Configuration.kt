/*
 * Holds nullable configuration fields, including a loosely typed remoteConfig map without
 * defaults.
 */
package net.quarotro.android.epclient.web.data

data class Configuration(
    val action: String?,
    val allPossibleActions: List<String>?,
    val remoteConfig: Map<String, Any>?,
    val ipCountry: String?,
    val countriesWith3PAFlow: List<String>?
)
