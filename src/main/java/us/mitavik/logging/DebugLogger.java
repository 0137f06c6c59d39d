package us.mitavik.logging;

/**
 * Leveled logging sink; the two-argument errLine and warnLine variants also carry a throwable.
 */
public interface DebugLogger
{
	/**
	 * Returns true if the logging is suppressed
	 */
	public boolean isLoggingSuppressed();

	/**
	 * Log output for spam
	 */
	public void spamLine(String line);

	/**
	 * Log output for message type
	 */
	public void msgLine(String line);

	/**
	 * Log output for error type
	 */
	public void errLine(String line);

	/**
	 * Log output for warning type
	 */
	public void warnLine(String line);

	/**
	 * Log output for flag, to highlight things for the developer
	 */
	public void flagLine(String line);

	/**
	 * Log exception for error type
	 */
	public void errLine(String line, Throwable t);

	/**
	 * Log output for rest-call type.
	 */
	public void restLine(String line);

    /**
     * Call assert
     */
    public void assertFail(String line);

	/**
	 * Log exception for warning type
	 */
	public void warnLine(String line, Throwable t);
}
