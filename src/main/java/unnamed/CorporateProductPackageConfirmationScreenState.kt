/*
 * Holds the title texts, terms and pending event for a corporate product package confirmation
 * screen. hashCode and toString are written by hand so that both also account for an isLoading
 * value that is always false.
 */
package unnamed

/**
 * Every string defaults to empty and event defaults to None, so the no-argument constructor gives
 * a blank, idle state. equals is still the generated data-class one.
 */
data class CorporateProductPackageConfirmationScreenState(
  val title: String = "",
  val productPackageTitle: String = "",
  val productPackageDescription: String = "",
  val termsAndConditions: String = "",
  val event: CorporateAccountAction = CorporateAccountAction.None
) {
  // the state is never loading, so isLoading is reported as a constant false
  override fun hashCode(): Int {
    // The hash starts from the hash of false, which stands in for isLoading. Each field is then
    // folded in with the usual multiplier of 31.
    var result = false.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + productPackageTitle.hashCode()
    result = 31 * result + productPackageDescription.hashCode()
    result = 31 * result + termsAndConditions.hashCode()
    result = 31 * result + event.hashCode()
    return result
  }

  override fun toString(): String =
    "CorporateProductPackageConfirmationScreenState(isLoading=false, title=" + title +
      ", productPackageTitle=" + productPackageTitle +
      ", productPackageDescription=" + productPackageDescription +
      ", termsAndConditions=" + termsAndConditions +
      ", event=" + event + ")"
}
