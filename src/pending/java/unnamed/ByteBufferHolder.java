package unnamed;

/**
 * Holds a mutable buffer and its read position.
 */
public final class ByteBufferHolder extends BaseSettingsHolder
{
    public byte[] buffer;
    public int    position;
    public ByteBufferHolder(boolean persistent)
    {
        super(persistent);
    }
}
