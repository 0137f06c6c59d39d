/*
 * Caches one protobuf schema per message class. schemaFor returns a cached schema when one exists;
 * otherwise it builds one from the class's MessageLayout. Message-set layouts get a
 * com.google.protobuf.u and other layouts get one from t.r, each wired with lite or full helpers
 * according to whether the class extends GeneratedMessageLite. The shared DEFAULT instance and the
 * concurrent map allow calls from several threads; when two threads build the same class at once,
 * putIfAbsent keeps the first schema and both callers return it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry DEFAULT = new MessageSchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final SchemaSource schemaFactory;

    public MessageSchemaRegistry() {
        this.schemaFactory = new SchemaSource();
    }

    public final <T> SchemaHandler<T> schemaFor(Class<T> cls) {
        com.google.protobuf.k.a(cls, "messageType");
        SchemaHandler cached = (SchemaHandler) this.schemaCache.get(cls);
        if (cached == null) {
            // build the schema for a message class not seen before
            SchemaSource factory = this.schemaFactory;
            Class<?> generatedMessageClass = com.google.protobuf.w.a;
            // A class that is not lite must be assignable to the class held in w.a; when w.a is
            // null, any class passes.
            if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
                Class<?> fullMessageClass = com.google.protobuf.w.a;
                if (fullMessageClass != null && !fullMessageClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                }
            }
            // The layout decides both the message-set branch and the syntax switches below.
            MessageLayout info = factory.infoFactory.infoFor(cls);
            SchemaHandler created;
            // Message-set layouts are built from the unknown-field schema, extension schema and
            // default instance, without going through t.r.
            if (info.isMessageSet()) {
                if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    com.google.protobuf.b0 unknownFieldSchema = com.google.protobuf.w.c;
                    com.google.protobuf.h extensionSchema = ExtensionSchemaHolder.lite;
                    MessagePrototype prototype = info.defaultInstance();
                    created = new com.google.protobuf.u<>(unknownFieldSchema, extensionSchema, prototype);
                } else {
                    com.google.protobuf.z unknownFieldSchema = com.google.protobuf.w.b;
                    com.google.protobuf.g extensionSchema = ExtensionSchemaHolder.full;
                    // The full extension schema can be null, and building stops with
                    // IllegalStateException in that case.
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    MessagePrototype prototype = info.defaultInstance();
                    created = new com.google.protobuf.u<>(unknownFieldSchema, extensionSchema, prototype);
                }
            } else if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                // PROTO3 layouts get a null extension schema; every other syntax gets the lite
                // extension schema.
                switch (info.syntax()) {
                    case PROTO3:
                        created = com.google.protobuf.t.r(info, InstantiatorHolder.lite, com.google.protobuf.n.b, com.google.protobuf.w.c,
                                null, MapSchemaHolder.lite);
                        break;
                    default:
                        created = com.google.protobuf.t.r(info, InstantiatorHolder.lite, com.google.protobuf.n.b, com.google.protobuf.w.c,
                                ExtensionSchemaHolder.lite, MapSchemaHolder.lite);
                        break;
                }
            } else {
                // The full branch mirrors the lite one with full instantiator, list schema n.a,
                // unknown-field schema w.b and full map schema; only non-PROTO3 syntax needs the
                // full extension schema and checks it for null.
                switch (info.syntax()) {
                    case PROTO3:
                        created = com.google.protobuf.t.r(info, InstantiatorHolder.full, com.google.protobuf.n.a, com.google.protobuf.w.b,
                                null, MapSchemaHolder.full);
                        break;
                    default:
                        {
                            MessageInstantiator instantiator = InstantiatorHolder.full;
                            com.google.protobuf.n.a listSchema = com.google.protobuf.n.a;
                            com.google.protobuf.z unknownFieldSchema = com.google.protobuf.w.b;
                            com.google.protobuf.g extensionSchema = ExtensionSchemaHolder.full;
                            if (extensionSchema == null) {
                                throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                            }
                            created = com.google.protobuf.t.r(info, instantiator, listSchema, unknownFieldSchema, extensionSchema, MapSchemaHolder.full);
                            break;
                        }
                }
            }
            // putIfAbsent keeps whichever schema another thread stored first, so every caller gets
            // the same instance for a class and the build that lost the race is discarded.
            SchemaHandler existing = (SchemaHandler) this.schemaCache.putIfAbsent(cls, created);
            if (existing != null) {
                return existing;
            }
            return created;
        }
        return cached;
    }
}
