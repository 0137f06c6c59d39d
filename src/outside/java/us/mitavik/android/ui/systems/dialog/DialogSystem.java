package us.mitavik.android.ui.systems.dialog;

import us.mitavik.android.ui.systems.base.BaseActivitySystem;

/****************************************************************************
 *
 * DialogSystem
 * ============
 *
 ***************************************************************************/
public class DialogSystem extends BaseActivitySystem {

}
