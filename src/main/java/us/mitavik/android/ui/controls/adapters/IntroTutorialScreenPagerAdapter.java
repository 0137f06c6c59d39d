/*
 * Builds a paged walkthrough. The constructor inflates one page per tutorial screen up front,
 * fills in its background, text and arrow buttons, and keeps the pages in a list in input order.
 * The ViewPager then asks for pages by position, and instantiateItem and destroyItem only attach
 * and detach these prebuilt views. Each page view is also the key that isViewFromObject compares.
 * The arrow buttons move the passed-in pager one position back or forward.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.TextView;

public class IntroTutorialScreenPagerAdapter  extends PagerAdapter {

    //----------------------------------------------------------
    // member variables
    //----------------------------------------------------------
	private ArrayList<RelativeLayout> pages = new ArrayList<>();
	/**
	 * Prebuilt page views indexed by pager position; the list's size is the page count.
	 */
	private ArrayList<IntroTutorialScreen> tutorialScreens = null;
	private Context context = null;

    //------------------------------------------------
    // inner classes
    //------------------------------------------------
    public static class IntroTutorialScreen {

        /**
         * Drawable resource id for the page background, passed straight to setImageResource.
         */
        public int backgroundId = 0;
        /**
         * When false, header and body are removed from layout (GONE) rather than only hidden.
         */
        public boolean showText = false;
        public String headerText = "";
        public String bodyText = "";

    }
	
	//--------------------------------------------------------------------
	// constructor
	//--------------------------------------------------------------------
	public IntroTutorialScreenPagerAdapter(Context context, ArrayList<IntroTutorialScreen> tutorialScreens, final ViewPager pagerControl) {
		//initialize class members and variables
		this.tutorialScreens = tutorialScreens;
		this.context = context;
		
		//inflate each page layout and map data
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout page = null;
		// The index is incremented at the top of each pass, so the first screen gets 0; it decides
		// which arrow buttons show.
		int index = -1;
		for(IntroTutorialScreen tutorialScreen : tutorialScreens) {
			index++;
			
			//inflate page layout and map data
			page = (RelativeLayout)inflater.inflate(R.layout.intro_tutorial_page, null, false);
			
			ImageView backgroundImageView = ((ImageView)page.findViewById(R.id.intro_tutorial_page_background_imageview));
			TextView headerTextView = ((TextView)page.findViewById(R.id.intro_tutorial_page_header_textview));
			TextView bodyTextView = ((TextView)page.findViewById(R.id.intro_tutorial_page_body_textview));
			ImageView leftButtonImageView = ((ImageView)page.findViewById(R.id.intro_tutorial_page_left_button_imageview));
			ImageView rightButtonImageView = ((ImageView)page.findViewById(R.id.intro_tutorial_page_right_button_imageview));
			
			//assign data to views on page
			backgroundImageView.setImageResource(tutorialScreen.backgroundId);
			headerTextView.setText(tutorialScreen.headerText);
			bodyTextView.setText(tutorialScreen.bodyText);
			
			if(tutorialScreen.showText) {
				headerTextView.setVisibility(View.VISIBLE);
				bodyTextView.setVisibility(View.VISIBLE);
			} else {
				headerTextView.setVisibility(View.GONE);
				bodyTextView.setVisibility(View.GONE);
			}
			
			// The back arrow is hidden on the first page only; with three screens, pages 1 and 2
			// show it.
			if(index != 0) {
				leftButtonImageView.setVisibility(View.VISIBLE);
			} else {
				leftButtonImageView.setVisibility(View.GONE);
			}
			
			// The forward arrow is hidden on the last page; with a single screen both arrows are
			// hidden, since index 0 is both first and last.
			if(index != tutorialScreens.size() - 1) {
				rightButtonImageView.setVisibility(View.VISIBLE);
			} else {
				rightButtonImageView.setVisibility(View.GONE);
			}
			
			//assign listeners for next and previous buttons
			leftButtonImageView.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {
					// This guard keeps the pager from being asked for position -1.
					if(pagerControl.getCurrentItem() > 0) {
						pagerControl.setCurrentItem(pagerControl.getCurrentItem() - 1);
					}
				}
			});
			
			rightButtonImageView.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {		
					// Compares against pages.size() at click time, so the current item never moves
					// past the last built page.
					if(pagerControl.getCurrentItem() < IntroTutorialScreenPagerAdapter.this.pages.size() - 1) {
						pagerControl.setCurrentItem(pagerControl.getCurrentItem() + 1);
					}
				}
			});
			
			// Pages are appended in input order, which makes the list index equal to the pager
			// position.
			pages.add(page);
		}
	}
	
	//--------------------------------------------------------------------
	// PagerAdapter item methods
	//--------------------------------------------------------------------
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Adds the prebuilt view rather than inflating one; position must lie within 0 to
		// getCount()-1.
		container.addView(pages.get(position));
		return pages.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detaches the view; the page stays in the list and is attached again when the pager
		// comes back to it.
		container.removeView((View)object);
	}

	//--------------------------------------------------------------------
	// Custom getters and setters
	//--------------------------------------------------------------------
	public RelativeLayout getPageAt(int index) {
		return pages.get(index);
	}
	
	//--------------------------------------------------------------------
	// Base PagerAdapter interface methods
	//--------------------------------------------------------------------
	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The identity check works because instantiateItem returns the page view itself as the
		// key.
		return view == object;
	}
}
