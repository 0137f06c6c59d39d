/*
 * Builds one PaymentRepo from the inherited Retrofit, connectivity and Gson providers, with its
 * work set to run on Dispatchers.IO, then caches it. Calling flush clears that cache, so the next
 * getPaymentRepo call builds a new one.
 */
package io.mitavik.payments.api

import android.content.Context

import io.mitavik.api.providers.APIInjector
import io.mitavik.api.providers.OkHttpProvider

import kotlinx.coroutines.Dispatchers

object PaymentInjectorUtils : APIInjector() {

    private fun getPaymentInterface(context: Context) : PaymentInterface {
        return getPhxxRetroFit(context).create(
            PaymentInterface::class.java
        )
    }

    private var paymentRepo : PaymentRepo? = null

    /**
     * Returns the cached repo, so the context is used only on the first call after start or after
     * flush.
     */
    fun getPaymentRepo(context: Context): PaymentRepo {
        return paymentRepo ?: PaymentRepo(
            getPaymentInterface(context),
            getAndroidConnectivityStatus(context),
            getGson(),
            Dispatchers.IO
        ).also {
            paymentRepo = it
        }
    }

    override fun flush() {
        super.flush()

        OkHttpProvider.flush()
        // Cleared after the providers are flushed so the next getPaymentRepo builds a new
        // PaymentInterface instead of reusing this one.
        paymentRepo = null
    }
}
