/*
 * Supplies a protobuf lite message on demand through a single method.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public interface LiteMessageSupplier {
    GeneratedMessageLite supply();
}
