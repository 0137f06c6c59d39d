/*
 * Builds a new store through DataStoreCreator.create on every get call: it resolves the context,
 * the blocking coroutine context and the serializer from their providers, wraps that context in a
 * fresh CoroutineScope for the store, and passes a corruption handler built over the serializer
 * plus a file producer over the context.
 */
package unnamed

import android.content.Context

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

class SessionFactoryProvider(
  private val appContextProvider: InstanceSupplier,
  private val blockingDispatcherProvider: Provider<CoroutineContext>,
  private val serializerProvider: SerializerProvider,
) : Provider2 {
  override fun get(): Any {
    // Each cast throws ClassCastException if a provider supplies another type.
    val appContext = appContextProvider.instance as Context
    val blockingDispatcherProvider = blockingDispatcherProvider.get() as CoroutineContext
    val serializerProvider = serializerProvider.get() as SessionDataStoreSerializer
    val scopeContext = CoroutineScope(blockingDispatcherProvider)
    val corruptionHandler = CorruptionHandler3(
      CaseDispatchLambda(serializerProvider, 2)
    )
    return DataStoreCreator.create(
      serializer = serializerProvider,
      corruptionHandler = corruptionHandler,
      scope = scopeContext,
      produceFile = ContextFileProducer(appContext, 0)
    )
  }
}
