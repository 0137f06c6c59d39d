/*
 * Zero-argument function that runs one of five unrelated tasks on its target, chosen by kind. The
 * tasks are: a Braze call on a throwable; building the camera device-setup helpers for a camera
 * query; resetting a navigation state; requesting a call-out one-time code from the verification
 * screen; or a Braze trigger-action call. Any throwable a branch raises, checked ones included,
 * leaves through sneakyThrow unchanged, even though invoke declares none.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Build;

import com.braze.Braze;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.epclient.web.data.phoneverification.OtpMethodType;
import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity;
import androidx.compose.runtime.MutableState;

public final class MultiTaskFunction implements Function0 {
    /**
     * Values 0 to 3 pick their cases; any other value takes the default branch.
     */
    public final int kind;

    /**
     * The expected type depends on kind; a mismatch fails with ClassCastException, which is
     * rethrown as-is.
     */
    public final Object target;

    public MultiTaskFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    return Braze.l((Throwable) obj);
                case 1: {
                    // Collects up to two setup sources for one camera: a Play Services
                    // implementation named in the app manifest, and the framework one.
                    CameraSetupQuery query = (CameraSetupQuery) obj;
                    Context context = query.context;
                    PlayServicesDeviceSetup playServicesSetup = null;
                    FrameworkDeviceSetup frameworkSetup;
                    // The framework source exists only on API level 35 and above; older devices
                    // leave it null, so it never enters the list.
                    if (Build.VERSION.SDK_INT >= 35) {
                        frameworkSetup = new FrameworkDeviceSetup(context);
                    } else {
                        frameworkSetup = null;
                    }
                    PackageInfo packageInfo = null;
                    try {
                        // 132 = GET_SERVICES | GET_META_DATA
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
                    } catch (PackageManager.NameNotFoundException e) {
                        // without package info the Play Services lookup is skipped
                    }
                    // A failed package lookup leaves packageInfo null and skips the whole Play
                    // Services search.
                    if (packageInfo != null) {
                        ServiceInfo[] services = packageInfo.services;
                        if (services != null) {
                            String implClassName = null;
                            // Every declared service's metadata is scanned for the provider key.
                            // Services without metadata or without the key are passed over.
                            for (ServiceInfo info : services) {
                                BaseBundle metaData = info.metaData;
                                if (metaData != null) {
                                    String string = metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");
                                    if (string != null) {
                                        // A second service carrying the key throws instead of
                                        // choosing between them, so at most one implementation can
                                        // be named.
                                        if (implClassName != null) {
                                            throw new IllegalStateException("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.");
                                        }
                                        implClassName = string;
                                    }
                                }
                            }
                            if (implClassName != null) {
                                try {
                                    // Loads the named class and calls its Context constructor. A
                                    // missing class or constructor, a throwing constructor or a
                                    // wrong type each end up wrapped in IllegalStateException.
                                    playServicesSetup = (PlayServicesDeviceSetup) Class.forName(implClassName).getConstructor(Context.class).newInstance(context);
                                } catch (Exception e) {
                                    throw new IllegalStateException("Failed to instantiate Play Services CameraDeviceSetupCompat implementation",
                                            e);
                                }
                            }
                        }
                    }
                    String cameraId = query.cameraId;
                    // The Play Services helper goes first and the framework helper second. If
                    // neither is available, the result holds an empty list.
                    ArrayList list = new ArrayList();
                    if (playServicesSetup != null) {
                        list.add(playServicesSetup.forCamera(cameraId));
                    }
                    if (frameworkSetup != null) {
                        try {
                            list.add(frameworkSetup.forCamera(cameraId));
                        } catch (UnsupportedOperationException e) {
                            // left out when not supported
                        }
                    }
                    return new CameraDeviceSetups(list);
                }
                // Overwrites whatever the state held with a fresh NavigationState.
                case 2:
                    ((MutableState) obj).setValue(new NavigationState(0L, 6, ""));
                    return Unit.INSTANCE;
                case 3:
                    int i2 = VerificationCodeActivity.DEFAULT_INT;
                    VerificationCodeActivity verificationCodeActivity = (VerificationCodeActivity) obj;
                    // The code request is made before the UI event is sent on the tracker channel,
                    // so the event follows the request.
                    verificationCodeActivity.getViewModel().requestOtp(true, OtpMethodType.CALLOUT);
                    verificationCodeActivity.getViewModel().tracker.channel.send(new VerificationUiEvent(2));
                    return Unit.INSTANCE;
                default:
                    return com.braze.events.a.a((com.braze.triggers.actions.a) obj);
            }
        } catch (Throwable thrown) {
            // Catching Throwable also catches the IllegalStateExceptions raised in case 1; they
            // are rethrown with their type intact.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails at run time and the method never returns normally.
        throw (T) thrown;
    }
}
