/*
 * Builds the thank-you screen content as a cold flow that first emits `Loading` and then exactly
 * one result. It reads the navigation source, requests content from the repository for the fixed
 * country code and that source, and merges the backend values with local string fallbacks. A
 * repository failure becomes an `Error` carrying its exception.
 */
package net.quarotro.android.corporate.feature.thankyou.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.quarotro.android.R
import net.quarotro.android.corporate.repository.implementation.CorporateRegistrationFormRepositoryImpl
import unnamed.CorporateThankYouDataModel
import unnamed.NavigationSourceSavedState
import unnamed.Result5
import unnamed.StringResolver2

class CorporateThankYouDataProviderImpl(
    private val navigationSourceArgProvider: NavigationSourceSavedState,
    private val repository: CorporateRegistrationFormRepositoryImpl,
    private val stringResources: StringResolver2,
    private val countryCode: String
) {
    /**
     * The `flow` builder is cold, so every new collector repeats the repository request.
     */
    fun getThankYouScreenData(): Flow<CorporateThankYouDataResult<CorporateThankYouDataModel>> = flow {
        emit(CorporateThankYouDataResult.Loading)
        // Read at collection time, unlike the subscription overview, which reads its source once
        // at construction.
        val navigationSource = navigationSourceArgProvider.getNavigationSource()
        when (val result = repository.getThankYouContent(countryCode, navigationSource)) {
            is Result5.Success -> {
                val data = result.data
                // Only the contact texts are treated as nullable here; the confirmation info and
                // `callNow` are used directly.
                val staticData = data.confirmationInfo
                val texts = data.confirmationContactInfo
                val footer = data.callNow

                // Falls back to the local strings when the backend sends no texts.
                val title = texts?.title ?: stringResources.getString(R.string.thank_you_body_title)
                val description = texts?.subTitle ?: stringResources.getString(R.string.thank_you_description)

                // The screen titles come from the confirmation info, while the phone fields keep
                // the raw number for dialing and the title for display.
                emit(
                    CorporateThankYouDataResult.Success(
                        CorporateThankYouDataModel(
                            screenTitle = staticData.title,
                            screenSubTitle = staticData.subTitle,
                            contentTitle = title,
                            contentSubTitle = description,
                            phoneNumber = footer.phoneNumber,
                            displayPhoneNumber = footer.phoneNumberTitle
                        )
                    )
                )
            }

            is Result5.Failure -> emit(CorporateThankYouDataResult.Error(result.exception))
        }
    }
}
