/*
 * Factory contract that builds a TransportSender from a backend name, an encoding name and a
 * transformer.
 */
package unnamed;

import com.google.android.datatransport.Transformer;

public interface RequestFactory {

    TransportSender create(
            String backendName, EncodingName encodingName, Transformer transformer);
}
