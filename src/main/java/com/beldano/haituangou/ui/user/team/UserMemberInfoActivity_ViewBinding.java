/*
 * Binds the user member info screen's views to fields of UserMemberInfoActivity and sends their
 * clicks to it. The constructor looks up each required view in source. Where the activity keeps a
 * field, it casts the view and stores it there. Ten of the views are also kept in private fields
 * of their own and get a debouncing listener that forwards to target.onViewClicked, so that one
 * method must tell the clicks apart by the View it receives. unbind reverses all of this once: it
 * clears the activity's fields and detaches every listener, and a second call throws.
 */
package com.beldano.haituangou.ui.user.team;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserMemberInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; that null is how unbind detects a repeated call.
     */
    private UserMemberInfoActivity target;

    /**
     * Each view that gets a click listener is kept here so unbind can detach it. Fields are paired
     * with views by assignment in the constructor, not by declaration order; for example
     * view2131296439 holds btn_expand.
     */
    private View view2131296931;
    private View view2131296484;
    private View view2131297618;
    private View view2131297821;
    private View view2131296464;
    private View view2131296416;
    private View view2131296439;
    private View view2131296937;
    private View view2131296368;
    private View view2131296367;


    @UiThread
    public UserMemberInfoActivity_ViewBinding(final UserMemberInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message raised when the view is absent.
        view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar' and method 'onViewClicked'");
        target.ivUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", CircleImageView.class);
        view2131296931 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_upload_avatar, "field 'btnUploadAvatar' and method 'onViewClicked'");
        target.btnUploadAvatar = Utils.castView(view, R.id.btn_upload_avatar, "field 'btnUploadAvatar'", MaterialButton.class);
        view2131296484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These five text fields and the container are only stored; they get no listener, so
        // unbind only has to null them.
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'etMobilePhone'", EditText.class);
        target.etWechatNum = Utils.findRequiredViewAsType(source, R.id.et_wechat_num, "field 'etWechatNum'", EditText.class);
        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
        target.wxPicContainer = Utils.findRequiredViewAsType(source, R.id.wx_pic_container, "field 'wxPicContainer'", ViewGroup.class);

        view = Utils.findRequiredView(source, R.id.btn_expand, "field 'btnExpand' and method 'onViewClicked'");
        target.btnExpand = Utils.castView(view, R.id.btn_expand, "field 'btnExpand'", ImageButton.class);
        view2131296439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_wx_pic, "field 'ivWxPic' and method 'onViewClicked'");
        target.ivWxPic = Utils.castView(view, R.id.iv_wx_pic, "field 'ivWxPic'", ImageView.class);
        view2131296937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.personalWxImg = Utils.findRequiredViewAsType(source,
                R.id.personal_wx_img, "field 'personalWxImg'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.auto_approve_order_true, "field 'autoApproveOrderTrue' and method 'onViewClicked'");
        target.autoApproveOrderTrue = Utils.castView(view, R.id.auto_approve_order_true, "field 'autoApproveOrderTrue'", TextView.class);
        view2131296368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.auto_approve_order_false, "field 'autoApproveOrderFalse' and method 'onViewClicked'");
        target.autoApproveOrderFalse = Utils.castView(view, R.id.auto_approve_order_false, "field 'autoApproveOrderFalse'", TextView.class);
        view2131296367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAutoApproveOrder = Utils.findRequiredViewAsType(source, R.id.ll_auto_approve_order, "field 'llAutoApproveOrder'",
                RelativeLayout.class);

        // The last four views get a listener but no activity field, so the activity can reach them
        // only through the View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        view2131297618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view2131297821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view2131296464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_add_wx_pic, "method 'onViewClicked'");
        view2131296416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserMemberInfoActivity target = this.target;
        // A second call finds target already null and throws, instead of calling methods on view
        // fields that are null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding views after unbinding; any later
        // read of these fields in the activity sees null.
        target.ivUserAvatar = null;
        target.btnUploadAvatar = null;
        target.etUserName = null;
        target.etRealName = null;
        target.etMobilePhone = null;
        target.etWechatNum = null;
        target.etIdNumber = null;
        target.wxPicContainer = null;
        target.btnExpand = null;
        target.ivWxPic = null;
        target.personalWxImg = null;
        target.autoApproveOrderTrue = null;
        target.autoApproveOrderFalse = null;
        target.llAutoApproveOrder = null;

        // Listeners are removed before the references are dropped, because each listener captures
        // target and would otherwise keep the activity reachable from the view.
        view2131296931.setOnClickListener(null);
        view2131296931 = null;
        view2131296484.setOnClickListener(null);
        view2131296484 = null;
        view2131296439.setOnClickListener(null);
        view2131296439 = null;
        view2131296937.setOnClickListener(null);
        view2131296937 = null;
        view2131296368.setOnClickListener(null);
        view2131296368 = null;
        view2131296367.setOnClickListener(null);
        view2131296367 = null;
        view2131297618.setOnClickListener(null);
        view2131297618 = null;
        view2131297821.setOnClickListener(null);
        view2131297821 = null;
        view2131296464.setOnClickListener(null);
        view2131296464 = null;
        view2131296416.setOnClickListener(null);
        view2131296416 = null;
    }
}
