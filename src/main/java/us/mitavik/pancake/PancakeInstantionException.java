/*
 * Unchecked, message-only exception that needs no throws clause.
 */
package us.mitavik.pancake;

public class PancakeInstantionException extends RuntimeException
{
    public PancakeInstantionException(String message)
    {
        super(message);
    }
}
