/*
 * Contract for a titled item with an enabled flag and an optional PaymentDeviceView extra.
 */
package unnamed

public interface LabeledOptionalItem {
  public fun getExtra(): PaymentDeviceView?

  public fun getTitle(): String

  public fun isEnabled(): Boolean
}
