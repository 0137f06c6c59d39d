/*
 * Provides a process-wide logger whose log methods are gated by the enabled flag, which starts
 * false. Construction also obtains the shared ComposableSingletons23 instance, creating it on
 * first use.
 */
package unnamed;

import java.util.Locale;

public final class Logger4
{
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public volatile static Logger4 instance;
    public boolean enabled=false ;
    public final ComposableSingletons23 delegate;
    public Logger4()
    {
        ComposableSingletons23 sharedDelegate;
        // Locking on the ComposableSingletons23 class keeps two concurrent constructions from
        // creating two shared instances.
        synchronized(ComposableSingletons23.class) {
            if (ComposableSingletons23.instance == null)
            {
                ComposableSingletons23.instance=new ComposableSingletons23();
            }
            sharedDelegate=ComposableSingletons23.instance;
        }
        delegate=sharedDelegate;
    }
    public static Logger4 getInstance()
    {
        if (instance == null)
        {
            synchronized(Logger4.class) {
                // Rechecking under the lock stops a second thread that passed the first check from
                // building another logger.
                if (instance == null)
                {
                    instance=new Logger4();
                }
            }
        }
        return instance;
    }
    public final void flush()
    {
        // Nothing is written; only the enabled flag is consulted.
    }
    public final void logDebug(String log, Object... format)
    {
        // When enabled, a pattern that doesn't match its arguments throws IllegalFormatException
        // from String.format. When disabled, such patterns pass unnoticed.
        if (enabled)
        {   String.format(Locale.ENGLISH, log, format);
        }
    }
    public final void logInfo(String log,Object... format)
    {
        if (enabled)
        {  String.format(Locale.ENGLISH, log, format);
        }
    }
    public final void logError(String log, Object... format)
    {
        if (enabled)
        {   String.format(Locale.ENGLISH, log, format);

        }
    }
    public final void clear()
    {
        // Nothing is written; only the enabled flag is consulted.
    }
    public final void logWarning(String log, Object... format)
    {
        if (enabled)
        {   String.format(Locale.ENGLISH, log, format);

        }
    }
}
