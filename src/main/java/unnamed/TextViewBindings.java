package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Text view setters that the data bindings call (data binding's text view adapters, which the
 * registry does not serve).
 */
public final class TextViewBindings {

    /**
     * Called with the text after each change, as TextWatcher.onTextChanged reports it.
     */
    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * The watcher each view got last, so a rebind replaces it instead of adding a second one.
     */
    private static final Map<TextView, TextWatcher> watchers = new WeakHashMap<>();

    private TextViewBindings() {
    }

    /**
     * Sets the text only when it differs, so the cursor and the watchers stay put on a rebind
     * with the same text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(text == null ? "" : text, old)) {
            return;
        }
        view.setText(text);
    }

    /**
     * Reports each text change to onTextChanged and then to textAttrChanged; either may be null.
     */
    public static void setTextWatcher(TextView view, OnTextChanged onTextChanged, InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (onTextChanged != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (onTextChanged != null) {
                        onTextChanged.onTextChanged(s, start, before, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }
        TextWatcher previous = watcher == null ? watchers.remove(view) : watchers.put(view, watcher);
        if (previous != null) {
            view.removeTextChangedListener(previous);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }
}
