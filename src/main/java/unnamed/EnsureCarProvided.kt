/*
 * Memberless singleton whose equality and toString come from being a data object.
 */
package unnamed

data object EnsureCarProvided
