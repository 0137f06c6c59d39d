/*
 * Encoder that writes a ProcessDetails as four named fields: process name, pid, importance and the
 * default-process flag. A single static INSTANCE is shared, and the descriptors are static, so
 * each encode call reuses the same keys.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");
    public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object object, Object objectEncoderContext) throws IOException {
        ProcessDetails processDetails = (ProcessDetails) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        // The fields are written in descriptor order, with addInt for pid and importance and
        // addBoolean for the flag, matching their primitive types.
        encoderContext.add(processNameKey, processDetails.processName);
        encoderContext.addInt(pidKey, processDetails.pid);
        encoderContext.addInt(importanceKey, processDetails.importance);
        encoderContext.addBoolean(defaultProcessKey, processDetails.isDefaultProcess);
    }
}
