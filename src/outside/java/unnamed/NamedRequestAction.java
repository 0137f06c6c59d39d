/*
 * a deferred builder. When invoked, it creates a custom-kind descriptor with the stored name, no
 * type descriptors and an ActionLambda3 over the serializer
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NamedRequestAction implements Function0 {
    public final String name;
    public final ValueSerializer serializer;

    public NamedRequestAction(String str, ValueSerializer valueSerializer) {
        this.name = str;
        this.serializer = valueSerializer;
    }

    @Override
    public final Object invoke() {
        return DescriptorBuilder.build(this.name, DescriptorKinds.Custom.INSTANCE, new TypeDescriptor[0], new ActionLambda3(this.serializer, 1));
    }
}
