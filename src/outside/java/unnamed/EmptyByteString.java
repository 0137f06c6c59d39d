/*
 * WeakCachedBytes subclass that computes its bytes by applying BytesBase.toBytes to a constant
 * string.
 */
package unnamed;

public final class EmptyByteString extends WeakCachedBytes {
  @Override
  public final byte[] computeBytes() {
    return BytesBase.toBytes("");
  }

  public EmptyByteString(byte[] bytes) {
    super(bytes);
  }
}
