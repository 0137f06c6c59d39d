/*
 * Passes every listed timeline call straight through to a wrapped androidx.media3.common.j
 * instance. Subclasses can override only the non-final methods, b, f, l and m, to change some
 * answers while the rest stay equal to the wrapped timeline's.
 */
package unnamed;

public abstract class ForwardingTimeline extends androidx.media3.common.j {
    /**
     * Fixed at construction; every forwarded call reads from this same instance.
     */
    public final androidx.media3.common.j timeline;

    public ForwardingTimeline(androidx.media3.common.j jVar) {
        this.timeline = jVar;
    }

    @Override // androidx.media3.common.j
    public final int a(boolean z) {
        return this.timeline.a(z);
    }

    /**
     * Not final, so a subclass may change this lookup while the final methods still forward
     * unchanged.
     */
    @Override // androidx.media3.common.j
    public int b(Object obj) {
        return this.timeline.b(obj);
    }

    @Override // androidx.media3.common.j
    public final int c(boolean z) {
        return this.timeline.c(z);
    }

    @Override // androidx.media3.common.j
    public final int e(int i, int i2, boolean z) {
        return this.timeline.e(i, i2, z);
    }

    @Override // androidx.media3.common.j
    public androidx.media3.common.j.b f(int i, androidx.media3.common.j.b bVar, boolean z) {
        return this.timeline.f(i, bVar, z);
    }

    @Override // androidx.media3.common.j
    public final int h() {
        return this.timeline.h();
    }

    @Override // androidx.media3.common.j
    public final int k(int i, int i2) {
        return this.timeline.k(i, i2);
    }

    @Override // androidx.media3.common.j
    public Object l(int i) {
        return this.timeline.l(i);
    }

    @Override // androidx.media3.common.j
    public androidx.media3.common.j.c m(int i, androidx.media3.common.j.c cVar, long j) {
        return this.timeline.m(i, cVar, j);
    }

    @Override // androidx.media3.common.j
    public final int o() {
        return this.timeline.o();
    }
}
