/*
 * Declares no members of its own; it only re-exposes ValueMapper.
 */
package unnamed

interface ValueMapperSpec<V> : ValueMapper<V>
