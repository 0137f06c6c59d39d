/*
 * Single stateless FormEvent value with data-object equality and toString.
 */
package unnamed

internal data object FormSetup : FormEvent
