// Stand-in (see ../Wallet.kt) for the Google Pay API's activity-result contract over a payment data task
// (com.google.android.gms.wallet.contract, play-services-wallet). The stand-in's tasks are complete when they are made
// (PaymentsClient.loadPaymentData), so the contract answers at once with the task's status and payment data, as the
// real one does for a complete task, and starts no activity.
package com.google.android.gms.wallet.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData

/** A task's outcome: its status, and its result when it succeeded. */
class ApiTaskResult<TResult>(val result: TResult?, val status: Status)

object TaskResultContracts {
    class GetPaymentDataResult : ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>>() {
        override fun createIntent(context: Context, input: Task<PaymentData>): Intent =
            throw IllegalStateException("The wallet stand-in's payment data task is complete when made")

        override fun getSynchronousResult(context: Context, input: Task<PaymentData>): SynchronousResult<ApiTaskResult<PaymentData>>? {
            if (!input.isComplete) return null
            val result: ApiTaskResult<PaymentData> = if (input.isSuccessful) {
                ApiTaskResult(input.result, Status(CommonStatusCodes.SUCCESS))
            } else {
                ApiTaskResult(null, (input.exception as? ApiException)?.status ?: Status(CommonStatusCodes.INTERNAL_ERROR))
            }
            return SynchronousResult(result)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ApiTaskResult<PaymentData> = when (resultCode) {
            Activity.RESULT_OK -> ApiTaskResult(intent?.let { PaymentData.getFromIntent(it) }, Status(CommonStatusCodes.SUCCESS))
            Activity.RESULT_CANCELED -> ApiTaskResult(null, Status(CommonStatusCodes.CANCELED))
            else -> ApiTaskResult(null, AutoResolveHelper.getStatusFromIntent(intent) ?: Status(CommonStatusCodes.INTERNAL_ERROR))
        }
    }
}
