package us.mitavik.android.ui.systems.session.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/****************************************************************************
 *
 * SessionReceiver
 * ---------------
 *
 ***************************************************************************/
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SessionReceiver {

    /*****************************************************************************
     *
     * sessions
     * --------
     *
     ****************************************************************************/
    public Class<? extends Session>[] sessions();


}
