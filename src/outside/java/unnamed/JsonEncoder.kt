/*
 * Merges value and composite encoding; implementers must opt in to EncoderImplementationApi.
 */
package unnamed

import kotlin.SubclassOptInRequired

@SubclassOptInRequired(EncoderImplementationApi::class)
interface JsonEncoder : ValueEncoder, CompositeEncoder
