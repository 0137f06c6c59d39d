/*
 * Builds a sign-in button View through the shared RemoteCreator instance. createButton wraps the
 * context, passes it with a zaaa holding the size and color to the proxy from b(context), and
 * unwraps the returned View. Method a converts a binder into that proxy. Any failure surfaces as a
 * RemoteCreatorException naming the size and color.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.common.internal.zaaa;
import com.google.android.gms.dynamic.RemoteCreator;

public final class SignInButtonCreator extends RemoteCreator {
    public static final SignInButtonCreator instance = new SignInButtonCreator();

    public static View createButton(Context context, int i, int i2) throws RemoteCreator.RemoteCreatorException {
        SignInButtonCreator creator = SignInButtonCreator.instance;
        try {
            zaaa buttonConfig = new zaaa(1, i, i2, null);
            RemoteObjectWrapper contextWrapper = new RemoteObjectWrapper<>(context);
            return (View) RemoteObjectWrapper.unwrap(((SignInButtonCreatorProxy) creator.b(context)).newSignInButton(contextWrapper, buttonConfig));
        } catch (Exception e) {
            // The capacity matches the message: 42 fixed characters plus the digits of the size
            // and color, so size 0 and color 2 give 44.
            int i3 = String.valueOf(i).length() + 42 + String.valueOf(i2).length();
            StringBuilder sb = new StringBuilder(i3);
            String str = "Could not get button with size ";

            StringBuilder sb2 = sb.append(str).append(i).append(" and color ");

            String obj = sb2.append(i2).toString();
            throw new RemoteCreator.RemoteCreatorException(obj, e);
        }
    }

    @Override
    public final SignInButtonCreatorProxy a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // An in-process binder yields its local interface directly; otherwise calls go through a
        // new proxy under the same descriptor.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
        if (iInterface instanceof SignInButtonCreatorProxy) {
            return (SignInButtonCreatorProxy) iInterface;
        }
        return new SignInButtonCreatorProxy(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }
}
