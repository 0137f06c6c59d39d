/*
 * Opens a link's URL through UrlRouter. If open throws IllegalArgumentException, the URL is passed
 * to onError instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SafeInvokeTask implements Function0 {
    public final UrlRouter router;
    public final LinkContent.Link link;
    public final Function1 onError;

    public SafeInvokeTask(UrlRouter router, LinkContent.Link link, Function1 onError) {
        this.router = router;
        this.link = link;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        UrlRouter router = this.router;
        String url = this.link.url;
        try {
            router.open(url);
        }
        catch(IllegalArgumentException e) {
            this.onError.invoke(url);
        }

        // Returns TRUE whether or not open succeeded. Exceptions of any other type are not caught
        // and propagate to the caller.
        return Boolean.TRUE;
    }
}
