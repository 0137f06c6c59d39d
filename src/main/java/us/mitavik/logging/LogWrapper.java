/*
 * Forwards each logging call to a wrapped DebugLogger, or drops it when none is set.
 */
package us.mitavik.logging;

public class LogWrapper implements DebugLogger
{
	/**
	 * Package-private and null by default; only code in this package can assign it, and while it
	 * is null every method below does nothing.
	 */
	DebugLogger baseLogger = null;

	@Override
	public boolean isLoggingSuppressed()
	{
		// With no base logger, logging counts as suppressed, which matches the output being
		// dropped.
		return baseLogger == null ? true : baseLogger.isLoggingSuppressed();
	}

	@Override
	public void spamLine(String line)
	{
        if (baseLogger != null)
            baseLogger.spamLine(line);
	}

	@Override
	public void msgLine(String line)
	{
        if (baseLogger != null)
            baseLogger.msgLine(line);
    }

	@Override
	public void errLine(String line)
	{
        if (baseLogger != null)
            baseLogger.errLine(line);
    }

	@Override
	public void warnLine(String line)
	{
        if (baseLogger != null)
            baseLogger.warnLine(line);
	}

	@Override
	public void flagLine(String line)
	{
        if (baseLogger != null)
            baseLogger.flagLine(line);
	}

	/**
	 * The throwable is passed on unchanged alongside the line.
	 */
	@Override
	public void errLine(String line, Throwable t)
	{
        if (baseLogger != null)
            baseLogger.errLine(line, t);
	}

	@Override
	public void warnLine(String line, Throwable t)
	{
        if (baseLogger != null)
            baseLogger.warnLine(line, t);
	}

	@Override
	public void restLine(String line)
	{
        if (baseLogger != null)
            baseLogger.restLine(line);
	}

	@Override
	public void assertFail(String line)
	{
        if (baseLogger != null)
            baseLogger.assertFail(line);
	}
}
