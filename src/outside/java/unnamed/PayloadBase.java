package unnamed;

/**
 * Settings holder that passes the debug-logging flag to its base and keeps the RequestContext.
 */
public class PayloadBase extends BaseSettingsHolder {
    public final RequestContext state;

    public PayloadBase(boolean debugLoggingEnabled, RequestContext requestContext) {
        super(debugLoggingEnabled);
        this.state = requestContext;
    }
}
