/*
 * Caches one SchemaHandler per protobuf message class and builds it on first request. schemaFor
 * first checks the ConcurrentHashMap cache. It then makes sure the class extends
 * GeneratedMessageLite or, when present, the b0.a class, and reads the schema info from the
 * factory's info source. A builder is picked by two choices: message set or not, and lite or full
 * runtime. The new schema is stored with putIfAbsent, so concurrent callers for one class share a
 * single instance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry2 {

    public static final MessageSchemaRegistry2 INSTANCE = new MessageSchemaRegistry2();

    /**
     * Maps message classes to their schemas. The shown code only adds entries and never removes
     * them.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();

    public final MessageFactory2 factory;

    public final <T> SchemaHandler<T> schemaFor(Class<T> messageType) {

        androidx.datastore.preferences.protobuf.p.a(messageType, "messageType");
        ConcurrentHashMap schemaCache = this.schemaCache;
        // Fast path: a cached schema is returned without building anything.
        SchemaHandler localSchema = (SchemaHandler) schemaCache.get(messageType);
        if (localSchema != null) {
            return localSchema;
        }


        MessageFactory2 factory = this.factory;
        Class<?> messageBase = androidx.datastore.preferences.protobuf.b0.a;
        // Lite classes pass directly. Any other class must be assignable to b0.a when b0.a is
        // non-null; a null b0.a lets any class through.
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            Class generatedBase = androidx.datastore.preferences.protobuf.b0.a;
            if (generatedBase != null && !generatedBase.isAssignableFrom(messageType)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
        }
        SchemaInfo info = factory.infoFactory.infoFor(messageType);
        SchemaHandler<T> newSchema;
        // Message-set schemas are built only from an unknown-field schema, an extension schema and
        // the default instance. They take no list, map or instance-creator schemas.
        if (info.isMessageSet()) {
            if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                androidx.datastore.preferences.protobuf.g0 unknownFields = androidx.datastore.preferences.protobuf.b0.c;
                androidx.datastore.preferences.protobuf.l extensions = ExtensionSchemas.lite;
                DefaultMessage defaultInstance = info.defaultInstance();
                newSchema = new androidx.datastore.preferences.protobuf.y<>(unknownFields, extensions, defaultInstance);
            } else {
                androidx.datastore.preferences.protobuf.e0 unknownFields = androidx.datastore.preferences.protobuf.b0.b;
                androidx.datastore.preferences.protobuf.k extensions = ExtensionSchemas.full;
                // When the full extension schema is null, the problem is reported here as an
                // IllegalStateException instead of surfacing later during use.
                if (extensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                DefaultMessage defaultInstance = info.defaultInstance();
                newSchema = new androidx.datastore.preferences.protobuf.y<>(unknownFields, extensions, defaultInstance);
            }
        } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            LiteInstanceCreator instanceCreator = InstanceCreators.lite;
            androidx.datastore.preferences.protobuf.r listFields = ListFieldSchemas.lite;
            androidx.datastore.preferences.protobuf.g0 unknownFields = androidx.datastore.preferences.protobuf.b0.c;
            androidx.datastore.preferences.protobuf.l extensions;
            // Proto3 messages get no extension schema; every other syntax uses the lite extension
            // schema.
            switch (info.syntax()) {
                case PROTO3:
                    extensions = null;
                    break;
                default:
                    extensions = ExtensionSchemas.lite;
                    break;
            }
            androidx.datastore.preferences.protobuf.v mapFields = MapFieldSchemas.lite;
            // Only a RawSchemaInfo reaches the builder call below.
            if (!(info instanceof RawSchemaInfo)) {
                int[] emptyInts = androidx.datastore.preferences.protobuf.x.p_2;
                StructuredSchemaInfo structuredInfo = (StructuredSchemaInfo) info;
                throw null;
            }
            newSchema = androidx.datastore.preferences.protobuf.x.x((RawSchemaInfo) info, instanceCreator, listFields, unknownFields, extensions, mapFields);
        } else {
            FullInstanceCreator instanceCreator = InstanceCreators.full;
            FullListFieldSchema listFields = ListFieldSchemas.full;
            androidx.datastore.preferences.protobuf.e0 unknownFields = androidx.datastore.preferences.protobuf.b0.b;
            androidx.datastore.preferences.protobuf.k extensions;
            // Uses the same proto3 rule as the lite branch, plus the null check on the full
            // extension schema for other syntaxes.
            switch (info.syntax()) {
                case PROTO3:
                    extensions = null;
                    break;
                default:
                    extensions = ExtensionSchemas.full;
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    break;
            }
            androidx.datastore.preferences.protobuf.u mapFields = MapFieldSchemas.full;
            if (!(info instanceof RawSchemaInfo)) {
                int[] emptyInts = androidx.datastore.preferences.protobuf.x.p_2;
                StructuredSchemaInfo structuredInfo = (StructuredSchemaInfo) info;
                throw null;
            }
            newSchema = androidx.datastore.preferences.protobuf.x.x((RawSchemaInfo) info, instanceCreator, listFields, unknownFields, extensions, mapFields);
        }

        // If another thread stored a schema for this class first, that one is returned and the
        // newly built one is dropped, so every caller sees the same instance.
        SchemaHandler prevSchema = (SchemaHandler) schemaCache.putIfAbsent(messageType, newSchema);
        if (prevSchema != null) {
            return prevSchema;
        }
        return newSchema;
    }

    public MessageSchemaRegistry2() {
        try {
            // Any Throwable from creating the factory is rethrown unchanged through rethrow$,
            // without wrapping.
            this.factory = new MessageFactory2();
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Casting to the type variable T lets a checked Throwable leave without being declared. The
     * RuntimeException return type allows callers to write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
