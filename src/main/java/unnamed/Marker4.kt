/*
 * Empty marker interface; implementing it adds no members or behavior.
 */
package unnamed

interface Marker4
