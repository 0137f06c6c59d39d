package unnamed;

public final class ShortArrayPrimitive
    extends BaseSettingsHolder
{
    /**
     * The field reference is fixed once the constructor runs.
     */
    public final short[] values;

    public ShortArrayPrimitive(short[] values)
    {
        super(true);
        this.values = ByteArrayUtils.copyOf(values);
    }
}
