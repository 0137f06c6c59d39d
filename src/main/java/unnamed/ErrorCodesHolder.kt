/*
 * Holds one ErrorMapper, exposed as the read-only property errorCodes.
 */
package unnamed

public class ErrorCodesHolder(
	public val errorCodes: ErrorMapper
)
