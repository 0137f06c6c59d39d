/*
 * Handles key events for Activity, Dialog and other window callbacks by trying several handlers in
 * turn. It also replays unhandled key events to views stored per key code, on Android versions
 * before API 28. From API 28 both entry points hand control back at once:
 * dispatchUnhandledKeyEvent returns false and dispatchKeyEventForCallback calls the supplied
 * super-dispatch. The reflective lookups of the action bar's onMenuKeyEvent method and the Dialog
 * key listener field are done once and cached in static fields shared by every call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyEventDispatchHelper {
    /**
     * Set after the first lookup attempt even when it fails, so the method is looked up at most
     * once and sOnMenuKeyEventMethod stays null if it was not found.
     */
    public static boolean sMenuKeyEventMethodRetrieved;
    public static Method sOnMenuKeyEventMethod;
    /**
     * The same once-only rule applies to the Dialog field; sDialogKeyListenerField stays null when
     * the field is absent.
     */
    public static boolean sDialogFieldRetrieved;
    public static Field sDialogKeyListenerField;

    /**
     * Lets the caller supply the fallback dispatch used on API 28 and later and whenever no other
     * handler consumes the event.
     */
    public interface SuperDispatchCallback {
        boolean superDispatchKeyEvent(KeyEvent keyEvent);
    }

    /**
     * Returns true when a view stored for this key code is found, consuming the event even if that
     * view has since been collected or detached.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.a;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList<WeakReference<View>> viewsWithListeners = ViewCompat.l.d;
        // The tag object is created on first use and stored on the view under
        // tag_unhandled_key_event_manager, so later events on that view reuse it.
        ViewCompat.l manager = (ViewCompat.l) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (manager == null) {
            manager = new ViewCompat.l();
            view.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }
        Reference lastEvent = manager.c;
        // The same KeyEvent object arriving twice is rejected the second time; only a weak
        // reference to it is kept, so the event is not held alive.
        if (lastEvent != null && lastEvent.get() == keyEvent) {
            return false;
        }
        manager.c = new WeakReference<>(keyEvent);
        if (manager.b == null) {
            manager.b = new SparseArray<>();
        }
        SparseArray<WeakReference<View>> sparseArray = manager.b;
        WeakReference<View> capturedView = null;
        // Action 1 is KeyEvent.ACTION_UP. On release, the stored entry for the key code is removed
        // as it is read; other actions read the entry without removing it.
        if (keyEvent.getAction() == 1) {
            int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
            if (indexOfKey >= 0) {
                capturedView = sparseArray.valueAt(indexOfKey);
                sparseArray.removeAt(indexOfKey);
            }
        }
        if (capturedView == null) {
            capturedView = sparseArray.get(keyEvent.getKeyCode());
        }
        if (capturedView != null) {
            View view2 = capturedView.get();
            // ViewCompat.l.b runs only for a view that is still reachable and attached to a
            // window.
            if (view2 != null && view2.isAttachedToWindow()) {
                ViewCompat.l.b(view2, keyEvent);
            }
            return true;
        }
        return false;
    }

    @SuppressLint({"LambdaLast"})
    public static boolean dispatchKeyEventForCallback(SuperDispatchCallback superDispatchCallback, View view, Window.Callback callback, KeyEvent keyEvent) {
        if (superDispatchCallback == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return superDispatchCallback.superDispatchKeyEvent(keyEvent);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // On the Activity path, onUserInteraction runs first. The action bar, window, decor
            // view and finally KeyEvent.dispatch are then tried, stopping at the first that
            // consumes the event.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KeyEvent.KEYCODE_MENU, so
            // only a menu key with an action bar present tries onMenuKeyEvent.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    if (!sMenuKeyEventMethodRetrieved) {
                        try {
                            sOnMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException unused) {
                        }
                        sMenuKeyEventMethodRetrieved = true;
                    }
                    Method method = sOnMenuKeyEventMethod;
                    boolean z11 = false;
                    if (method != null) {
                        try {
                            Object invoke = method.invoke(actionBar, keyEvent);
                            // A null result, a missing method or a thrown exception all count as
                            // not handled, and dispatch goes on to the window.
                            if (invoke != null) {
                                z11 = ((Boolean) invoke).booleanValue();
                            }
                        } catch (IllegalAccessException | InvocationTargetException unused2) {
                        }
                    }
                    if (z11) {
                        return true;
                    }
                }
            }
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            if (ViewCompat.f(decorView, keyEvent)) {
                return true;
            }
            // The decor view's dispatcher state is used when there is a decor view; otherwise null
            // is passed.
            return keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
        }
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // On the Dialog path, the dialog's own key listener, read from its private
            // mOnKeyListener field, gets the event before the window and the decor view.
            if (!sDialogFieldRetrieved) {
                try {
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    sDialogKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused3) {
                }
                sDialogFieldRetrieved = true;
            }
            Field field = sDialogKeyListenerField;
            DialogInterface.OnKeyListener onKeyListener = null;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException unused4) {
                }
            }
            // The listener receives the key code taken from the event along with the event itself.
            if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                return true;
            }
            Window window2 = dialog.getWindow();
            if (window2.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView2 = window2.getDecorView();
            if (ViewCompat.f(decorView2, keyEvent)) {
                return true;
            }
            return keyEvent.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog);
        }
        // For any other callback, the given view is tried through ViewCompat.f, and the
        // super-dispatch runs only when the view is null or does not consume the event.
        if (view == null || !ViewCompat.f(view, keyEvent)) {
            return superDispatchCallback.superDispatchKeyEvent(keyEvent);
        }
        return true;
    }
}
