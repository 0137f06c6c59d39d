// Stand-in for the exceptions of the Adyen Checkout Android v5 core module (not served by Maven Central).
package com.adyen.checkout.core.exception

open class CheckoutException @JvmOverloads constructor(errorMessage: String, cause: Throwable? = null) : RuntimeException(errorMessage, cause)

class ComponentException @JvmOverloads constructor(errorMessage: String, cause: Throwable? = null) : CheckoutException(errorMessage, cause)

class ModelSerializationException(modelClass: Class<*>, cause: Throwable?) :
    CheckoutException("Unexpected exception while serializing ${modelClass.simpleName}.", cause)

class HttpException(val code: Int, message: String, val errorBody: String?) : CheckoutException(message)
