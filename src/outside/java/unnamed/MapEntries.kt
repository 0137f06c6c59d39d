/*
 * Specializes EntryArrayBase for Map.Entry elements, passing holder and serializers on unchanged.
 */
package unnamed

class MapEntries<K, V>(holder: SerializerHolder, serializers: Array<EntrySerializer<*>>) :
    EntryArrayBase<K, V, Map.Entry<K, V>>(holder, serializers)
