/*
 * Holds four shared lookups: two providers and two caches, one of each for any-typed and for
 * Any-typed lookups. Each one chooses its implementation from usePlatformDefaultWeakCache and
 * wraps the matching find function. The flag is read while the object initializes, so later
 * changes to it do not switch the implementations.
 */
package unnamed

internal object SharedStores {
  val anyProvider: SerializerLookup<*> =
      if (usePlatformDefaultWeakCache)
          ClassValueSerializerLookup(::findAnyProviderNoCache)
      else
          SerializerCache(::findAnyProviderNoCache)
  val objectProvider: SerializerLookup<Any> =
      if (usePlatformDefaultWeakCache)
          ClassValueSerializerLookup(::findObjectProviderNoCache)
      else
          SerializerCache(::findObjectProviderNoCache)
  val anyCache: Dispatcher2<*> =
      if (usePlatformDefaultWeakCache)
          WeakExtensionDispatcher(::findAnyFromCache)
      else
          DualPurposeSerializerCache(::findAnyFromCache)
  val objectCache: Dispatcher2<Any> =
      if (usePlatformDefaultWeakCache)
          WeakExtensionDispatcher(::findObjectFromCache)
      else
          DualPurposeSerializerCache(::findObjectFromCache)
}
