/*
 * First and last name with preset defaults, plus whether a name is required.
 */
package unnamed

data class NameProperties(
    val firstName: String? = "James",
    val lastName: String? = "Cameron",
    val isNameRequired: Boolean = false
)
