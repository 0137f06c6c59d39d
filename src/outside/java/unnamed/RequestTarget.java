/*
 * Contract for the target of a load request: it reports its size to a request, takes start,
 * failure, clear and ready events with their drawables, holds its current request and also
 * receives lifecycle events.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.SingleRequest;

public interface RequestTarget<R> extends LifecycleListener {
    void getSize(@NonNull SingleRequest cb);

    LoadRequest getRequest();

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(@NonNull Object resource);

    void setRequest(@NonNull SingleRequest cb);

    void setRequestInternal(LoadRequest request);
}
