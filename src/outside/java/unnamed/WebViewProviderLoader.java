/*
 * Loads the WebView support library provider factory from the installed WebView's class loader and
 * exposes it through lazily initialized holder classes. ProviderHolder's static initializer runs
 * once, on first use, and wraps the reflected factory in a boundary-interface proxy. If the glue
 * class is absent, it falls back to IncompatibleApkWebViewProviderFactory. FactoryHolder builds
 * its converter from that provider, so reading it also initializes ProviderHolder.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewProviderLoader {
    public static final class FactoryHolder {
        /**
         * Holder-class idiom: the JVM initializes this class only when factory is first read, and
         * class initialization is thread-safe.
         */
        public static final WebkitCompatConverter factory = new WebkitCompatConverter(ProviderHolder.provider.getWebkitToCompatConverter());
    }

    public static final class ProviderHolder {

        public static final NamesProvider provider;
        static {
            NamesProvider namesProvider;
            try {
                namesProvider = new WebViewProviderAdapter(ProxyFactory.createProxy(WebViewProviderFactoryBoundaryInterface.class, loadSupportFactory()));
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                // Reflection failures other than a missing class stop initialization, so the first
                // use of the holder throws ExceptionInInitializerError.
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                // The installed WebView has no support library glue.
                namesProvider = new IncompatibleApkWebViewProviderFactory();
            }
            provider = namesProvider;
        }
    }

    public static InvocationHandler loadSupportFactory() throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        ClassLoader loader;
        // From API 28 the loader comes from WebViewClassLoaders; older releases reach it by
        // calling WebView's hidden static getFactory through reflection and taking its class
        // loader.
        if (Build.VERSION.SDK_INT >= 28) {
            loader = WebViewClassLoaders.get();
        } else {
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", null);
                declaredMethod.setAccessible(true);
                try {
                    loader = declaredMethod.invoke(null, null).getClass().getClassLoader();
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            } catch (NoSuchMethodException | InvocationTargetException e2) {
                throw new RuntimeException(e2);
            }
        }
        // The class is looked up with initialize set to false, then its static
        // createWebViewProviderFactory is called with no arguments; a missing class surfaces to
        // the caller as ClassNotFoundException.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader).getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
    }
}
