/*
 * Provides a single shared AbstractTaggedDecoder instance that overrides nothing.
 */
package unnamed

object WorkerTaggedDecoder : AbstractTaggedDecoder()
