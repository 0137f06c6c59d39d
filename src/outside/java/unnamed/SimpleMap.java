/*
 * Extends Map2 with the same type parameters and adds no members.
 */
package unnamed;

public interface SimpleMap<K, V> extends Map2<K, V> {}
