package unnamed

import kotlin.reflect.KClass

/**
 * On a Retrofit method: the class an error response's body is converted to.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiErrorType(val value: KClass<*>)
