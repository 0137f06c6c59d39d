/*
 * Runs a subscription change requested from the UI as a chain of steps, each returning a CE result
 * and stopping at the first error. The steps are: select the payment device, look up the private
 * account's user and billing ids, call the repository for the action type, and optionally enable
 * email receipts. The internal executeSubscriptionAction drives the chain and reports through
 * onResult, first with Loading and then with one Content holding either a success action or an
 * alert. The id lookup and the one-time-code fetch log their failures to the crash logger before
 * returning them. Failures while setting receipts never fail the action; they only decide whether
 * an email flow follows.
 */
package net.quarotro.android.subscriptions.ui

import com.laimiux.lce.CE
import com.laimiux.lce.UC
import net.quarotro.android.onetimecode.OneTimeCodeRepositoryImpl
import net.quarotro.android.settings.notificationcenter.repo.NotificationRepositoryImpl
import net.quarotro.android.subscriptions.repo.SubscriptionActionError
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType.*
import net.quarotro.android.utils.network.ApiCallError

import unnamed.AccountStore
import unnamed.ActionResult2
import unnamed.CommonStrings
import unnamed.CrashlyticsLogger
import unnamed.PaymentDataRepository
import unnamed.ReceiptsSettingsConfig
import unnamed.RenewResultMapper
import unnamed.ResourceFormatter
import unnamed.SubscriptionResultMapper
import unnamed.StartEmailFlowAfterSuccess
import unnamed.SubscriptionStrings
import unnamed.SubscribeResultMapper
import unnamed.SubscriptionCallbacks
import unnamed.SubscriptionPackageData
import unnamed.SubscriptionRepository
import unnamed.UnsubscribeResultMapper

/**
 * Maps each action type to one repository call and reduces its outcome to either the parking user
 * id on success or a SubscriptionActionError. Only the subscribe types send packageId, and
 * LOCAL_PARKER succeeds without any call.
 */
private suspend fun executeSubscriptionAction(
    subscriptionRepository: SubscriptionRepository,
    type: SubscriptionActionType,
    parkingUserId: Long,
    billingId: Long,
    packageId: Long,
    callbacks: SubscriptionCallbacks,
    item: SubscriptionPackageData,
    vehicleLicensePlate: String?,
): CE<Long, SubscriptionActionError> {
    val actionResult =
        when (type) {
            // Both subscribe types share one repository call, and the mapper is handed the
            // callbacks, item and plate along with the raw result.
            SUBSCRIBE, SUBSCRIBE_TRIAL -> {
                val repoResult =
                    subscriptionRepository.extendSubscription(
                        parkingUserId,
                        billingId,
                        packageId,
                    )
                SubscriptionResultMapper.map(
                    repoResult,
                    SubscribeResultMapper(
                        callbacks,
                        item,
                        vehicleLicensePlate,
                    ),
                )
            }

            // Unsubscribing and cancelling a trial send only the user and billing ids, no package
            // id.
            UNSUBSCRIBE, CANCEL_TRIAL -> {
                val repoResult =
                    subscriptionRepository.updatePackage(
                        parkingUserId,
                        billingId,
                    )
                SubscriptionResultMapper.map(repoResult, UnsubscribeResultMapper(callbacks, item))
            }

            // Both renew types send only the parking user id.
            RENEW, RENEW_TRIAL -> {
                val repoResult = subscriptionRepository.cancelPackage(parkingUserId)
                SubscriptionResultMapper.map(repoResult, RenewResultMapper(callbacks, item))
            }

            LOCAL_PARKER -> CE.Content(Unit)
        }

    // Repository failures are API call errors; wrap them as subscription action errors.
    val repoResult =
        when (val state = actionResult) {
            is CE.Content -> CE.Content(state.value)
            is CE.Error -> CE.Error(SubscriptionActionError.SubscriptionRepoError(state.value))
            else -> throw IllegalStateException("this should not happen: $state")
        }

    // The repository's content value is dropped and callers get parkingUserId back, which the
    // receipt step later needs; errors here were already wrapped as SubscriptionActionError by the
    // step above.
    return when (val state = repoResult) {
        is CE.Content -> CE.Content(parkingUserId)
        is CE.Error -> CE.Error(state.value as SubscriptionActionError)
        else -> throw IllegalStateException("this should not happen: $state")
    }
}

/**
 * Returns nothing and reports through onResult, first with Loading and then with the final action;
 * it suspends across the device, account and repository calls, so it must run in a coroutine.
 */
internal suspend fun executeSubscriptionAction(
    type: SubscriptionActionType,
    packageId: Long,
    resources: ResourceFormatter,
    accountRepository: AccountStore,
    subscriptionRepository: SubscriptionRepository,
    paymentDataRepository: PaymentDataRepository,
    crashReporter: CrashlyticsLogger,
    callbacks: SubscriptionCallbacks,
    item: SubscriptionPackageData,
    mmopCardNumber: String?,
    startEmailFlow: ReceiptsSettingsConfig,
    notificationRepository: NotificationRepositoryImpl,
    onResult: (UC<SubscriptionUiAction>) -> Unit,
    vehicleLicensePlate: String?,
) {
    // LOCAL_PARKER returns before Loading is emitted, so the caller gets no onResult call at all
    // for that type.
    if (type == LOCAL_PARKER) return

    onResult(UC.Loading)
    // The callbacks fire right after Loading and before any repository work, so they run even when
    // a later step fails.
    when (type) {
        SUBSCRIBE,
        SUBSCRIBE_TRIAL,
            -> callbacks.onConfirm()

        UNSUBSCRIBE,
        CANCEL_TRIAL,
            -> callbacks.onRetry()

        RENEW,
        RENEW_TRIAL,
            -> callbacks.onRefresh()

        LOCAL_PARKER -> Unit
    }

    // Device selection comes first; if it fails, the ids are never read and the subscription
    // repository is never called.
    val deviceResult =
        setSelectedMMOPDeviceIfNeeded(
            type = type,
            mmopCardNumber = mmopCardNumber,
            paymentDataRepository = paymentDataRepository,
        )

    // getUserAndBillingIds already returns its errors as CE.Error; the catch only covers a
    // SubscriptionActionError thrown out of it.
    val idsResult: CE<Pair<Long, Long>, SubscriptionActionError> =
        when (val state = deviceResult) {
            is CE.Content ->
                try {
                    getUserAndBillingIds(accountRepository, crashReporter)
                } catch (e: SubscriptionActionError) {
                    CE.Error(e)
                }

            is CE.Error -> CE.Error(state.value)
            else -> throw IllegalStateException("this should not happen: $state")
        }

    // Example: ids (42, 7) with SUBSCRIBE lead to extendSubscription(42, 7, packageId) and, on
    // success, to Content(42).
    val apiResult: CE<Long, SubscriptionActionError> =
        when (val state = idsResult) {
            is CE.Content ->
                try {
                    val (parkingUserId, billingId) = state.value
                    executeSubscriptionAction(
                        subscriptionRepository,
                        type,
                        parkingUserId,
                        billingId,
                        packageId,
                        callbacks,
                        item,
                        vehicleLicensePlate,
                    )
                } catch (e: SubscriptionActionError) {
                    CE.Error(e)
                }

            is CE.Error -> CE.Error(state.value)
            else -> throw IllegalStateException("this should not happen: $state")
        }

    // Receipt settings are only touched when the config is enabled and the action subscribes or
    // renews; otherwise Content(Unit) maps to a null email flow, so the success action carries
    // null.
    val result: CE<StartEmailFlowAfterSuccess?, SubscriptionActionError> =
        when (val state = apiResult) {
            is CE.Content ->
                try {
                    val parkingUserId = state.value
                    val opResult: CE<Unit, EnableReceiptsSettingsError> =
                        if (
                            startEmailFlow.isEnabled() &&
                            (type in setOf(SUBSCRIBE, SUBSCRIBE_TRIAL, RENEW, RENEW_TRIAL))
                        ) {
                            updateReceiptSettings(accountRepository, notificationRepository, parkingUserId)
                        } else {
                            CE.Content(Unit)
                        }
                    // mapEnableReceiptsResult only returns Content, so from here on the action
                    // counts as successful whatever the receipt outcome.
                    mapEnableReceiptsResult(opResult, startEmailFlow, parkingUserId)
                } catch (e: SubscriptionActionError) {
                    CE.Error(e)
                }

            is CE.Error -> CE.Error(state.value)
            else -> throw IllegalStateException("this should not happen: $state")
        }

    // Every outcome is delivered as UC.Content; a failure becomes a ShowAlert pair of a generic
    // title and the message chosen below.
    val uiAction =
        when (val r = result) {
            is CE.Content -> {
                UC.Content(
                    SubscriptionUiAction.HandleSubscriptionActionSuccess(
                        type,
                        r.value,
                    ),
                )
            }

            is CE.Error -> {
                val error = r.value
                UC.Content(
                    SubscriptionUiAction.ShowAlert(
                        Pair(
                            resources.format(CommonStrings.generic_something_went_wrong),
                            resources.format(
                                when (error) {
                                    is SubscriptionActionError.SubscriptionRepoError -> {
                                        // A connectivity problem gets the same message for every
                                        // action type; other repository errors get a type-specific
                                        // message, and both renew types share one.
                                        if (error.repoError is ApiCallError.ConnectivityIssue) {
                                            CommonStrings.connectivity_api_call_error_generic_message
                                        } else {
                                            when (type) {
                                                SUBSCRIBE          -> SubscriptionStrings.b2cs_subscribe_error
                                                SUBSCRIBE_TRIAL    -> SubscriptionStrings.b2cs_free_trial_error
                                                UNSUBSCRIBE        -> SubscriptionStrings.b2cs_unsubscribe_error
                                                CANCEL_TRIAL       -> SubscriptionStrings.b2cs_cancel_free_trial_error
                                                RENEW, RENEW_TRIAL -> SubscriptionStrings.b2cs_renew_error
                                                LOCAL_PARKER       -> SubscriptionStrings.b2cs_churn_issues_item
                                            }
                                        }
                                    }

                                    // Errors raised before the repository call, meaning missing
                                    // ids or a failed device selection, all share one generic
                                    // message.
                                    SubscriptionActionError.NoUserIdError,
                                    SubscriptionActionError.NoBillingAccountIdError,
                                    SubscriptionActionError.FailedToSetPaymentDeviceForSubscriptions,
                                        -> CommonStrings.unexpected_api_call_error_generic_message
                                },
                            ),
                        ),
                    ),
                )
            }

            else -> throw IllegalStateException("this should not happen: $r")
        }

    onResult(uiAction)
}

/**
 * Uses the first account for which isPrivate() is true. A missing account and a missing
 * parkingUserId both produce NoUserIdError, and only after that is the billing account id checked.
 */
internal fun getUserAndBillingIds(
    accountRepo: AccountStore,
    errorRecorder: CrashlyticsLogger,
): CE<Pair<Long, Long>, SubscriptionActionError> {
    val result: CE<Pair<Long, Long>, SubscriptionActionError> =
        try {
            val account = accountRepo.accountsFlow().value.firstOrNull { it.isPrivate() }

            val parkingUserId =
                account?.parkingUserId ?: throw SubscriptionActionError.NoUserIdError

            val billingAccountId =
                account.billingAccount?.id ?: throw SubscriptionActionError.NoBillingAccountIdError

            CE.Content(Pair(parkingUserId, billingAccountId))
        } catch (e: SubscriptionActionError) {
            CE.Error(e)
        }
    // Each error is logged to the crash logger before it is returned unchanged; successful lookups
    // are not logged.
    return when (val r = result) {
        is CE.Content -> CE.Content(r.value)
        is CE.Error ->
            try {
                val error = r.value
                errorRecorder.logException(error)
                CE.Error(error)
            } catch (e: SubscriptionActionError) {
                CE.Error(e)
            }

        else -> throw IllegalStateException("this should not happen: $r")
    }
}

/**
 * Any Throwable from the repository becomes CE.Error and is logged, so callers receive failures as
 * values instead of exceptions.
 */
internal suspend fun getOneTimeCode(
    oneTimeCodeRepository: OneTimeCodeRepositoryImpl,
    crashLogger: CrashlyticsLogger,
): CE<String, Throwable> {
    val oneTimeCodeResult: CE<String, Throwable> =
        try {
            CE.Content(oneTimeCodeRepository.getOneTimeCode())
        } catch (e: Throwable) {
            CE.Error(e)
        }
    return when (val r = oneTimeCodeResult) {
        is CE.Content -> CE.Content(r.value)
        is CE.Error ->
            try {
                val error = r.value
                crashLogger.logException(error)
                CE.Error(error)
            } catch (e: Throwable) {
                CE.Error(e)
            }

        else -> throw IllegalStateException("this should not happen: $r")
    }
}

/**
 * Turns the receipt-settings outcome into the optional email flow to start after success. Example:
 * UserHasNoEmail with sendToEmail() true for user 42 gives
 * Content(StartEmailFlowAfterSuccess(42)). With sendToEmail() false, or after a settings update
 * that succeeded or failed, it gives Content(null).
 */
private fun mapEnableReceiptsResult(
    result: CE<Unit, EnableReceiptsSettingsError>,
    receiptSettings: ReceiptsSettingsConfig,
    parkingUserId: Long,
): CE.Content<StartEmailFlowAfterSuccess?> {
    val mapped: CE<StartEmailFlowAfterSuccess?, EnableReceiptsSettingsError> =
        when (val r = result) {
            is CE.Content -> CE.Content(null)
            is CE.Error -> CE.Error(r.value)
            else -> throw IllegalStateException("this should not happen: $r")
        }
    return when (val r = mapped) {
        is CE.Content -> CE.Content(r.value)
        is CE.Error -> {
            when (val error = r.value) {
                EnableReceiptsSettingsError.UserHasNoEmail ->
                    CE.Content(
                        StartEmailFlowAfterSuccess(parkingUserId).takeIf { receiptSettings.sendToEmail() },
                    )

                is EnableReceiptsSettingsError.FailedToEnableReceiptsSettings -> CE.Content(null)
            }
        }

        else -> throw IllegalStateException("this should not happen: $r")
    }
}

/**
 * Returns success without calling the repository when no card number is given or when the type is
 * not a subscribe type.
 */
private suspend fun setSelectedMMOPDeviceIfNeeded(
    type: SubscriptionActionType,
    mmopCardNumber: String?,
    paymentDataRepository: PaymentDataRepository,
): CE<Unit, SubscriptionActionError> {
    if (mmopCardNumber == null) return CE.Content(Unit)
    // Only subscribing actions select the MMOP device.
    val id = if (type in listOf(SUBSCRIBE, SUBSCRIBE_TRIAL)) mmopCardNumber else null ?: return CE.Content(Unit)
    val selectResult = paymentDataRepository.setDeviceSelectedFor(PaymentDataRepository.Request.Subscription, id)
    // Any result other than Success, not only an explicit error, maps to
    // FailedToSetPaymentDeviceForSubscriptions.
    return if (selectResult is PaymentDataRepository.SetDeviceResult.Success) {
        CE.Content(Unit)
    } else {
        CE.Error(SubscriptionActionError.FailedToSetPaymentDeviceForSubscriptions)
    }
}

/**
 * Enabling receipts needs a stored email. A null or blank address fails with UserHasNoEmail before
 * any request is made, and mapEnableReceiptsResult can turn that into the email flow.
 */
private suspend fun updateReceiptSettings(
    accountRepo: AccountStore,
    notificationRepository: NotificationRepositoryImpl,
    parkingUserId: Long,
): CE<Unit, EnableReceiptsSettingsError> {
    val userEmailAddress = accountRepo.emailForParkingUserId(parkingUserId)
    if (userEmailAddress.isNullOrBlank()) {
        return CE.Error(EnableReceiptsSettingsError.UserHasNoEmail)
    } else {
        val receiptSettingsResult =
            notificationRepository.fetchHistory(
                parkingUserId,
                "sendReceiptToEmail",
                true,
            )
        // Any ActionResult2 error is wrapped in FailedToEnableReceiptsSettings, which the caller
        // treats as a success without an email flow.
        val settingsResult =
            when (val r = receiptSettingsResult.getResult()) {
                is ActionResult2.Content -> CE.Content(Unit)
                is ActionResult2.Error -> CE.Error(r.error)
                else -> throw IllegalStateException("this should not happen: $r")
            }
        return when (val r = settingsResult) {
            is CE.Content -> CE.Content(Unit)
            is CE.Error -> CE.Error(EnableReceiptsSettingsError.FailedToEnableReceiptsSettings(r.value))
            else -> throw IllegalStateException("this should not happen: $r")
        }
    }
}
