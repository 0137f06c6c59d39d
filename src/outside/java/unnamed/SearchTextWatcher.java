/*
 * Text watcher bound to a SearchView that reacts only in onTextChanged; the before and after
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.search.SearchView;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchView searchView;

    public SearchTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Visibility 0 is View.VISIBLE for any non-empty text, and 8 is View.GONE for empty text.
        searchView.l.setVisibility(charSequence.length() > 0 ? 0 : 8);
    }
}
