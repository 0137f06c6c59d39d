/*
 * A stateless singleton; as a data object, its toString gives its own name.
 */
package unnamed

data object PrimaryNotEditable
