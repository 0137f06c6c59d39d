/*
 * Shared LogAdaptor instance created with the tag "SVK" and 1 as its second argument.
 */
package unnamed;

import com.huawei.appgallery.log.LogAdaptor;

public final class SvkLogger extends LogAdaptor {
    public static final SvkLogger instance = new SvkLogger();

    public SvkLogger() {
        super("SVK", 1);
    }
}
