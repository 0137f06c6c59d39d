/*
 * Runs CronetProviderInstaller.zzc with the captured Context and settles the PaymentTaskSource,
 * with a null result on a normal return or with the caught exception when any Exception is thrown.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.net.CronetProviderInstaller;

public final class CronetInstallTask implements Runnable {
    public final /* synthetic */ PaymentTaskSource f$0;
    public final /* synthetic */ Context f$1;

    public /* synthetic */ CronetInstallTask(Context context, PaymentTaskSource paymentTaskSource) {
        this.f$1 = context;
        this.f$0 = paymentTaskSource;
    }

    @Override
    public final void run() {
        try {
            CronetProviderInstaller.zzc(this.f$1);
            this.f$0.setResult(null);
        } catch (Exception e) {
            this.f$0.setException(e);
        }
    }
}
