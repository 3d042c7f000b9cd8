// Stand-in for Fragmentation (AndroidX build, me.yokeyword.fragmentation), not served here: only the members this app calls.
package me.yokeyword.fragmentation.anim;

/**
 * Sideways slides, from the platform's own animations.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        super(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
