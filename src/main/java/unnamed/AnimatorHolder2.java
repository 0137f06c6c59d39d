/*
 * Mutable holder whose one public field lets an Animator reference be shared and reassigned.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorHolder2 {

    public Animator animator;
}
