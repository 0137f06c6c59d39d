package net.quarotro.android.corporate.feature.thankyou.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.quarotro.android.R
import net.quarotro.android.corporate.repository.implementation.CorporateRegistrationFormRepositoryImpl

class CorporateThankYouDataProviderImpl(
    private val navigationSourceArgProvider: NavigationSourceSavedState,
    private val repository: CorporateRegistrationFormRepositoryImpl,
    private val stringResources: StringResourcesResolver,
    private val countryCode: String
) {
    fun getThankYouScreenData(): Flow<CorporateThankYouDataResult<ThankYouScreenData>> = flow {
        // Loading is always the first emission, before the repository call, so collectors can show
        // progress immediately.
        emit(CorporateThankYouDataResult.Loading)
        val navigationSource = navigationSourceArgProvider.getNavigationSource()
        // Every collection repeats the request; the flow keeps no cached result.
        when (val result = repository.getThankYouContent(countryCode, navigationSource)) {
            is CorporateResult.Success -> {
                val data = result.data
                val staticData = data.header
                val texts = data.texts
                val footer = data.footer

                // Falls back to the local strings when the backend sends no texts.
                val title = texts?.title ?: stringResources.getString(R.string.thank_you_body_title)
                val description = texts?.description ?: stringResources.getString(R.string.thank_you_description)

                emit(
                    CorporateThankYouDataResult.Success(
                        ThankYouScreenData(
                            headerName = staticData.title,
                            headerLogo = staticData.subtitle,
                            title = title,
                            description = description,
                            footerText = footer.text,
                            footerUri = footer.link
                        )
                    )
                )
            }

            is CorporateResult.Failure -> emit(CorporateThankYouDataResult.Error(result.exception))
        }
    }
}
