/*
 * Declares one shared object implementing SharedInstanceType, with no members of its own.
 */
package unnamed

object SharedInstance : SharedInstanceType
