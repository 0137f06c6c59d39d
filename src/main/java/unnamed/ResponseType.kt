package unnamed

import kotlin.reflect.KClass

/**
 * On a Retrofit method: the class the response body is converted to, when it differs from the
 * success type of the declared AsyncState.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseType(val value: KClass<*>)
