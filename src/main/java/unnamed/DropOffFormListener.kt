package unnamed

interface DropOffFormListener {
  /**
   * Receives the drop-off data entered by the user.
   * @param dropOffModel the data entered by the user for the drop-off flow
   * @param dropOffEnabled indicates whether drop-off is enabled.
   */
  fun onFormSubmitted(dropOffModel: DropOffModel, dropOffEnabled: Boolean)

  /**
   * DropOffModel is a wrapper class for the user information
   * such as first name, last name, company, email, etc.
   *
   * @param firstName the first name of the user submitted on the form
   * @param lastName the last name of the user submitted on the form
   * @param email the email of the user submitted on the form
   * @param companyName the company of the user submitted on the form
   * @param duns the duns of the user submitted on the form
   * @param street the street, may be null
   * @param postalCode the postal code, may be null
   * @param city the city, may be null
   *
   */
  data class DropOffModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val companyName: String,
    val duns: String,
    val street: String?,
    val postalCode: String?,
    val city: String?
  )
}
