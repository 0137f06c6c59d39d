/*
 * Supplies a one-row adapter whose only row shows a settable string as medium black text. getItem
 * and getView both read the current display string at call time, so a later setDisplayString
 * changes what views built afterwards show.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FakeSpinnerAdapter extends BaseAdapter {

    private Context     context         = null;
    private String      displayString   = "";

    public FakeSpinnerAdapter(Context context, String displayString) {
        this.context = context;

        setDisplayString(displayString);
    }

    @Override
    public int getCount() {
        // Always exactly one row, whatever the string holds, even when it is empty.
        return 1;
    }

    @Override
    public Object getItem(int i) {
        // The index is ignored because there is only one item to return.
        return getDisplayString();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new TextView is built on every call; the recycled view passed in is not reused.
        TextView tv = new TextView(context);

        tv.setText(getDisplayString());
        tv.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        tv.setTextColor(context.getResources().getColor(android.R.color.black));

        return tv;
    }

    public String getDisplayString() {
        return displayString;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }
}
