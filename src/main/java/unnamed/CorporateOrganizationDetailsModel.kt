/*
 * Immutable holder for an organization's name with an optional number and duns.
 */
package unnamed

public data class CorporateOrganizationDetailsModel(
  public val name: String,
  public val number: String?,
  public val duns: String?,
)
