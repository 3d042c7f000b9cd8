// Stand-in for Fragmentation (AndroidX build, me.yokeyword.fragmentation), not served here: only the members this app calls.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Activity that hosts SupportFragments: loads the root fragment and hands Back to the visible
 * fragment first.
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * Adds the root fragment to the container, tagged with its class name, as the first back
     * stack entry.
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * The added fragment of exactly this class, or null.
     */
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.findIn(getSupportFragmentManager(), fragmentClass);
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onBackPressed() {
        if (dispatchBackPressed(getSupportFragmentManager())) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * Called when no visible fragment took Back: pops the back stack above the root, or finishes.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /**
     * Asks the top visible fragment, its visible children first.
     */
    private static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && ((SupportFragment) fragment).isSupportVisible()) {
                return dispatchBackPressed(fragment.getChildFragmentManager())
                        || ((SupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
