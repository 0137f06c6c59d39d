/*
 * Carries one optional personal number string; null is allowed.
 */
package unnamed

data class PersonalNumberProperties(
    val personalNumber: String?
)
