/*
 * Encodes a wrapper object by writing its messagingClientEvent under a single field descriptor
 * that carries protobuf tag 1. The descriptor is built once in the static initializer, from an
 * AtProtobuf value placed in a one-entry map keyed by the Protobuf annotation class.
 */
package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldDescriptor MESSAGING_CLIENT_EVENT;

    static {
        AtProtobuf atProtobuf = AtProtobuf.builder();
        atProtobuf.tag = 1;
        HashMap properties = ProtoMapHelper.singleEntryMap(Protobuf.class, atProtobuf.build());
        MESSAGING_CLIENT_EVENT = new FieldDescriptor("messagingClientEvent", CaptureRequestKeys.unmodifiableCopy(properties));
    }

    @Override
    public final void encode(Object encodable, Object objectEncoderContext) throws IOException {
        MessagingEventWrapper wrapper = (MessagingEventWrapper) encodable;
        ((ObjectEncoderContext) objectEncoderContext).add(MESSAGING_CLIENT_EVENT, wrapper.messagingClientEvent);
    }
}
