/*
 * Text payload built from an extras map whose message, event and title come from the body, type
 * and header of the wrapped notification payload.
 */
package unnamed;

import java.util.Map;

public final class MapTypedKeyNames extends TextPayload {
    public final NotificationPayload payload;

    public MapTypedKeyNames(Map extras, NotificationPayload payload) {
        super(extras);
        this.payload = payload;
    }

    @Override
    public final String getMessage() {
        return this.payload.body;
    }

    @Override
    public final String getEvent() {
        return this.payload.type;
    }

    @Override
    public final String getTitle() {
        return this.payload.header;
    }
}
