/*
 * Binds fragment_screen_slide_page_four, whose root is a ScrollView. The binding exposes that same
 * view both as its root and as the content field. Bind does no child lookups, so the only ways it
 * can fail are a null argument or a root of the wrong class.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentScreenSlidePageFourBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Refers to the very same object as rootView, not to a child view, so changes made through
     * content and through getRoot affect one view.
     */
    @NonNull
    public final ScrollView content;

    private FragmentScreenSlidePageFourBinding(@NonNull ScrollView rootView,
            @NonNull ScrollView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScreenSlidePageFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreenSlidePageFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_screen_slide_page_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScreenSlidePageFourBinding bind(@NonNull View rootView) {
        // An explicit null check gives a clear message, since no findViewById call would otherwise
        // touch rootView first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Content comes from casting the root rather than from findViewById, so no id is checked.
        // A layout whose root is a LinearLayout, for example, fails here with ClassCastException.
        ScrollView content = (ScrollView) rootView;

        return new FragmentScreenSlidePageFourBinding((ScrollView) rootView, content);
    }
}
