/*
 * Abstract source that subclasses fill in to supply two byte arrays, a raw one and an encoded one.
 */
package unnamed;

public abstract class ByteArraySource {
  public abstract byte[] getBytes();

  public abstract byte[] getEncoded();
}
