/*
 * Passes an encoded deep link match index and its string table to BaseRegistry.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.BaseRegistry;

public final class DeepLinkRegistry11 extends BaseRegistry {
  public DeepLinkRegistry11(byte[] bytes, String[] strings) {
    super(bytes, strings);
  }
}
