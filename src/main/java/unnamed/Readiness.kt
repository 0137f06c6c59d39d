/*
 * Declares one check, isReady, that implementers use to report readiness.
 */
package unnamed

interface Readiness { public fun isReady(): Boolean }
