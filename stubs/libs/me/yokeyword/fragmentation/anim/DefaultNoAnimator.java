// Stand-in for Fragmentation (AndroidX build, me.yokeyword.fragmentation), not served here: only the members this app calls.
package me.yokeyword.fragmentation.anim;

/**
 * No transition animation.
 */
public class DefaultNoAnimator extends FragmentAnimator {

    public DefaultNoAnimator() {
        super(0, 0, 0, 0);
    }
}
