/*
 * Holds a mutable static instance slot that starts out null.
 */
package unnamed;

public final class InstanceHolder7 {

  public static InstanceHolder7 instance = null;

}
