/*
 * Wraps a single WorkSpecId under the property id.
 */
package unnamed

class Identifier(val id: WorkSpecId)
