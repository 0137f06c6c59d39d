/*
 * Capture session that adds quirk handling on top of its superclass. Helpers built from two
 * ServiceClient quirk sets decide whether request callbacks are tracked, whether captures are
 * aborted on close, and whether neighbouring sessions are notified during configuration. Capture
 * and repeating requests get callbacks wrapped by quirkHelper, and close waits for quirkHelper's
 * requests future before closing. Opening waits on the j() future of every session from b.a()
 * before OpenSessionFunction runs. stateLock guards pendingSurfaces and pendingFuture.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.util.concurrent.ListenableFuture;

public final class QuirkAwareCaptureSession extends androidx.camera.camera2.internal.v {
    /**
     * When its quirk is non-null, p notifies the sessions listed before the configured one.
     */
    public final SessionCloseQuirk captureStateHelper;
    public final SurfaceQuirks surfaceReleaser;
    /**
     * Guards pendingSurfaces and pendingFuture. cancelOpening takes stateLock and then lock a, so
     * any code that nests both locks should keep that order.
     */
    public final Object stateLock = new Object();
    
    /**
     * Set by v and read by d, n and cancelOpening. It may still be null if v has not run.
     */
    @Nullable
    public ArrayList<DeferrableSurface> pendingSurfaces;
    
    /**
     * Combined wait future from openCaptureSession. cancelOpening cancels it when u() is false.
     */
    @Nullable
    public FutureListCombiner pendingFuture;
    public final CaptureRequestMonitor quirkHelper;
    /**
     * compareAndSet lets the body of close run at most once, even across threads.
     */
    public final AtomicBoolean closeStarted = new AtomicBoolean(false);
    public final AbortCapturesPolicy stuckStateHelper;
    public final TimeoutScheduler cameraCharacteristics;

    public QuirkAwareCaptureSession(TimeoutScheduler cameraCharacteristics, ServiceClient serviceClient,
				ServiceClient serviceClient2, Handler mainHandler,
				androidx.camera.camera2.internal.p sessionHolder, SequentialExecutor executor) {
        super(sessionHolder, executor, cameraCharacteristics, mainHandler);
        this.surfaceReleaser = new SurfaceQuirks(serviceClient, serviceClient2);
        // Callback tracking is turned on when the first ServiceClient contains either of the two
        // quirk classes.
        this.quirkHelper = new CaptureRequestMonitor(serviceClient.contains(CaptureSessionStuckQuirk.class) || serviceClient.contains(IncorrectCaptureStateQuirk.class));
        this.captureStateHelper = new SessionCloseQuirk(serviceClient2);
        this.stuckStateHelper = new AbortCapturesPolicy(serviceClient2);
        this.cameraCharacteristics = cameraCharacteristics;
    }

    @Override
    public final void b() {
        synchronized (a) {
            List<DeferrableSurface> list = k;
            if (list != null) {
                androidx.camera.core.impl.m.a(list);
                k = null;
            }
        }
        quirkHelper.stop();
    }

    @Override
    public final int c(List list,
			SessionCaptureCallback captureCallback) throws CameraAccessException {
        CameraCaptureSession.CaptureCallback wrappedCallback = quirkHelper.wrapCallback(captureCallback);
        RxChecks.checkNotNull(g, "Need to call openCaptureSession before using this API.");
        CaptureSessionCompat session = g;
        SequentialExecutor executor = d;
        return session.impl.captureBurstRequests(list, executor, wrappedCallback);
    }

    @Override
    public final void close() {
        if (!closeStarted.compareAndSet(false, true)) {
            return;
        }

        // Exceptions from abortCaptures are swallowed, so close still goes on to schedule the
        // deferred close.
        if (stuckStateHelper.enabled) {
            try {
                RxChecks.checkNotNull(g, "Need to call openCaptureSession before using this API.");
                g.impl.captureSession.abortCaptures();
            } catch (Exception e) {
                e.toString();
            }
        }

        ListenableFuture<Void> closeFuture = quirkHelper.getRequestsFuture();
        // CaptureSessionCloser runs on executor d only after quirkHelper's requests future
        // completes, so tracked requests finish first.
        closeFuture.addListener(new CaptureSessionCloser(this), d);
    }

    @Override
    public final void d(int state) {
        // Only state 5 acts, and only when u() is true and pendingSurfaces is non-null. In that
        // case a() is called on each surface while stateLock is held.
        if (state == 5) {
            synchronized (stateLock) {
                if (u() && pendingSurfaces != null) {
                    Iterator<DeferrableSurface> it = pendingSurfaces.iterator();
                    while (it.hasNext()) {
                        it.next().a();
                    }
                }
            }
        }
    }

    @Override
    public final int f(CaptureRequest request,
			CameraCaptureSession.CaptureCallback captureCallback)
			throws CameraAccessException {
        // Same flow as c, but for a single repeating request.
        CameraCaptureSession.CaptureCallback wrappedCallback = quirkHelper.wrapCallback(captureCallback);
        RxChecks.checkNotNull(g, "Need to call openCaptureSession before using this API.");
        CaptureSessionCompat session = g;
        SequentialExecutor executor = d;
        return session.impl.setSingleRepeatingRequest(request, executor, wrappedCallback);
    }

    @Override
    public final CallbackToFutureAdapter.c j() {
        ListenableFuture<Void> closeFuture = quirkHelper.getRequestsFuture();
        // Wraps the requests future with cameraCharacteristics and the value 1500 in a resolver,
        // and CallbackToFutureAdapter turns the result into the returned future.
        TimeoutFutureResolver resolver = new TimeoutFutureResolver(closeFuture, cameraCharacteristics, 1500L);
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    @Override
    public final void n(androidx.camera.camera2.internal.t cameraSessionImpl) {
        synchronized (stateLock) {
            // Pending surfaces are closed first, under stateLock and without holding lock a.
            surfaceReleaser.closeSurfaces(pendingSurfaces);
        }

        CallbackToFutureAdapter.c completer = null;
        synchronized (a) {
            // Flipping l under lock a means only the first call takes completer h, so
            // DeferredSessionCallback is registered at most once.
            if (!l) {
                l = true;
                RxChecks.checkNotNull(h, "Need to call openCaptureSession before using this API.");
                completer = h;
            }
        }

        // b() runs between taking the completer and registering the callback, so k is cleared
        // before the callback can run.
        b();
        if (completer != null) {
            DirectExecutor executor = ContextProvider.directExecutor();
            completer.b.j(new DeferredSessionCallback(this, cameraSessionImpl), executor);
        }
    }

    @Override
    public final void p(androidx.camera.camera2.internal.t cameraSessionImpl) {
        List l;
        SessionCloseQuirk captureHelper = captureStateHelper;
        androidx.camera.camera2.internal.p processors = b;
        synchronized (processors.b) {
            // The snapshot of processors.e is copied under processors.b, so later changes to that
            // list don't affect the loop below.
            l = new ArrayList(processors.e);
        }

        List l2 = b.a();

        if (captureHelper.quirk != null) {
            Set<androidx.camera.camera2.internal.t> prioritySessions = new LinkedHashSet<>();
            // Collects the sessions before cameraSessionImpl, in order, and stops at the first
            // match. For [s1, s2, cameraSessionImpl, s3], o is called on s1 and s2.
            for (androidx.camera.camera2.internal.t session : (ArrayList<androidx.camera.camera2.internal.t>) l) {
                if (session == cameraSessionImpl) {
                    break;
                }
                prioritySessions.add(session);
            }
            for (androidx.camera.camera2.internal.t session : prioritySessions) {
                session.k().o(session);
            }
        }

        // Throws if f is null, after the first notifications and before this session is moved
        // between processor lists.
        Objects.requireNonNull(f);

        androidx.camera.camera2.internal.p processors2 = b;
        synchronized (processors2.b) {
            // Under processors.b, this session is added to c and removed from e.
            processors2.c.add(this);
            processors2.e.remove(this);
        }

        List<androidx.camera.camera2.internal.t> activeSessions = processors2.b();
        // b() is called on each session from processors2.b() that comes before this one.
        for (androidx.camera.camera2.internal.t session : (ArrayList<androidx.camera.camera2.internal.t>) activeSessions) {
            if (session == this) {
                break;
            }
            session.b();
        }
        f.p(cameraSessionImpl);

        // Same prefix walk as above, over the earlier b.a() snapshot, but it calls n after f.p has
        // run.
        if (captureHelper.quirk != null) {
            Set<androidx.camera.camera2.internal.t> prioritySessions = new LinkedHashSet<>();
            for (androidx.camera.camera2.internal.t session : (ArrayList<androidx.camera.camera2.internal.t>) l2) {
                if (session == cameraSessionImpl) {
                    break;
                }
                prioritySessions.add(session);
            }
            for (androidx.camera.camera2.internal.t session : prioritySessions) {
                session.k().n(session);
            }
        }
    }

    @Override
    public final ListenableFuture v(ArrayList surfaces) {
        synchronized (stateLock) {
            // Recording the surfaces before delegating lets d, n and cancelOpening see them.
            pendingSurfaces = surfaces;
            return super.v(surfaces);
        }
    }

    public final ListenableFuture<Void> openCaptureSession(CameraDevice cameraDevice,
			SessionConfigurationCompat sessionConfigurationCompat,
			List<DeferrableSurface> surfaces) {
        synchronized (stateLock) {
            // The combiner gets a copy of the j() futures of every session from b.a(), with the
            // flag false and a direct executor. If b.a() is empty, the list is empty.
            List<androidx.camera.camera2.internal.t> sessions = b.a();
            ArrayList waitFutures = new ArrayList<>();
            for (androidx.camera.camera2.internal.t session : (ArrayList<androidx.camera.camera2.internal.t>) sessions) {
                waitFutures.add(session.j());
            }
            FutureListCombiner combined = new FutureListCombiner<>(new ArrayList<>(waitFutures), false, ContextProvider.directExecutor());
            // Stored so that cancelOpening can cancel the wait before the session opens.
            pendingFuture = combined;

            // OpenSessionFunction runs on executor d once the combined future completes.
            return ValueWrapper.wrapAsFuture(ValueWrapper.transform(FutureChain.from(combined),
                    new OpenSessionFunction(this, cameraDevice, sessionConfigurationCompat, surfaces), d));
        }
    }

    public final boolean cancelOpening() {
        Future<Void> pendingOpening = null;
        synchronized (stateLock) {
            // Once u() is true, the pending surfaces are closed. Otherwise the wait future, if
            // any, is cancelled.
            if (u()) {
                surfaceReleaser.closeSurfaces(pendingSurfaces);
            } else {
                FutureListCombiner pending = pendingFuture;
                if (pending != null) {
                    pending.cancel(true);
                }
            }

            try {
                synchronized (a) {
                    // The first call records future j and sets m_2, so later calls capture
                    // nothing. The return value reflects u() at that moment.
                    if (!m_2) {
                        Future future = j;
                        if (future != null) {
                            pendingOpening = future;
                        }
                        m_2 = true;
                    }
                    return !u();
                }
            } finally {
                // The captured future is cancelled after lock a is released but while stateLock is
                // still held.
                if (pendingOpening != null) {
                    pendingOpening.cancel(true);
                }
            }
        }
    }
}
