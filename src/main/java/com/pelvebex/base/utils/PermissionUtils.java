/*
 * Runs Android runtime permission requests through a builder. A fresh instance collects permission
 * names and a listener, and request() works out which names are still missing. If any are missing,
 * it adds a headless RequestFragment to the top FragmentActivity of ActivityStackUtils' stack. The
 * fragment asks the system in onCreate, receives the answer, removes itself and hands the asked
 * names back to onResult. onResult sorts every collected permission into granted, denied or denied
 * forever and calls the listener. permission() calls append, so a reused instance still holds its
 * earlier names.
 */
package com.pelvebex.base.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

/**
 * 运行时权限申请：permission(..).callback(..).request()，在当前最上层的 Activity 上发起申请
 */
public class PermissionUtils {

    /**
     * The fragment passes this code to requestPermissions and checks it in
     * onRequestPermissionsResult, so results for other requests are ignored.
     */
    private static final int REQUEST_CODE = 0x5051;
    private static final String FRAGMENT_TAG = "PermissionUtils";

    private final List<String> permissions = new ArrayList<>();
    private PermissionListener listener;

    /**
     * Returns a new instance on each call, so separate requests never share a permission list or
     * listener.
     */
    public static PermissionUtils getInstance() {
        return new PermissionUtils();
    }

    /**
     * Checks against the application context and returns false at the first name not granted; an
     * empty argument list gives true.
     */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(ContextUtils.getApp(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionUtils permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionUtils callback(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 已全部授权时直接回调 onGranted；否则申请未授权的权限，结果回调 onGranted / onDenied / onDeniedForever
     */
    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                denied.add(permission);
            }
        }
        // Nothing needs asking: the listener gets a new list holding every collected name,
        // including duplicates.
        if (denied.isEmpty()) {
            if (listener != null) {
                listener.onGranted(new ArrayList<>(permissions));
            }
            return;
        }
        Stack<Activity> stack = ActivityStackUtils.getActivityStack();
        Activity top = stack.isEmpty() ? null : stack.peek();
        // With no FragmentActivity on top, including an empty stack, nothing can host the request,
        // so the missing permissions are reported as denied without asking the user.
        if (!(top instanceof FragmentActivity)) {
            if (listener != null) {
                listener.onDenied(denied);
            }
            return;
        }
        // The builder and the names to ask are handed over in plain fields; commitNow runs the add
        // synchronously instead of queuing it.
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.toRequest = denied.toArray(new String[0]);
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /**
     * A name counts as granted if it was not asked (it was granted before) or is granted now. A
     * refused one with a rationale to show goes to denied, and any other refused one to
     * deniedForever. Example: CAMERA and STORAGE are asked, STORAGE is allowed, and CAMERA is
     * refused with no rationale; CAMERA then lands in deniedForever and STORAGE in granted.
     */
    private void onResult(Activity activity, String[] requested) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (String permission : permissions) {
            if (!Arrays.asList(requested).contains(permission) || isGranted(permission)) {
                granted.add(permission);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                denied.add(permission);
            } else {
                deniedForever.add(permission);
            }
        }
        if (listener == null) {
            return;
        }
        if (denied.isEmpty() && deniedForever.isEmpty()) {
            listener.onGranted(granted);
            return;
        }
        // On a partial refusal onGranted is not called at all; onDenied and onDeniedForever can
        // both fire, in that order.
        if (!denied.isEmpty()) {
            listener.onDenied(denied);
        }
        if (!deniedForever.isEmpty()) {
            listener.onDeniedForever(deniedForever);
        }
    }

    /**
     * 无界面 Fragment，负责发起申请并接收结果，结束后移除自身
     */
    public static class RequestFragment extends Fragment {
        /**
         * Set by request() before the fragment is added; they are not saved, so an instance the
         * system re-creates has both null.
         */
        PermissionUtils owner;
        String[] toRequest;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) {
                // 重建后的实例没有请求可处理
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(toRequest, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || owner == null) {
                return;
            }
            // The activity is taken before the removal is queued, because onResult needs it for
            // the rationale check.
            Activity activity = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            owner.onResult(activity, toRequest);
        }
    }

    public interface PermissionListener {
        void onGranted(List<String> granted);

        void onDenied(List<String> denied);

        void onDeniedForever(List<String> deniedForever);
    }
}
