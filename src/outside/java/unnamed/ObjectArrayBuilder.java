package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds an array of object-kind serial descriptors, one per enum entry, when invoked. Each name
 * is the stored prefix, a dot and the matching entry name; for example, prefix Color and entry RED
 * give Color.RED.
 */
public final class ObjectArrayBuilder implements Function0 {
    public final EnumBuilder arg$builder;
    public final int arg$size;
    public final String arg$this_buildSerialDescriptor;

    public ObjectArrayBuilder(int size, String name, EnumBuilder enumBuilder) {
        this.arg$size = size;
        this.arg$this_buildSerialDescriptor = name;
        this.arg$builder = enumBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int size = this.arg$size;
        SerialDescriptor[] serialDescriptors = new SerialDescriptor[size];
        // arg$size must not exceed the length of entryNames, or indexing throws. A size of 0
        // returns an empty array, and a negative size throws NegativeArraySizeException.
        for (int i = 0; i < size; i++) {
            serialDescriptors[i] = SerialDescriptors.buildSerialDescriptor(this.arg$this_buildSerialDescriptor + '.' + this.arg$builder.entryNames[i], DescriptorKind.ObjectKind.INSTANCE, new SerialDescriptor[0]);
        }
        return serialDescriptors;
    }
}
