/*
 * Click listener shared by two uses and chosen by caseId: 0 pushes the stored Country into the
 * adapter's countryClicks stream, and any other value passes the stored card and the clicked view
 * to ImageOnlyCardView.i. target and item must have the types their branch casts them to.
 */
package unnamed;

import android.view.View;

import com.braze.models.cards.ImageOnlyCard;
import com.braze.ui.widget.ImageOnlyCardView;

import net.quarotro.android.flags.Country;

public final class CountryOrCardClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;
    public final Object item;

    /**
     * No type checks happen here; a wrong pairing fails only on click.
     */
    public CountryOrCardClickListener(int caseId, Object target, Object item) {
        this.caseId = caseId;
        this.target = target;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((FlagPickerAdapter) this.target).countryClicks.onNext((Country) this.item);
                return;
            default:
                ImageOnlyCardView.i((ImageOnlyCardView) this.target, (ImageOnlyCard) this.item, view);
                return;
        }
    }
}
