/*
 * Runs an edit screen for a corporate account's organization name, organization number and email.
 * It merges its own submitting, success, banner and conflicting-email flags with the form holder's
 * screen state into one AccountDetailsScreenState. submit() sends only the changed parts to the
 * repository, email first and organization details second, and maps validation answers onto the
 * form, a bottom sheet and analytics. When at least one part succeeds, onResult fetches the
 * profile again before showing success or finishing loading. onLoadingFinished is the shared exit
 * that clears the submitting flag and restores the fields.
 */
package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.ProfileStatusResult
import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate.BottomSheetType
import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate.ScreenState
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.repository.implementation.CorporateRegistrationFormRepositoryImpl
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.BillingAccount
import net.quarotro.android.extensions.awaitCancellation
import unnamed.AccountDetailsEvent
import unnamed.AccountDetailsScreenState
import unnamed.AccountStore
import unnamed.AccountSubmittedEvent
import androidx.lifecycle.ViewModel
import unnamed.BottomSheetController
import unnamed.ChargingViewModel
import unnamed.CorporateAccountEditSaveEvent
import unnamed.CorporateAccounts
import unnamed.getOptionalStringFromHandle
import unnamed.NavigationSourceSavedState
import unnamed.OrganizationValidation
import unnamed.ParkingUserArgs
import unnamed.ProfileStatusSource
import unnamed.Result5
import unnamed.StartRouteArgProvider
import unnamed.CrashlyticsLogger

class AccountDetailsViewModel(
  navigationSourceArgProvider: NavigationSourceSavedState,
  parkingUserIdArgProvider: ParkingUserArgs,
  startRouteArgProvider: StartRouteArgProvider,
  accountRepository: AccountStore,
  private val profileRepository: ProfileStatusSource,
  private val repository: CorporateRegistrationFormRepositoryImpl,
  internal val tracking: CorporateEventRecorder,
  private val errorRecorder: CrashlyticsLogger,
  private val featureFlag: BusinessConfigFlags,
  internal val formHolder: ChargingViewModel,
  internal val bottomSheet: BottomSheetController,
  internal val sharedViewModelScope: CoroutineScope,
) : ViewModel() {

  internal val navigationSource = navigationSourceArgProvider.getNavigationSource()
  internal val startRoute =
    StartRouteArgProvider.KEY.getOptionalStringFromHandle(startRouteArgProvider.arguments)
  /**
   * Resolved once at construction from the parking user id and may be null; without it submit
   * stops at handleError and sends no request.
   */
  internal val account: Account? =
    CorporateAccounts.findCorporateAccount(parkingUserIdArgProvider.parkingUserId, accountRepository)

  private val isSubmitting = MutableStateFlow(false)
  internal val isSuccess = MutableStateFlow(false)
  /**
   * Holds the message from an OrganizationNumberInUse answer and becomes
   * organizationInUseBottomSheetDescription; it starts empty and nothing here resets it.
   */
  private val conflictingEmail = MutableStateFlow("")
  /**
   * Shown as the screen event unless the form state is Error, which overrides it with
   * OnDismissPage.
   */
  internal val bannerState = MutableStateFlow<AccountDetailsEvent>(AccountDetailsEvent.None)

  /**
   * combine emits whenever any of the five sources changes. stateIn keeps the upstream running for
   * 5000 ms after the last subscriber leaves and starts from a default
   * AccountDetailsScreenState().
   */
  val state =
    combine(
      isSubmitting,
      isSuccess,
      bannerState,
      conflictingEmail,
      formHolder.state.map {
        // A side effect inside map: each DataRefreshing emission calls formHolder.onRefresh() and
        // is then passed on unchanged. It runs only while state is being collected.
        if (it is ScreenState.DataRefreshing) formHolder.onRefresh()
        it
      },
    ) { submitting, success, bannerState, email, formState ->
      val isPreloading = formState is ScreenState.DataPreloading
      // An Error form state hides any banner event and asks the page to dismiss.
      val isError = formState is ScreenState.Error
      // Content with isCtaEnabled false gives a disabled button when idle, but during a submit
      // isLoading and isEnabled are both true. DataRefreshing always shows an enabled, loading
      // button.
      AccountDetailsScreenState(
        isDataPreloading = isPreloading,
        event = if (isError) AccountDetailsEvent.OnDismissPage else bannerState,
        ctaState =
          AccountDetailsScreenState.CtaState(
            isLoading = submitting || formState is ScreenState.DataRefreshing,
            isEnabled =
              when (formState) {
                is ScreenState.DataPreloading -> false
                is ScreenState.DataRefreshing -> true
                is ScreenState.Content -> submitting || formState.isCtaEnabled
                is ScreenState.Error -> false
              },
          ),
        isConfirmationPopUpVisible = success,
        organizationInUseBottomSheetDescription = email,
      )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), AccountDetailsScreenState())

  init {
    // The block given to awaitCancellation cancels sharedViewModelScope, so work in that scope
    // ends together with this view model's scope.
    viewModelScope.awaitCancellation {
      sharedViewModelScope.cancel()
    }
  }

  /**
   * Sends the trimmed name and number under the billing account id and turns the answer into a
   * SubmitResult. If both fields fail, both errors are set and the TypeB tracking call runs twice.
   */
  private suspend fun updateAccountDetails(account: BillingAccount): SubmitResult {
    val organizationId = account.id
    // A null field becomes an empty string and outer spaces are removed, so "  Foo " is sent as
    // "Foo".
    val organizationName = formHolder.organizationNameField.value.orEmpty().trim()
    val organizationNumber = formHolder.organizationNumberField.value.orEmpty().trim()

    return when (
      val result =
        repository.updateOrganizationDetails(
          organizationId,
          organizationName,
          organizationNumber,
        )
    ) {
      is Result5.Success -> when (val data = result.data) {
        is OrganizationValidation.InvalidOrganizationDetails -> {
          val organizationNameError = data.organizationNameError
          if (!organizationNameError.isNullOrBlank()) {
            formHolder.onOrganizationNameError(organizationNameError)
            // When both fields fail, the number field's focus call runs later, so that field is
            // the last one asked to take focus.
            formHolder.onOrganizationNameFocusGained()
            tracking.trackRegistrationFlowTypeB(
              navigationSource,
              registrationFlowVariantOf(featureFlag.isSimplifiedRegistrationFlowEnabled),
            )
          }
          val organizationNumberError = data.organizationNumberError
          if (!organizationNumberError.isNullOrBlank()) {
            formHolder.onOrganizationNumberError(organizationNumberError)
            formHolder.onOrganizationNumberFocusGained()
            tracking.trackRegistrationFlowTypeB(
              navigationSource,
              registrationFlowVariantOf(featureFlag.isSimplifiedRegistrationFlowEnabled),
            )
          }
          // ValidationError is returned even if both error strings are blank and nothing was
          // marked on the form.
          SubmitResult.ValidationError
        }

        is OrganizationValidation.OrganizationNumberInUse -> {
          conflictingEmail.update { data.errorMessage }
          // The bottom sheet reads the message stored in conflictingEmail through
          // organizationInUseBottomSheetDescription.
          bottomSheet.show(BottomSheetType.ORGANIZATION_IN_USE)
          tracking.trackRegistrationFlowTypeA(
            navigationSource,
            registrationFlowVariantOf(featureFlag.isSimplifiedRegistrationFlowEnabled),
          )
          SubmitResult.ValidationError
        }

        OrganizationValidation.ValidOrganizationDetails -> SubmitResult.Success
      }

      is Result5.Failure -> SubmitResult.Error
    }
  }

  /**
   * Only Success and Failure are told apart; no validation answer for the email is handled here.
   */
  private suspend fun updateCorporateEmail(account: BillingAccount): SubmitResult {
    val organizationId = account.id
    val newCorporateEmail = formHolder.emailField.value.orEmpty().trim()

    return when (repository.updateBillingAccountEmail(organizationId, newCorporateEmail)) {
      is Result5.Success -> SubmitResult.Success
      is Result5.Failure -> SubmitResult.Error
    }
  }

  /**
   * Captures the changed flags, then runs the needed updates one after another in a single
   * coroutine. The outcome decides between onResult and onLoadingFinished.
   */
  fun submit() {
    // Without a billing account no request is made; the error is logged, the page-dismiss event is set,
    // and isSubmitting stays false.
    val billingAccount = account?.billingAccount ?: run {
      handleError(CorporateException.UnknownCorporateAccountException("No billing account found"))
      return
    }

    // While this is true the CTA shows loading, and for Content it is forced to enabled.
    isSubmitting.update { true }

    formHolder.disableFields()

    val isAreasValid = formHolder.organizationNameField.isChanged
    val isPlugsValid = formHolder.organizationNumberField.isChanged
    val isCorporateEmailValid = formHolder.emailField.isChanged
    val formFlow = navigationSource

    // This event records the changed flags before any request is made.
    tracking.analyticsRecorder.track(
      CorporateAccountEditSaveEvent(
        formFlow,
        isAreasValid,
        isPlugsValid,
        isCorporateEmailValid,
      ),
    )

    viewModelScope.launch {
      // A part that was not changed counts as Success without a request, so a submit with no
      // changes still reaches onResult and fetches the profile.
      val corporateEmailResult =
        if (formHolder.emailField.isChanged) {
          updateCorporateEmail(billingAccount)
        } else {
          SubmitResult.Success
        }
      // Runs only after the email request has finished, so the two requests never overlap.
      val accountDetailsResult =
        if (formHolder.organizationNameField.isChanged || formHolder.organizationNumberField.isChanged) {
          updateAccountDetails(billingAccount)
        } else {
          SubmitResult.Success
        }

      // The edited flags are read again after both requests because the validation handling above can
      // change field state, so AccountSubmittedEvent may differ from
      // CorporateAccountEditSaveEvent.
      val finalIsAreasValid = formHolder.organizationNameField.isChanged
      val finalIsPlugsValid = formHolder.organizationNumberField.isChanged
      val finalIsCorporateEmailValid = formHolder.emailField.isChanged

      tracking.analyticsRecorder.track(
        AccountSubmittedEvent(
          formFlow,
          finalIsAreasValid,
          finalIsPlugsValid,
          finalIsCorporateEmailValid,
        ),
      )

      // Each successful update resets its own changed flags.
      if (corporateEmailResult is SubmitResult.Success) {
        formHolder.resetEmailChanges()
      }
      if (accountDetailsResult is SubmitResult.Success) {
        formHolder.resetOrganizationChanges()
      }

      // If neither update succeeded, onResult is not called and loading is finished directly.
      if (corporateEmailResult is SubmitResult.Success || accountDetailsResult is SubmitResult.Success) {
        onResult(corporateEmailResult, accountDetailsResult)
      } else {
        // Example: Error plus ValidationError gives isError true and the generic error sheet. Two
        // ValidationErrors give false, so the fields are only restored and the marked errors stay
        // visible.
        onLoadingFinished(corporateEmailResult is SubmitResult.Error || accountDetailsResult is SubmitResult.Error)
      }
    }
  }

  /**
   * Runs in its own coroutine after submit's coroutine. On a profile success with both parts
   * Success, it sets isSuccess to show the confirmation pop-up. In that path onLoadingFinished is
   * not called. Example: email Success and details ValidationError leads to
   * onLoadingFinished(false).
   */
  private fun onResult(corporateEmailResult: SubmitResult, accountDetailsResult: SubmitResult) {
    viewModelScope.launch {
      when (profileRepository.fetchProfile()) {
        is ProfileStatusResult.NetworkSuccess -> {
          formHolder.onDataSaved()
          isSubmitting.update { false }
          if (corporateEmailResult is SubmitResult.Success && accountDetailsResult is SubmitResult.Success) {
            isSuccess.update { true }
          } else {
            onLoadingFinished(corporateEmailResult is SubmitResult.Error || accountDetailsResult is SubmitResult.Error)
          }
        }

        is ProfileStatusResult.NetworkFailure, ProfileStatusResult.NotLoggedIn -> {
          // A failed or logged-out profile fetch shows the generic error even if the updates
          // succeeded, and onDataSaved is not called.
          onLoadingFinished(isError = true)
        }
      }
    }
  }

  /**
   * Used by submit when there is no billing account. The OnDismissPage banner reaches the UI
   * through state's event unless the form is already in Error.
   */
  fun handleError(e: CorporateException.UnknownCorporateAccountException) {
    tracking.trackPageViewAndActivity(CorporateTracking.ErrorType.Generic)
    errorRecorder.logException(e)
    bannerState.update { AccountDetailsEvent.OnDismissPage }
  }

  /**
   * Records a generic error page view only when isError is true.
   */
  fun onLoadingFinished(isError: Boolean) {
    // Clearing the flag ends the CTA loading state; restoring the fields undoes submit's
    // disableFields.
    isSubmitting.update { false }
    formHolder.restoreFieldsEnabledState()
    if (isError) {
      tracking.trackPageViewAndActivity(CorporateTracking.ErrorType.Generic)
      // The same GENERIC_ERROR sheet is used for failed updates and for failed profile fetches.
      bottomSheet.show(BottomSheetType.GENERIC_ERROR)
    }
  }
}
