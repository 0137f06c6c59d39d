/*
 * A class annotation carrying one discriminator string, retained at runtime so that reflection can
 * read it.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PolymorphicDiscriminator(val discriminator: String)
