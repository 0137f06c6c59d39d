/*
 * Fills the settings menu rows, each with a text label, an icon, an alternating background and an
 * optional spacer below. Entries are SettingsMenuArrayAdapterEntry holders passed in a list that
 * both the base adapter and getView read by position. getView reuses or inflates a row, then
 * covers both outcomes of the background and spacer choices, so a recycled row keeps neither from
 * its previous position.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.ui.screens.base.BaseActivity;

/**
 * This extends the raw ArrayAdapter type, so items returned by the base class are untyped. getView
 * reads the typed entries field instead.
 */
public
class SettingsMenuArrayAdapter
    extends ArrayAdapter
{
    private ArrayList<SettingsMenuArrayAdapterEntry>   entries   =  null;
    private BaseActivity                               activity  =  null;

    /**
     * Constructor
     * @param activity
     * @param entries
     */
    public
    SettingsMenuArrayAdapter(BaseActivity activity,
                             ArrayList<SettingsMenuArrayAdapterEntry> entries)
    {
        super(activity, R.layout.tab_settings_menu_entry, entries);

        this.activity  =  activity;
        this.entries   =  entries;
    }

    @Override
    public View
    getView(int position, View convertView, ViewGroup parent)
    {
        ViewGroup  contentsView  =  null;

        // Any non-null recycled view is reused as it is, because only one row layout is ever
        // inflated here.
        if (convertView != null)
            contentsView  =  (ViewGroup)convertView;
        else
        {
            LayoutInflater inflater  =  (LayoutInflater)activity.getSystemService
                                        (Context.LAYOUT_INFLATER_SERVICE);

            contentsView  =  (ViewGroup)inflater.inflate(R.layout.tab_settings_menu_entry,
                                                         parent,
                                                         false);
        }

        TextView  textTextView   =  (TextView)contentsView.findViewById
                                    (R.id.tab_settings_menu_entry_textview);
        ImageView iconImageView  =  (ImageView)contentsView.findViewById
                                    (R.id.tab_settings_menu_entry_imageview);

        textTextView.setText(entries.get(position).displayText);
        // There is no branch that hides the icon. The icon view stays visible and receives
        // whatever id the entry holds.
        iconImageView.setImageResource(entries.get(position).iconResourceId);

        // Even positions get the grey stripe and odd positions are transparent, the reverse of the
        // parking history rows. Rows 0, 1 and 2 come out grey, clear, grey.
        if (position % 2 == 0)
        {
            LinearLayout contentContainerLinearLayout  =  (LinearLayout)contentsView.findViewById
                                                          (R.id.tab_settings_menu_entry_content_container_linearlayout);

            contentContainerLinearLayout.setBackgroundResource(R.color.mitavik_sixteenth_grey);
        }
        else
        {
            LinearLayout contentContainerLinearLayout  =  (LinearLayout)contentsView.findViewById
                                                          (R.id.tab_settings_menu_entry_content_container_linearlayout);

            contentContainerLinearLayout.setBackgroundResource(R.color.mitavik_transparent);
        }

        // The spacer is shown or hidden for every row. GONE, rather than INVISIBLE, removes its
        // height, so rows without a gap stay compact.
        if (entries.get(position).insertGapBelow)
        {
            RelativeLayout gapRelativeLayout  =  (RelativeLayout)contentsView.findViewById
                                                 (R.id.tab_settings_menu_entry_gap_relativelayout);

            gapRelativeLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            RelativeLayout gapRelativeLayout  =  (RelativeLayout)contentsView.findViewById
                                                 (R.id.tab_settings_menu_entry_gap_relativelayout);

            gapRelativeLayout.setVisibility(View.GONE);
        }

        return(contentsView);
    }

    public static
    class SettingsMenuArrayAdapterEntry
    {
        public String                         displayText        =  null;
        public int                            iconResourceId     =  0;
        public Class<? extends BaseActivity>  triggeredActivity  =  null;
        public boolean                        insertGapBelow     =  false;
    }
}
