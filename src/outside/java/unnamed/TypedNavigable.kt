/*
 * Adds a type parameter to NavEventBase and declares no members of its own.
 */
package unnamed

interface TypedNavigable<T> : NavEventBase
