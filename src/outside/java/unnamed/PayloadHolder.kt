/*
 * Wraps one ValueHolder7, which Java code sees as a plain public field.
 */
package unnamed

import kotlin.jvm.JvmField

internal class PayloadHolder(
	@JvmField val data: ValueHolder7
)
