// Stand-in for Fragmentation (AndroidX build, me.yokeyword.fragmentation), not served here: only the members this app calls.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragment that knows when the user can see it: onLazyInitView once, the first time it becomes
 * visible, then onSupportVisible/onSupportInvisible each time it is shown/hidden, resumed/paused,
 * or its parent is. Child fragments are loaded and switched in its child fragment manager;
 * start() and pop() step forward and back in the fragment manager this fragment is in.
 */
public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;

    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Enter animations are not waited for: the entry is over once the view is set up. A fragment
        // added hidden (a root tab not shown) does not enter; it starts in onLazyInitView when shown.
        if (!isHidden()) {
            onEnterAnimationEnd(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!supportVisible && canBeSeen()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibleWhileResumed();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibleWhileResumed();
    }

    /**
     * Called once, before the first onSupportVisible.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Called when the fragment has entered: its view is set up and any enter animation is over.
     */
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }

    /**
     * Back press while this fragment is visible. Return true to consume it.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Adds all fragments to the container in the child fragment manager and hides all but the one
     * at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment fragment = toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows one child fragment and hides the other.
     */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().show(showFragment);
        if (hideFragment != showFragment) {
            transaction.hide(hideFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The added child fragment of exactly this class, or null.
     */
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return findIn(getChildFragmentManager(), fragmentClass);
    }

    /**
     * Opens toFragment over this one: adds it to the same container, hides this one, and puts the
     * step on the back stack, animated as toFragment's animator says.
     */
    public void start(SupportFragment toFragment) {
        FragmentAnimator animator = toFragment.onCreateFragmentAnimator();
        String tag = toFragment.getClass().getName();
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit())
                .add(getId(), toFragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Pops the back stack of the fragment manager this fragment is in.
     */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    static <T extends SupportFragment> T findIn(FragmentManager fm, Class<T> fragmentClass) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.getClass() == fragmentClass) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }

    private void updateVisibleWhileResumed() {
        if (!isResumed()) {
            return;
        }
        boolean visible = canBeSeen();
        if (visible != supportVisible) {
            dispatchSupportVisible(visible);
        }
    }

    private boolean canBeSeen() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null
                || (parent instanceof SupportFragment ? ((SupportFragment) parent).isSupportVisible() : parent.isVisible());
        return parentVisible && !isHidden() && getUserVisibleHint();
    }

    private void dispatchSupportVisible(boolean visible) {
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        // Resumed children follow their parent.
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).updateVisibleWhileResumed();
            }
        }
    }
}
