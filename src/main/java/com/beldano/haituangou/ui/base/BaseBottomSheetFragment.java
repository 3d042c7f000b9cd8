/*
 * Base class for Material bottom-sheet dialogs; subclasses give a layout id and bind their views
 * in initView. onCreateView inflates the layout and keeps the fragment's dialog as a
 * BottomSheetDialog. onActivityCreated runs after that: it clears the container background,
 * arranges for the hideable flag to be applied when the dialog is shown, and, if peek is enabled,
 * sets the peek height to the content's measured height. Every behavior lookup goes through the
 * dialog's design_bottom_sheet frame, and it yields null until onCreateView has captured the
 * dialog.
 */
package com.beldano.haituangou.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.beldano.haituangou.R;

import java.util.Objects;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    private boolean peekEnabled;

    private BottomSheetDialog bottomSheetDialog;

    /**
     * Applied when the dialog is shown; true lets the user drag the sheet down to hide it.
     */
    private boolean hideable = true;

    /**
     * Stored in onAttach so subclasses can reach the host activity.
     */
    public Activity activity;

    /**
     * Looks up the frame that the Material dialog wraps around the content and returns its
     * behavior, or null if the dialog or the frame is not there yet.
     */
    private BottomSheetBehavior getBottomSheetBehavior() {
        if (bottomSheetDialog == null) {
            return null;
        }
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        return bottomSheet != null ? BottomSheetBehavior.from(bottomSheet) : null;
    }

    /**
     * 设置最小高度以全部显示dialog
     */
    private void applyPeekHeight() {
        if (getView() == null) {
            return;
        }
        // The view has no height before layout, so the height is read in the first global-layout
        // callback.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getView() == null) {
                    return;
                }

                // The listener is removed on its first call, so the peek height is set once and
                // later layouts do not change it; for example, content measured at 600 px gives a
                // 600 px peek, and the sheet opens fully shown.
                getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int peekHeight = getView().getHeight();

                if (getBottomSheetBehavior() != null) {
                    getBottomSheetBehavior().setPeekHeight(peekHeight);
                }
            }
        });
    }

    private void initBehavior() {
        BottomSheetBehavior behavior = getBottomSheetBehavior();

        if (behavior != null) {

            // The behavior is found now, but setHideable waits until the dialog is shown; this
            // listener replaces any show listener set on the dialog earlier.
            bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    behavior.setHideable(isHideable());
                }
            });
        }
    }

    public boolean isHideable() {
        return hideable;
    }

    public boolean isPeekEnabled() {
        return peekEnabled;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the background of the view's parent so that only the layout's own background is
        // drawn.
        ViewGroup parent = (ViewGroup) Objects.requireNonNull(getView()).getParent();
        if (parent != null) {
            parent.setBackgroundColor(Color.TRANSPARENT);
        }

        initBehavior();

        if (isPeekEnabled()) {
            applyPeekHeight();
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the view to its dialog itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        // getDialog already returns the dialog at this point, so the behavior lookups in
        // onActivityCreated can find the sheet frame.
        bottomSheetDialog = (BottomSheetDialog) getDialog();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public abstract int getLayoutId();

    public abstract void initView(View view);
}
