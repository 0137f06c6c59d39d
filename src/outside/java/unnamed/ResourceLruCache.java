/*
 * LRU cache that sizes each entry by its TaskCallback, counting a null value as 1, and on eviction
 * passes the evicted value and true to a call on the engine when both are non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Engine;

public final class ResourceLruCache extends LruCacheBase {
    public Engine engine;

    @Override // unnamed.LruCacheBase
    public final int getSize(Object obj) {
        TaskCallback taskCallback = (TaskCallback) obj;
        return taskCallback == null ? 1 : taskCallback.getSize();
    }

    @Override // unnamed.LruCacheBase
    public final void onItemEvicted(@NonNull Object obj, Object obj2) {
        BaseTransformation baseTransformation = (BaseTransformation) obj;
        TaskCallback taskCallback = (TaskCallback) obj2;
        Engine engine = this.engine;
        // Nothing is released when no engine has been set or the value is null.
        if (engine != null && taskCallback != null) {
            engine.e.a(taskCallback, true);
        }
    }

    public ResourceLruCache(long j) {
        super(j);
    }
}
