/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package us.mitavik.pancake;

public class PancakeInjectionException extends RuntimeException
{
    public PancakeInjectionException(String message)
    {
        super(message);
    }
}
