/*
 * Binds a password input layout to a MessageView. bindState marks dirty bit 1 and invalidateAll
 * marks bit 2, and both request a rebind. executeBindings then reads and clears the flags under
 * the object lock. Either bit re-attaches the editor-action listener that forwards to the
 * MessageView, and only bit 2 also installs the text watcher and the title click callback.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PasswordInputBinding2 extends BaseInputBinding {
    /**
     * Maps the label view's ID to slot 3 of the array that mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds;
    public final BindingClickCallback mboundView2;
    public final TextChangedCallback mcallback4;
    /**
     * Created the first time it is needed and then reused; only its value is swapped to the
     * current MessageView.
     */
    public EditorActionListener mlistenerBindingStateBindToTyped;
    // Dirty bits: 1 = bindingState changed, 2 = full rebind
    public long mDirtyFlags = -1;

    public static final class EditorActionListener implements TextView.OnEditorActionListener {
        public MessageView value;

        @Override
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // Returns what bindTo returns, which tells the framework whether the action was
            // consumed; value must be set before this runs.
            return this.value.bindTo(textView);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_password_label, 3);
    }

    public PasswordInputBinding2(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: 0 line layout, 1 input field, 2 title view, 3 label, matching the casts in
        // the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private PasswordInputBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (EditText) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        TextView labelView = (TextView) bindings[3];
        this.lineLayout.setTag(null);
        this.inputField.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        this.mcallback4 = new TextChangedCallback(this);
        this.mboundView2 = new BindingClickCallback(this);
        // Sets the full-rebind bit so that the first executeBindings wires every listener.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void bindState(MessageView messageView) {
        this.bindingState = messageView;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        EditorActionListener editorActionListener;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Snapshot and clear together, so a change that arrives during this pass sets bits for
            // the next pass.
            this.mDirtyFlags = 0L;
        }
        MessageView messageView = this.bindingState;
        // Mask 3 catches either bit: after bindState alone j is 1, and after invalidateAll j is 2.
        long j2 = 3 & j;
        if (j2 == 0 || messageView == null) {
            // With no MessageView the field gets a null listener, which removes the earlier one.
            editorActionListener = null;
        } else {
            EditorActionListener editorActionListener2 = this.mlistenerBindingStateBindToTyped;
            if (editorActionListener2 == null) {
                editorActionListener2 = new EditorActionListener();
                this.mlistenerBindingStateBindToTyped = editorActionListener2;
            }
            editorActionListener2.value = messageView;
            editorActionListener = editorActionListener2;
        }
        if (j2 != 0) {
            this.inputField.setOnEditorActionListener(editorActionListener);
        }
        // Skipped when j is 1, because neither the watcher nor the click callback depends on
        // bindingState.
        if ((j & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, this.mcallback4, null, null);
            this.titleView.setOnClickListener(this.mboundView2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them in; the listener is still re-applied
            // because 2 falls inside mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return false;
    }
}
