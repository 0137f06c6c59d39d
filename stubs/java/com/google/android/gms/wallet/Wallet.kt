// Stand-in for the Google Pay API for Android (com.google.android.gms.wallet, play-services-wallet), which Maven
// Central does not serve. A payment service, so a plain stand-in: Google Pay is unavailable and no payment is
// made (isReadyToPay answers false, loadPaymentData ends cancelled) unless a test sets a result through
// WalletStandIn. The request objects keep the JSON the app builds.
package com.google.android.gms.wallet

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

/** What the stand-in answers; a test sets these, the app never does. */
object WalletStandIn {
    @JvmStatic @Volatile var readyToPay: Boolean = false
    @JvmStatic @Volatile var paymentData: PaymentData? = null

    /** Requests the app made, most recent last. */
    @JvmStatic val loadPaymentDataRequests: MutableList<PaymentDataRequest> = java.util.concurrent.CopyOnWriteArrayList()
}

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
    const val RESULT_ERROR = 1
}

object Wallet {
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION
            fun setEnvironment(environment: Int): Builder = apply { this.environment = environment }
            fun build(): WalletOptions = WalletOptions(environment)
        }
    }

    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions): PaymentsClient = PaymentsClient(context, options)
}

class PaymentsClient internal constructor(val context: Context, val options: Wallet.WalletOptions) {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(WalletStandIn.readyToPay)

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        WalletStandIn.loadPaymentDataRequests.add(request)
        val data = WalletStandIn.paymentData
        return if (data != null) Tasks.forResult(data) else Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))
    }
}

class IsReadyToPayRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): IsReadyToPayRequest = IsReadyToPayRequest(JSONObject(json).toString())
    }
}

class PaymentDataRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(JSONObject(json).toString())
    }
}

class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json

    fun putIntoIntent(intent: Intent) {
        intent.putExtra(EXTRA_KEY, json)
    }

    companion object {
        private const val EXTRA_KEY = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun fromJson(json: String): PaymentData = PaymentData(JSONObject(json).toString())

        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA_KEY)?.let { PaymentData(it) }
    }
}

object AutoResolveHelper {
    const val RESULT_ERROR = WalletConstants.RESULT_ERROR
    private const val EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status"

    /** Delivers the task's outcome to the activity's onActivityResult with the request code. */
    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener { done ->
            val data = Intent()
            val resultCode = if (done.isSuccessful) {
                (done.result as? PaymentData)?.putIntoIntent(data)
                Activity.RESULT_OK
            } else {
                val status = (done.exception as? ApiException)?.status ?: Status(CommonStatusCodes.INTERNAL_ERROR)
                data.putExtra(EXTRA_STATUS, status.statusCode)
                if (status.statusCode == CommonStatusCodes.CANCELED) Activity.RESULT_CANCELED else RESULT_ERROR
            }
            val pending = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            if (pending != null) {
                pending.send(activity, resultCode, data)
            } else {
                // No activity manager to return the result through (a JVM test): it reaches the activity as the
                // framework hands results back, through its dispatchActivityResult on the main thread.
                activity.runOnUiThread {
                    Activity::class.java.getDeclaredMethod(
                        "dispatchActivityResult", String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Intent::class.java, String::class.java,
                    ).apply { isAccessible = true }.invoke(activity, null, requestCode, resultCode, data, "AutoResolveHelper")
                }
            }
        }
    }

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? =
        data?.takeIf { it.hasExtra(EXTRA_STATUS) }?.let { Status(it.getIntExtra(EXTRA_STATUS, CommonStatusCodes.INTERNAL_ERROR)) }
}
