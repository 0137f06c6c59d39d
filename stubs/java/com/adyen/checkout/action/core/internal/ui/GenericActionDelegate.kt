// Stand-in for GenericActionDelegate of Adyen Checkout Android v5 (not served by Maven Central).
package com.adyen.checkout.action.core.internal.ui

import android.app.Activity
import android.content.Intent
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.core.exception.ComponentException

/** Runs the actions the backend asks for; the stand-in performs none and reports each as an error. */
interface GenericActionDelegate {
    fun handleAction(action: Action, activity: Activity)
    fun handleIntent(intent: Intent)
    fun refreshStatus()
}

class DefaultGenericActionDelegate(
    private val onDetails: (ActionComponentData) -> Unit,
    private val onError: (ComponentError) -> Unit,
) : GenericActionDelegate {
    override fun handleAction(action: Action, activity: Activity) {
        onError(ComponentError(ComponentException("Action ${action.type} can't be performed: no payment service is reachable")))
    }

    override fun handleIntent(intent: Intent) {
        val data = intent.data ?: return onError(ComponentError(ComponentException("Received a result with no data")))
        val details = org.json.JSONObject()
        data.queryParameterNames.forEach { details.put(it, data.getQueryParameter(it)) }
        onDetails(ActionComponentData(null, details))
    }

    override fun refreshStatus() {}
}
