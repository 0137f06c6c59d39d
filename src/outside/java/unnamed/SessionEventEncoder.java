/*
 * Object encoder that writes a SessionEvent as three named fields, eventType, sessionData and
 * applicationInfo, through the supplied ObjectEncoderContext. The field descriptors are created
 * once as static constants and shared by the single INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor eventTypeKey = FieldDescriptor.of("eventType");
    public static final FieldDescriptor sessionDataKey = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor applicationInfoKey = FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The value must be a SessionEvent and the context an ObjectEncoderContext, otherwise
        // these casts throw ClassCastException.
        SessionEvent sessionEvent = (SessionEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        objectEncoderContext.add(eventTypeKey, sessionEvent.eventType);
        objectEncoderContext.add(sessionDataKey, sessionEvent.sessionData);
        objectEncoderContext.add(applicationInfoKey, sessionEvent.applicationInfo);
    }
}
