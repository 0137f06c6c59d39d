/*
 * Exposes the accountFilter route by delegating every TextProvider2 member to the object that
 * createRoute returns.
 */
package unnamed

internal object AccountFilterRoute : TextProvider2 by createRoute("accountFilter")
