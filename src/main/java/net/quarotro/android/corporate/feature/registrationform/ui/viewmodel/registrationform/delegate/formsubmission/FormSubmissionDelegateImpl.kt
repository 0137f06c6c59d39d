/*
 * Turns two user actions, submitting organization details and requesting contact, into repository
 * calls launched in the supplied scope, and publishes each outcome through one shared state flow.
 * Both entry points return at once, and their results arrive later through state. Each finished
 * call replaces the previous event outright, so when calls overlap, whichever completes last is
 * what collectors see.
 */
package net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.delegate.formsubmission

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.repository.declaration.model.CorporateOrganizationValidityModel
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateContactMeRequest
import net.quarotro.android.corporate.repository.implementation.CorporateDropOffRepositoryImpl
import net.quarotro.android.corporate.repository.implementation.CorporateRegistrationFormRepositoryImpl
import unnamed.Result5
import kotlinx.coroutines.CoroutineScope
import unnamed.CorporateValidationResult
import unnamed.FormSubmission
import unnamed.FormSubmissionDelegate
import unnamed.SingleEvent
import kotlinx.coroutines.launch

/**
 * Handles form submission.
 */
class FormSubmissionDelegateImpl(
    private val registrationFormRepository: CorporateRegistrationFormRepositoryImpl,
    private val dropOffRepository: CorporateDropOffRepositoryImpl,
    private val phoneNumber: String,
    private val countryCode: String,
    private val viewModelScope: CoroutineScope,
) : FormSubmissionDelegate {

    /**
     * Starts at None inside a SingleEvent, so collectors have a defined value before any call has
     * finished.
     */
    private val mutableState = MutableStateFlow(SingleEvent<CorporateValidationResult>(CorporateValidationResult.None))
    override val state: StateFlow<SingleEvent<CorporateValidationResult>> = mutableState.asStateFlow()

    override fun onSubmitForm(organizationName: String, organizationNumber: String) {
        viewModelScope.launch {
            validateOrganizationInfo(organizationName = organizationName, organizationNumber = organizationNumber)
        }
    }

    private suspend fun validateOrganizationInfo(organizationName: String, organizationNumber: String) {
        // The country code comes from the constructor and is passed positionally, while the name
        // and number come from the caller.
        val result = registrationFormRepository.validateOrganizationInfo(
            countryCode,
            organizationName = organizationName,
            organizationNumber = organizationNumber,
        )

        // A confirmed organization gives OnValidForm(true). An unconfirmed one gives
        // OnInvalidOrganization carrying the whole returned model. Any failure gives
        // OnInvalidForm(FormSubmission).
        when(result) {
            is Result5.Success<CorporateOrganizationValidityModel> -> {
                // The lambda ignores the previous value, so each update is a plain replacement.
                mutableState.update {
                    if (result.data.isConfirmed) {
                        SingleEvent(CorporateValidationResult.OnValidForm(true))
                    } else {
                        SingleEvent(CorporateValidationResult.OnInvalidOrganization(result.data))
                    }
                }
            }
            is Result5.Failure -> {
                mutableState.update {
                    SingleEvent(CorporateValidationResult.OnInvalidForm(FormSubmission))
                }
            }
        }
    }

    override fun onContactMe(firstName: String, lastName: String, organizationName: String, email: String) {
        viewModelScope.launch {
            // The contact name joins first and last names with one space, so "Ada" and "Lee"
            // become "Ada Lee", and an empty last name leaves a trailing space. The phone number
            // and country code come from the constructor, and duns is always sent empty.
            val params = CorporateContactMeRequest(
                email = email,
                companyName = organizationName,
                countryCode = countryCode,
                phoneNumber = phoneNumber,
                contactName = "$firstName $lastName",
                duns = "",
            )

            when(dropOffRepository.postContactMe(request = params)) {
                is Result5.Success -> {
                    // OnValidForm(false) separates a successful contact request from a validated
                    // form, which uses true.
                    mutableState.update { SingleEvent(CorporateValidationResult.OnValidForm(false)) }
                }
                is Result5.Failure -> {
                    mutableState.update { SingleEvent(CorporateValidationResult.OnInvalidForm(FormSubmission)) }
                }
            }
        }
    }
}
