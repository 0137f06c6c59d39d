package us.mitavik.android.ui.screens.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.UUID;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.TextView;

import us.mitavik.android.logging.L;
import us.mitavik.android.ui.systems.session.core.Session;

/**
 * Activity that hosts a bar of tabs and shows one tab fragment at a time in the container layout;
 * the selected index lives in the instance state so it can be restored.
 */
public class BaseTabContainer extends BaseActivity {
	/**
	 * One registered tab: its bar view plus the fragment class to create each time the tab is
	 * shown.
	 */
	private static class TabEntry {
		
		// -- Fields --
		
		public int iconResource;
		public String caption;
		public View rootView = null;
		public Class<? extends BaseTab> tabClass;
		
		// -- Public Methods --
		
		public BaseTab newTab() {
			try {
				
				return tabClass.newInstance();
				
			} catch(InstantiationException ex) {
				
				L.err("Failed to instantiate a new tab", ex);
				
			} catch(IllegalAccessException ex) {

				L.err("Failed to instantiate a new tab", ex);
			}
			
			return null;
		}
	}
	
	// -- Fields --
	
	private ArrayList<TabEntry> entries = new ArrayList<TabEntry>();
	/**
	 * Replaced on every tab switch, so callers can compare a saved value to tell whether the tab
	 * has changed since.
	 */
	protected UUID tabGuid = UUID.randomUUID();
	
	// -- Constructors --
	
	public BaseTabContainer() {
		// Replaces the base instance state so currentTab is stored and restored with the activity.
		instanceState = new BaseTabContainerInstanceState();
	}
	
	public UUID getTabGuid() {
		
		return tabGuid;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_container);
	}
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		
		super.onRestoreInstanceState(savedInstanceState);
		// The restored currentTab must be reflected in the tab backgrounds, which otherwise all
		// start unselected.
		redrawControls();
	}
	
	/**
	 * Appends a tab button to the bar; the tab's index is its position in registration order.
	 */
	protected void addTab(Class<? extends BaseTab> tabClass, int iconResource, String caption) {
		TabEntry entry = new TabEntry();
		entry.iconResource = iconResource;
		entry.tabClass = tabClass;
		entry.caption = caption;
		// The entry must be in the list before the click listener is attached, because
		// setTabOnClickListener looks the root view up through it.
		entries.add(entry);
		
		// Assemble the view containing a separator and the current tab's icon/text/whatever.
		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewGroup attachmentView = (ViewGroup)findViewById(R.id.tab_container_tab_bar_linearlayout);
		View root = inflater.inflate(R.layout.tab_control, attachmentView, false);
		attachmentView.addView(root);
		ImageView iconView = (ImageView)root.findViewById(R.id.tab_control_tab_icon_imageview);
		LinearLayout divider = (LinearLayout)root.findViewById(R.id.tab_control_separator_linearlayout);
		TextView captionTextView = (TextView)root.findViewById(R.id.tab_control_tab_caption_textview);
		
		// The count already includes this entry, so the first tab still gets a visible divider;
		// GONE is only reached when no entries exist.
		if(getTabCount() > 0) {
			
			divider.setVisibility(View.VISIBLE);
			
		} else {
			
			divider.setVisibility(View.GONE);
		}
		
		iconView.setImageResource(iconResource);
		
		if(caption != null) {
			
			captionTextView.setText(caption);
		}
		
		entry.rootView = root;
		
		// Captured for the click handler; clicking the tab that is already current does nothing.
		final int tabIndex = entries.size() - 1;
		// Requires entry.rootView to be set above, otherwise getTabRootView returns null for this
		// class.
		setTabOnClickListener(tabClass, new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				if(((BaseTabContainerInstanceState)instanceState).currentTab != tabIndex) {
					
					switchTab(tabIndex);
				}
			}
		});
	}
	
	protected View getTabView(int tabIndex) {
		
		return entries.get(tabIndex).rootView;
	}
	
	/**
	 * Returns null only when indexOfTab reports a negative index.
	 */
	protected View getTabRootView(Class<? extends BaseTab> tabClass) {
		int index = indexOfTab(tabClass);
		return (index < 0) ? null : entries.get(index).rootView; 
	}

	protected void setTabOnClickListener(Class<? extends BaseTab> tabClass, View.OnClickListener listener) {
		((LinearLayout)getTabRootView(tabClass).findViewById(R.id.tab_control_tab_area_linearlayout)).setOnClickListener(listener);
	}
	
	/**
	 * Each fragment gets a random tag that doubles as its back stack name; getCurrentTab depends
	 * on that pairing to find it again.
	 */
	public void launchFragment(BaseTab tab) {
		FragmentManager frag = getSupportFragmentManager();
		FragmentTransaction trans = frag.beginTransaction();
		trans.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
		String tag = UUID.randomUUID().toString();
		trans.add(R.id.tab_container_tab_container_linearlayout, tab, tag);
		trans.addToBackStack(tag);
		trans.commit();
		// Runs the transaction now so getCurrentTab sees the new fragment as soon as this returns.
		frag.executePendingTransactions();
	}
	
	public int getTabCount() {
		
		return entries.size();
	}
	
	/**
	 * Order matters: dialogs and earlier fragments are cleared before the new tab fragment is
	 * added, and currentTab changes only if the fragment was created.
	 */
	public void switchTab(int tabNumber) {
		
		// Generate a new guid for this tab.
		tabGuid = UUID.randomUUID();
		
		// Make sure no dialogs are displaying.
		closeAllDialogs();

		// First, pop any previous fragments.
		popFragments();
		
		// Hide the keyboard!
		View focus = getCurrentFocus();
		
		if(focus != null) {
			
			hiddenKeyboard(focus);
		}
		
		// Throws IndexOutOfBoundsException for a tabNumber outside 0..count-1.
		BaseTab tab = entries.get(tabNumber).newTab();
		
		if(tab == null) {
			
			L.warn("Failed to create a new tab Fragment.  Ignoring attempt to switch tab.");
			
		} else {
			
			((BaseTabContainerInstanceState)instanceState).currentTab = tabNumber;
			launchFragment(tab);
			redrawControls();
		}
	}
	
	private void hiddenKeyboard(View v) {
		InputMethodManager keyboard = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
	
	/**
	 * Marks the current entry with the selected background and every other entry unselected; a
	 * currentTab of -1 leaves all unselected.
	 */
	private void redrawControls() {
		TabEntry thisEntry;
		
		if(((BaseTabContainerInstanceState)instanceState).currentTab < 0) {
			
			thisEntry = null;
			
		} else {
			
			thisEntry = entries.get(((BaseTabContainerInstanceState)instanceState).currentTab);
		}
		
		for(TabEntry entry : entries) {
			if(entry == thisEntry) {
				
				entry.rootView.findViewById(R.id.tab_control_tab_area_linearlayout).setBackgroundResource(R.drawable.action_bar_tab_selected_selector);
				
			} else {
				
				entry.rootView.findViewById(R.id.tab_control_tab_area_linearlayout).setBackgroundResource(R.drawable.action_bar_tab_unselected_selector);
			}
		}
	}
	
	/**
	 * Moves a view onto the root RelativeLayout at the same on-screen position so it can draw
	 * above the tab content.
	 */
	public void reparentToRoot(View view) {
		
		// Get the current root view relative layout, and the android Content view.
		RelativeLayout rootView = (RelativeLayout)findViewById(R.id.tab_container_root_relativelayout);
		ViewGroup contentView = (ViewGroup)findViewById(android.R.id.content);
		
		// Get the X/Y location of the old control, its width, and its height.
		int[] location = new int[2];
		
		view.getLocationOnScreen(location);
		int x = location[0];
		int y = location[1];
		
		// Converts screen coordinates to coordinates relative to the content view; for example a
		// view at (100, 300) with content at (0, 75) gets margins (100, 225).
		contentView.getLocationOnScreen(location);
		x -= location[0];
		y -= location[1];
		
		// Measured size is read before removal, since the view is measured in its old parent.
		int wid = view.getMeasuredWidth();
		int hgt = view.getMeasuredHeight();
		
		unparent(view);
		
		// Assemble new RelativeLayout LayoutParams for the view so that the position doesnt change
		// (since its removed frm the tab container, its location will default to 0, 0)
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wid, hgt);
		// RelativeLayout treats any non-zero value as true for this verb rule.
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
		layoutParams.setMargins(x, y, 0, 0);
		
		// Lay out
		view.setLayoutParams(layoutParams);
		rootView.addView(view);
	}
	
	public void unparent(View view) {
		
		if(view.getParent() != null) {
			
			((ViewGroup)view.getParent()).removeView(view);
		}
	}
	
	protected void switchTab(Class<? extends BaseTab> tabClass) {
		
		switchTab(indexOfTab(tabClass));
	}

	/**
	 * Counts up while scanning and stops at the first class match; with no entries the result is
	 * -1.
	 */
	protected int indexOfTab(Class<? extends BaseTab> tabClass) {
		int i = -1;
		
		for(TabEntry entry : entries) {
			i++;
			if(entry.tabClass == tabClass) {
				
				break;
			}
		}
		
		return i;
	}
	
	/**
	 * Pops the top back stack entry and everything above it, so only one tab fragment is on the
	 * stack at a time.
	 */
	private void popFragments() {
		FragmentManager frag = getSupportFragmentManager();
		int backEntryCount = frag.getBackStackEntryCount();
		
		if(backEntryCount > 0) {
			int firstId = frag.getBackStackEntryAt(backEntryCount - 1).getId(); 
			frag.popBackStack(firstId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}
	
	/**
	 * The top back stack entry's name is also the fragment tag given in launchFragment, which lets
	 * it be looked up directly.
	 */
	protected BaseTab getCurrentTab() {
		BaseTab tab = null;
		FragmentManager frag = getSupportFragmentManager();
		int stackSize = frag.getBackStackEntryCount();
		
		// NOTE: We're returning the current tab frag, and ignoring any children (i.e. added via .replace() or another .add()).
		// In practice so far this is OK because the child frags are usually an overlay of some sort anyway, that allows the
		// parent to immediately handle the situation without concern.  We could improve this later for more complicated frags.
		
		if(stackSize < 1) {
			
			tab = null;
			
		} else {
			
			String currentTabName = frag.getBackStackEntryAt(stackSize - 1).getName();
			tab = (BaseTab)frag.findFragmentByTag(currentTabName);
		}
		
		return tab;
	}

	// Override handlers delegate to current tab.
	
	@Override
	protected void onUpdateSession(Session session) {
		BaseTab tab = getCurrentTab();
		
		if(tab != null) {

			tab.onUpdateSession(session);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always reported as handled when a tab exists; the tab gets first chance, and if
		// it declines the app is killed.
		boolean handled = true;
		
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			
			BaseTab currentTab = getCurrentTab();
			if(currentTab != null) {
				
				if(!currentTab.onBackButton()) {
					
					// Kill the app.
					killApp();
				}
				
			} else {
					
				handled = super.onKeyDown(keyCode, event);
			}
			
		} else {
			
			handled = super.onKeyDown(keyCode, event);
		}
		
		return handled;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		
		super.onActivityResult(requestCode, resultCode, intent);
		
		BaseTab tab = getCurrentTab();
		
		if(tab != null) {
			
			tab.onActivityResult(requestCode, resultCode, intent);
		}
	}
	
	// Refresh the current tab by switching to a new instance of its class.
	@Override
	public void refreshActivity() {
		
		@SuppressWarnings("unchecked") // Explanation: this cast is safe; the current tab is always a BaseTab.
		Class<? extends BaseTab> cls = (Class<? extends BaseTab>)getCurrentTab().getClass();
		switchTab(cls);		
	}
	
	// -- Instance State --

	public static class BaseTabContainerInstanceState extends BaseActivity.InstanceState {
		private int currentTab = -1;
	}
}
