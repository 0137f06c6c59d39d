package us.mitavik.android.ui.systems.session.core;

import us.mitavik.android.ui.systems.base.BaseActivitySystem;

/****************************************************************************
 *
 * SessionSystem
 * ==============
 *
 ***************************************************************************/
public class SessionSystem extends BaseActivitySystem {

}
