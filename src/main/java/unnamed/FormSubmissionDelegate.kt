package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The registration form's submission, as FormSubmissionDelegateImpl carries it out: the organisation check of the
 * registration target countries, or the contact-me request elsewhere; the outcome comes through state.
 */
interface FormSubmissionDelegate {
    val state: StateFlow<SingleEvent<CorporateValidationResult>>

    fun onSubmitForm(organizationName: String, organizationNumber: String)

    fun onContactMe(firstName: String, lastName: String, organizationName: String, email: String)
}
