/*
 * Marks a property with alternative names that reflection can read at runtime.
 */
package unnamed

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyNames(vararg val names: String)
