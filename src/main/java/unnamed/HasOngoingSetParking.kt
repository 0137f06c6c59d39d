/*
 * Declares a stateless singleton marker with generated equality and toString.
 */
package unnamed

internal data object HasOngoingSetParking
