/*
 * Declares an empty generic interface with two type parameters, R and E.
 */
package unnamed

interface Outcome2<R, E>
