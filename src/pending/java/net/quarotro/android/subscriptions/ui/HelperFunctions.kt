package net.quarotro.android.subscriptions.ui

import com.laimiux.lce.CE
import net.quarotro.android.onetimecode.OneTimeCodeRepositoryImpl
import net.quarotro.android.settings.notificationcenter.repo.NotificationRepositoryImpl
import net.quarotro.android.subscriptions.repo.SubscriptionActionError
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType.*
import net.quarotro.android.utils.network.ApiCallError

import unnamed.AccountRepository
import unnamed.CommonStrings
import unnamed.CrashReporter
import unnamed.CrashlyticsLogger
import unnamed.NotificationRepository
import unnamed.PaymentDataRepository
import unnamed.ReceiptSettings
import unnamed.ReceiptSettingsImpl
import unnamed.RenewResultMapper
import unnamed.ResourceFormatter
import unnamed.ResultMapper
import unnamed.StartEmailFlowAfterSuccess
import unnamed.SubscribeResultMapper
import unnamed.SubscriptionCallbacks
import unnamed.SubscriptionItem
import unnamed.SubscriptionRepository
import unnamed.SubscriptionStrings
import unnamed.UnsubscribeResultMapper
import unnamed.bgj

private suspend fun executeSubscriptionAction(
    subscriptionRepository: SubscriptionRepository,
    type: SubscriptionActionType,
    parkingUserId: Long,
    billingId: Long,
    packageId: Long,
    callbacks: SubscriptionCallbacks,
    item: SubscriptionItem,
    vehicleLicensePlate: String?,
): CE<Long, SubscriptionActionError> {
    val actionResult =
        when (type) {
            SUBSCRIBE, SUBSCRIBE_TRIAL -> {
                val repoResult =
                    subscriptionRepository.extendSubscription(
                        parkingUserId = parkingUserId,
                        billingId = billingId,
                        packageId = packageId,
                    )
                ResultMapper.map(
                    repoResult,
                    SubscribeResultMapper(
                        callbacks,
                        item,
                        vehicleLicensePlate,
                    ),
                )
            }

            UNSUBSCRIBE, CANCEL_TRIAL -> {
                val repoResult =
                    subscriptionRepository.updatePackage(
                        parkingUserId = parkingUserId,
                        billingId = billingId,
                    )
                ResultMapper.map(repoResult, UnsubscribeResultMapper(callbacks, item))
            }

            RENEW, RENEW_TRIAL -> {
                val repoResult = subscriptionRepository.cancelPackage(parkingUserId)
                ResultMapper.map(repoResult, RenewResultMapper(callbacks, item))
            }

            // No repository call is made for LOCAL_PARKER; it counts as a success carrying Unit.
            LOCAL_PARKER -> bgj.a(Unit)
        }

    // Repository failures are API call errors; wrap them as subscription action errors.
    val repoResult =
        when (val state = actionResult.b()) {
            is bgj.a -> bgj.a(state.b)
            is bgj.b -> CE.a(SubscriptionActionError.SubscriptionRepoError(state.g() as ApiCallError))
            else -> throw IllegalStateException("this should not happen: $state")
        }

    // On success the parkingUserId is returned instead of the repository value, because the
    // receipt step after it needs the user id.
    return when (val state = repoResult.b()) {
        is bgj.a -> bgj.a(parkingUserId)
        is bgj.b -> CE.a(state.g() as SubscriptionActionError)
        else -> throw IllegalStateException("this should not happen: $state")
    }
}

internal suspend fun executeSubscriptionAction(
    type: SubscriptionActionType,
    packageId: Long,
    resources: ResourceFormatter,
    accountRepository: AccountRepository,
    subscriptionRepository: SubscriptionRepository,
    paymentDataRepository: PaymentDataRepository,
    crashReporter: CrashlyticsLogger,
    callbacks: SubscriptionCallbacks,
    item: SubscriptionItem,
    mmopCardNumber: String?,
    startEmailFlow: ReceiptSettingsImpl,
    notificationRepository: NotificationRepositoryImpl,
    onResult: (Any) -> Unit,
    vehicleLicensePlate: String?,
) {
    // LOCAL_PARKER exits before the first onResult, so the caller gets neither a progress nor a
    // final result for it.
    if (type == LOCAL_PARKER) return

    // The in-progress state is emitted before any callback or network call, so the UI can show
    // progress for the whole sequence.
    onResult(bgj.c.b)
    // Each pair of action types triggers its own callback once, before the repository call and
    // whether or not it later succeeds.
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

    val deviceResult =
        setSelectedMMOPDeviceIfNeeded(
            type = type,
            mmopCardNumber = mmopCardNumber,
            paymentDataRepository = paymentDataRepository,
        )

    // The steps run in order and each one short-circuits: a failure from an earlier step is passed
    // on unchanged, and the later steps never run.
    val idsResult: CE<Pair<Long, Long>, SubscriptionActionError> =
        when (val state = deviceResult.b()) {
            is bgj.a ->
                try {
                    getUserAndBillingIds(accountRepository, crashReporter)
                } catch (e: SubscriptionActionError) {
                    CE.a(e)
                }

            is bgj.b -> CE.a(state.g() as SubscriptionActionError)
            else -> throw IllegalStateException("this should not happen: $state")
        }

    val apiResult: CE<Long, SubscriptionActionError> =
        when (val state = idsResult.b()) {
            is bgj.a ->
                try {
                    @Suppress("UNCHECKED_CAST")
                    val (parkingUserId, billingId) = state.b as Pair<Long, Long>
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
                    CE.a(e)
                }

            is bgj.b -> CE.a(state.g() as SubscriptionActionError)
            else -> throw IllegalStateException("this should not happen: $state")
        }

    val result: CE<StartEmailFlowAfterSuccess?, SubscriptionActionError> =
        when (val state = apiResult.b()) {
            is bgj.a ->
                try {
                    val parkingUserId = state.b as Long
                    // Receipt settings are only updated when the email flow is enabled and the
                    // action subscribes or renews. Unsubscribing and cancelling a trial always
                    // skip it.
                    val opResult: CE<Unit, EnableReceiptsSettingsError> =
                        if (
                            startEmailFlow.isEnabled() &&
                            (type in setOf(SUBSCRIBE, SUBSCRIBE_TRIAL, RENEW, RENEW_TRIAL))
                        ) {
                            updateReceiptSettings(accountRepository, notificationRepository, parkingUserId)
                        } else {
                            bgj.a(Unit)
                        }
                    // This step cannot fail: every receipt outcome maps to a success, so a
                    // completed subscription action is never reported as failed because of
                    // receipts.
                    mapEnableReceiptsResult(opResult, startEmailFlow, parkingUserId)
                } catch (e: SubscriptionActionError) {
                    CE.a(e)
                }

            is bgj.b -> CE.a(state.g() as SubscriptionActionError)
            else -> throw IllegalStateException("this should not happen: $state")
        }

    val uiAction =
        when (val r = result.b()) {
            is bgj.a -> {
                bgj.a(
                    SubscriptionUiAction.SubscriptionActionCompleted(
                        type,
                        r.b as StartEmailFlowAfterSuccess?,
                    ),
                )
            }

            is bgj.b -> {
                val error = r.g() as SubscriptionActionError
                bgj.a(
                    SubscriptionUiAction.SubscriptionActionFailed(
                        Pair(
                            resources.format(CommonStrings.generic_something_went_wrong),
                            resources.format(
                                when (error) {
                                    is SubscriptionActionError.SubscriptionRepoError -> {
                                        // A connectivity problem gets the generic connectivity
                                        // message no matter which action failed. Other repository
                                        // errors get a message chosen by action type.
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

                                    // Missing ids and a failed device selection happen before any
                                    // subscription call, so they share one generic
                                    // unexpected-error message.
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

    // The final completed or failed action is emitted exactly once on every path that got past the
    // LOCAL_PARKER check.
    onResult(uiAction)
}

internal fun getUserAndBillingIds(
    accountRepo: AccountRepository,
    errorRecorder: CrashReporter,
): CE<Pair<Long, Long>, SubscriptionActionError> {
    val result: CE<Pair<Long, Long>, SubscriptionActionError> =
        try {
            // Only the first private account is used. Business accounts are ignored even when they
            // come first.
            val account = accountRepo.accountsFlow().value.firstOrNull { it.isPrivate() }

            // A missing private account and a missing user id both end up as NoUserIdError.
            val parkingUserId =
                account?.parkingUserId ?: throw SubscriptionActionError.NoUserIdError

            // The billing id is checked only after the user id, so an account missing both reports
            // NoUserIdError.
            val billingAccountId =
                account.billingAccount?.id ?: throw SubscriptionActionError.NoBillingAccountIdError

            bgj.a(Pair(parkingUserId, billingAccountId))
        } catch (e: SubscriptionActionError) {
            CE.a(e)
        }
    return when (val r = result.b()) {
        is bgj.a -> bgj.a(r.b as Pair<Long, Long>)
        is bgj.b ->
            try {
                val error = r.g() as SubscriptionActionError
                // Id lookup failures are recorded before they are returned, so the caller gets the
                // error and it is also logged.
                errorRecorder.record(error)
                CE.a(error)
            } catch (e: SubscriptionActionError) {
                CE.a(e)
            }

        else -> throw IllegalStateException("this should not happen: $r")
    }
}

internal suspend fun getOneTimeCode(
    oneTimeCodeRepository: OneTimeCodeRepositoryImpl,
    crashLogger: CrashlyticsLogger,
): CE<String, Throwable> {
    val oneTimeCodeResult: CE<String, Throwable> =
        try {
            // Every Throwable from the repository, including unchecked ones, becomes a failed
            // result instead of propagating.
            bgj.a(oneTimeCodeRepository.getOneTimeCode())
        } catch (e: Throwable) {
            CE.a(e)
        }
    return when (val r = oneTimeCodeResult.b()) {
        is bgj.a -> bgj.a(r.b as String)
        is bgj.b ->
            try {
                val error = r.g() as Throwable
                // The error is recorded and then returned unchanged to the caller.
                crashLogger.record(error)
                CE.a(error)
            } catch (e: Throwable) {
                CE.a(e)
            }

        else -> throw IllegalStateException("this should not happen: $r")
    }
}

private fun mapEnableReceiptsResult(
    result: CE<Unit, EnableReceiptsSettingsError>,
    receiptSettings: ReceiptSettings,
    parkingUserId: Long,
): bgj.a<StartEmailFlowAfterSuccess?> {
    val mapped: CE<StartEmailFlowAfterSuccess?, EnableReceiptsSettingsError> =
        when (val r = result.b()) {
            is bgj.a -> bgj.a(null)
            is bgj.b -> CE.a(r.g() as EnableReceiptsSettingsError)
            else -> throw IllegalStateException("this should not happen: $r")
        }
    return when (val r = mapped.b()) {
        is bgj.a -> bgj.a(r.b as StartEmailFlowAfterSuccess?)
        is bgj.b -> {
            when (val error = r.g() as EnableReceiptsSettingsError) {
                // A user without an email gets an email flow after success, but only when receipts
                // are meant to go by email. Otherwise the value is null.
                EnableReceiptsSettingsError.UserHasNoEmail ->
                    bgj.a(
                        StartEmailFlowAfterSuccess(parkingUserId).takeIf { receiptSettings.sendToEmail() },
                    )

                is EnableReceiptsSettingsError.FailedToEnableReceiptsSettings -> bgj.a(null)
            }
        }

        else -> throw IllegalStateException("this should not happen: $r")
    }
}

private suspend fun setSelectedMMOPDeviceIfNeeded(
    type: SubscriptionActionType,
    mmopCardNumber: String?,
    paymentDataRepository: PaymentDataRepository,
): CE<Unit, SubscriptionActionError> {
    // A null card number means no device change is requested, so the step succeeds for every type.
    if (mmopCardNumber == null) return bgj.a(Unit)
    // Only subscribing actions select the MMOP device.
    val id = if (type in listOf(SUBSCRIBE, SUBSCRIBE_TRIAL)) mmopCardNumber else null ?: return bgj.a(Unit)
    val selectResult = paymentDataRepository.setDeviceSelectedFor(PaymentDataRepository.Request.Subscription, id)
    // Any result other than Success, not only an explicit failure, is turned into
    // FailedToSetPaymentDeviceForSubscriptions.
    return if (selectResult is PaymentDataRepository.SetDeviceResult.Success) {
        bgj.a(Unit)
    } else {
        CE.a(SubscriptionActionError.FailedToSetPaymentDeviceForSubscriptions)
    }
}

private suspend fun updateReceiptSettings(
    accountRepo: AccountRepository,
    notificationRepository: NotificationRepository,
    parkingUserId: Long,
): CE<Unit, EnableReceiptsSettingsError> {
    val userEmailAddress = accountRepo.emailForParkingUserId(parkingUserId)
    // A blank email is treated the same as no email at all, so no settings request is made.
    if (userEmailAddress.isNullOrBlank()) {
        return CE.a(EnableReceiptsSettingsError.UserHasNoEmail)
    } else {
        // The "sendReceiptToEmail" setting is sent as true for this user. Only success or failure
        // of the call is kept, and its payload is dropped.
        val receiptSettingsResult =
            notificationRepository.fetchHistory(
                parkingUserId,
                "sendReceiptToEmail",
                true,
            )
        val settingsResult =
            when (val r = receiptSettingsResult.b()) {
                is bgj.a -> bgj.a(Unit)
                is bgj.b -> CE.a(r.g() as ApiCallError)
                else -> throw IllegalStateException("this should not happen: $r")
            }
        // The API error is wrapped so the caller can tell a failed update apart from a missing
        // email.
        return when (val r = settingsResult.b()) {
            is bgj.a -> bgj.a(Unit)
            is bgj.b -> CE.a(EnableReceiptsSettingsError.FailedToEnableReceiptsSettings(r.g() as ApiCallError))
            else -> throw IllegalStateException("this should not happen: $r")
        }
    }
}
