/*
 * Empty ThrowableHandler implementation; DelegatingExecutorService keeps one shared instance of it
 * as ThrowableHandler.DEFAULT.
 */
package unnamed;

public final class DefaultThrowableHandler implements DelegatingExecutorService.ThrowableHandler {
}
