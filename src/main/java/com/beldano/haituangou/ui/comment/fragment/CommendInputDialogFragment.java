/*
 * A bottom-anchored dialog with a text field and a send button that opens the soft keyboard when
 * shown and closes itself when the keyboard goes away. After a 100 ms delay it toggles the
 * keyboard, stores the gap between the root view height and the visible frame as a baseline, and
 * then listens to decor-view layouts. It dismisses when the gap falls to that baseline or below.
 * Text changes, sends and dismissals go to one InputListener, and dismissals run through
 * dismissInput so onDismiss is reported. The starting text comes from the "content" argument that
 * newInstance sets.
 */
package com.beldano.haituangou.ui.comment.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.beldano.haituangou.R;

public class CommendInputDialogFragment extends DialogFragment {
    /**
     * Gap measured on the previous layout pass; if it is negative, the next pass dismisses
     * regardless of the new gap.
     */
    private int lastKeyboardHeight = 0;
    /**
     * Baseline gap taken right after the keyboard toggle; any later gap at or below it counts as a
     * closed keyboard.
     */
    private int keyboardHeight;
    /**
     * Kept so onDestroyView can remove this same instance from the activity's decor view.
     */
    private View.OnLayoutChangeListener layoutListener;

    public interface InputListener {
        void onSubmit();

        void onTextChange(String text);

        void onDismiss();
    }

    private InputListener listener;
    private String content;

    /**
     * Notifies the listener before closing; allowing state loss lets this run from layout
     * callbacks and click handlers even after the host has saved its state.
     */
    private void dismissInput() {
        if (listener != null) {
            listener.onDismiss();
        }
        dismissAllowingStateLoss();
    }


    /**
     * The text travels in the arguments Bundle under "content", which onCreate reads back.
     */
    public static CommendInputDialogFragment newInstance(String content) {
        CommendInputDialogFragment fragment = new CommendInputDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void registerLayoutListener() {
        layoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener is removed from the decor view in onDestroyView. The catch absorbs
                // any exception from a late layout pass.
                try {
                    Rect rect = new Rect();
                    getActivity().getWindow().getDecorView().getRootView().getWindowVisibleDisplayFrame(rect);
                    int screenHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();
                    // Example: with a baseline of 100 on a 2000-pixel root view, a visible bottom
                    // of 1200 gives a gap of 800 and keeps the dialog, while a bottom of 1900
                    // gives 100 and dismisses it.
                    int heightDifference = screenHeight - rect.bottom;
                    // the keyboard was closed, so the input dialog goes away too
                    if (heightDifference <= keyboardHeight || lastKeyboardHeight < 0) {
                        dismissInput();
                    }
                    lastKeyboardHeight = heightDifference;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Attached to the activity's decor view rather than this fragment's view, so it keeps
        // firing until onDestroyView removes it.
        getActivity().getWindow().getDecorView().addOnLayoutChangeListener(layoutListener);
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        // Once the activity is gone the decor view can't be reached, so removal is skipped;
        // clearing the field prevents a second removal.
        if (layoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().removeOnLayoutChangeListener(layoutListener);
            layoutListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        super.onActivityCreated(savedInstanceState);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // Full width, content height, bottom gravity, a 0.3 dim and a transparent window
        // background make the inflated layout look like a bar at the bottom of the screen.
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.3f;
        window.setAttributes(layoutParams);
        // STATE_HIDDEN stops the system from showing the keyboard on its own, since the delayed
        // toggle in onViewCreated opens it; ADJUST_RESIZE resizes the window so the bottom bar
        // stays above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Back presses and outside touches also go through dismissInput, so the listener hears
        // about them.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissInput();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on creation through newInstance, which is what sets the arguments read here.
        content = getArguments().getString("content");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_comment_input, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView send = view.findViewById(R.id.send_comment);
        EditText input = view.findViewById(R.id.send_content);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSubmit carries no text, so the listener has to use what it last received
                // through onTextChange.
                if (TextUtils.isEmpty(input.getText().toString())) {
                    Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    listener.onSubmit();
                }
                dismissInput();
            }
        });
        input.setFocusable(true);
        //获取焦点 以及 软键盘弹出
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        // Toggles the keyboard, takes the baseline, and only then registers the layout listener,
        // so no layout pass can dismiss the dialog before a baseline exists.
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                Rect rect = new Rect();
                getActivity().getWindow().getDecorView().getRootView().getWindowVisibleDisplayFrame(rect);
                int screenHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();
                keyboardHeight = screenHeight - rect.bottom;
                registerLayoutListener();
            }
        }, 100l);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the whole current text rather than the changed span.
                String text = input.getText().toString();
                if (listener != null) {
                    listener.onTextChange(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after the watcher is attached, so the restored text is also reported once through
        // onTextChange; the cursor then moves to the end unless content is null or empty.
        input.setText(content);
        if (!TextUtils.isEmpty(content) && content.length() > 0) {
            input.setSelection(content.length());
        }
    }
}
