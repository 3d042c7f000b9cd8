/*
 * Shows a centered dialog where the user picks one upgrade grade for a team member and submits it
 * to the server. showDialog builds the fragment through newInstance, which packs the grade list
 * and member id into arguments; onCreate reads them back, and onCreateDialog inflates the view,
 * wires everything through initListeners and plays a bounce scale-in. Tapping a grade title checks
 * that row and stores its id in upGradeId. submitUpgrade sends that id with the member id, and on
 * success it posts a MemberUpgradedEvent and closes the dialog after one second.
 */
package com.beldano.haituangou.ui.user.team.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.event.MemberUpgradedEvent;
import com.beldano.haituangou.ui.user.team.UserMakerTeamActivity;
import com.beldano.haituangou.ui.user.team.model.MemberGradeModel;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.ToastUtils;

import com.pelvebex.base.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @func 会员升级 弹窗
 */
public class MemberUpgradeDialog extends DialogFragment {

    /**
     * Host context saved in onAttach; onCreateDialog needs it to build the dialog and inflate the
     * layout.
     */
    private Context context;
    /**
     * Scale-in animation started in onCreateDialog and cancelled in onDestroyView.
     */
    private AnimatorSet animatorSet;
    /**
     * Member being upgraded, read from the arguments and sent as upGradeUserId.
     */
    private String userId;
    /**
     * Selected grade id as a string; it stays null until a row title is tapped, and submitUpgrade
     * refuses to submit while it is empty.
     */
    private String upGradeId;

    //等级列表
    private ArrayList<MemberGradeModel.GradeListBean> gradeList;

    /**
     * Inflated content view; onCreateDialog sets it before calling initListeners, because every
     * findViewById here goes through it.
     */
    private View rootView;

    /**
     * Wires the cancel, close and commit buttons and sets up the grade list with single-choice
     * selection.
     */
    private void initListeners() {

        //取消按钮
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        //关闭
        rootView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        //提交按钮
        rootView.findViewById(R.id.tv_commit).setOnClickListener(v -> submitUpgrade());

        // The arguments may carry no list; an empty list keeps the adapter and the selection loop
        // off null.
        if (gradeList == null) {
            gradeList = new ArrayList<>();
        }

        //适配器
        MemberGradeAdapter gradeAdapter = new MemberGradeAdapter(gradeList);
        final RecyclerView mRvGrade = rootView.findViewById(R.id.recycler_view);

        mRvGrade.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRvGrade.setAdapter(gradeAdapter);

        //选择等级
        gradeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the title view change the selection.
            if (view.getId() == R.id.tv_title) {
                // Visits every row so exactly one ends up checked. For example, tapping position 2
                // in a three-row list unchecks rows 0 and 1, checks row 2, and turns its grade id
                // 5 into upGradeId "5".
                for (int i = 0; i < gradeList.size(); i++) {
                    MemberGradeModel.GradeListBean bean = gradeAdapter.getData().get(i);
                    if (i == position) {
                        upGradeId = Integer.toString(bean.getGradeId());
                        bean.setCheck(true);
                    } else {
                        bean.setCheck(false);
                    }
                    gradeAdapter.getData().set(i, bean);
                }
                // Full refresh so convert redraws every title's selected state.
                gradeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * @param upgradeInfo 该会员可升级的信息
     */
    public static MemberUpgradeDialog newInstance(ArrayList<MemberGradeModel.GradeListBean> upgradeInfo, String userId) {
        // Arguments are kept when the fragment is recreated. The list goes in as Serializable and
        // the id under "userId", the same keys onCreate reads back.
        Bundle bundle = new Bundle();
        bundle.putSerializable("upgrade_info", upgradeInfo);
        bundle.putString("userId", userId);
        MemberUpgradeDialog fragment = new MemberUpgradeDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 提交升级
     */
    private void submitUpgrade() {
        // A null or empty list means this member has no grade to upgrade to.
        if (gradeList == null || gradeList.size() == 0) {
            ToastUtils.showShort("当前等级不能升级");
            return;
        }

        if (TextUtils.isEmpty(upGradeId)) {
            ToastUtils.showShort("请选择升级等级");
            return;
        }

        //提交升级
        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
        params.put("upGradeId", upGradeId);
        params.put("upGradeUserId", userId);

        // Only onSuccess is overridden, so failures are left to LoadingObserver's own handling.
        ApiClient.updateDistributorGrade(params, new LoadingObserver<String>(getActivity(), R.string.upgrade_submitting) {
            @Override
            public void onSuccess(String response) {
                // The event lets subscribers react to the upgrade. The one-second delay keeps the
                // success toast visible before the dialog closes.
                EventBus.getDefault().post(new MemberUpgradedEvent());
                ToastUtils.showShort("升级信息提交成功");
                rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // dismissAllowingStateLoss does not throw if the host has already saved
                        // its state by the time the delayed close runs.
                        MemberUpgradeDialog.this.dismissAllowingStateLoss();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Shows the dialog under the tag "MemberUpgradeDialog"; any exception from building or showing
     * it is printed and swallowed, so the caller is not interrupted.
     */
    public static void showDialog(FragmentManager manager, ArrayList<MemberGradeModel.GradeListBean> upgradeInfo, String userId) {
        try {
            MemberUpgradeDialog dialog = MemberUpgradeDialog.newInstance(upgradeInfo, userId);
            dialog.show(manager, "MemberUpgradeDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast of the Serializable list; getArguments() is non-null when the fragment
        // was made through newInstance.
        gradeList = (ArrayList<MemberGradeModel.GradeListBean>) getArguments().getSerializable("upgrade_info");
        userId = getArguments().getString("userId");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with BaseDialogStyle replaces the default one. The layout is inflated
        // without a parent because setContentView attaches it to the dialog window.
        Dialog dialog = new Dialog(context, R.style.BaseDialogStyle);
        rootView = View.inflate(context, R.layout.dialog_member_upgrade, null);
        initListeners();
        // 去掉顶部Title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to run before content is added, so setContentView comes after
        // it.
        dialog.setContentView(rootView);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is the screen width minus 100dp, leaving 50dp on each side; for example, a 1080px
        // screen at density 3 gives 1080 − 300 = 780px.
        lp.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(100f);
        dialogWindow.setAttributes(lp);
        // Scales the content from 0 to 1 on both axes together, bouncing over 800 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(rootView, "scaleX", 0, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(rootView, "scaleY", 0, 1);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.setDuration(800);
        animatorSet.start();

        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Stops a still-running scale animation before the view goes away.
        if (null != animatorSet) {
            animatorSet.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Row adapter: each title is marked selected when its bean is checked, and the grade icon is
     * drawn above the text.
     */
    public static class MemberGradeAdapter extends BaseRvAdapter<MemberGradeModel.GradeListBean> {

        public MemberGradeAdapter(@Nullable List<MemberGradeModel.GradeListBean> data) {
            super(R.layout.item_rv_member_upgrade, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberGradeModel.GradeListBean item) {
            super.convert(helper, item);
            final TextView textView = helper.getView(R.id.tv_title);
            textView.setSelected(item.isCheck());
            // Registers the title as a child-click target so the listener in initListeners
            // receives taps.
            helper.addOnClickListener(R.id.tv_title);

            // The icon URL passes through toHttpsUrl with the shared icon options; when it loads,
            // the drawable becomes the title's top compound drawable.
            GlideApp.with(mContext)
                    .asDrawable()
                    .load(UserMakerTeamActivity.toHttpsUrl(item.getGradePic()))
                    .apply(UserMakerTeamActivity.createIconOptions())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, resource, null, null);
                        }
                    })
            ;
        }
    }
}
