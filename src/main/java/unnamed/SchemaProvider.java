/*
 * Contract that reports whether something is supported, and exposes its message info and its proto
 * syntax.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public interface SchemaProvider {
    boolean isSupported();

    ProtoMessage getMessageInfo();

    ProtoSyntax getSyntax();
}
