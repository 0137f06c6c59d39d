/*
 * Immutable value holder for a nullable threeDS2SdkVersion string, with data-class equality.
 */
package unnamed

data class Authentication(
    val threeDS2SdkVersion: String?
)
