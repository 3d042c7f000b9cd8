/*
 * Lets the signed-in member view and edit their profile: it loads the account info, fills the
 * form, the avatar and the WeChat QR image, and saves changes through setMemberInfo. Images are
 * picked through Boxing or PhotoUtils, shown locally in onActivityResult and uploaded by
 * uploadImage. The URL it returns replaces userHeadUrl or wxImgUrl according to the request code,
 * and the save request later sends those URLs. The QR container folds open and shut through
 * animateWxPicContainer, which animates its height between 0 and the measured wxPicHeight; its
 * INVISIBLE state tells the expand button which way to go. The auto-approve choice lives only in
 * the selected state of two text views and is read back on save.
 */
package com.beldano.haituangou.ui.user.team;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.event.RefreshEvent;
import com.beldano.haituangou.ui.photos.PhotoUtils;
import com.beldano.haituangou.ui.user.other.favorite.AccountVerifyInfo;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.utils.ImageUtils;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UserMemberInfoActivity extends BaseActivity{

    // ------------------- 视图引用 -------------------
    @BindView(R.id.iv_user_avatar)
    CircleImageView ivUserAvatar;          // 用户头像

    @BindView(R.id.btn_expand)
    ImageButton btnExpand;                 // 展开/收起个人微信按钮

    @BindView(R.id.btn_upload_avatar)
    MaterialButton btnUploadAvatar;        // 上传头像按钮

    @BindView(R.id.et_user_name)
    EditText etUserName;                   // 用户名输入框

    @BindView(R.id.et_real_name)
    EditText etRealName;                   // 真实姓名输入框

    @BindView(R.id.et_id_number)
    EditText etIdNumber;                   // 身份证号输入框

    @BindView(R.id.et_mobile_phone)
    EditText etMobilePhone;                // 手机号输入框

    @BindView(R.id.et_wechat_num)
    EditText etWechatNum;                  // 微信号输入框

    @BindView(R.id.personal_wx_img)
    LinearLayout personalWxImg;            // 个人微信图区域

    @BindView(R.id.wx_pic_container)
    ViewGroup wxPicContainer;              // 微信二维码容器（可折叠）

    @BindView(R.id.iv_wx_pic)
    ImageView ivWxPic;                     // 微信二维码图片

    @BindView(R.id.ll_auto_approve_order)
    RelativeLayout llAutoApproveOrder;     // 自动审批订单区域

    @BindView(R.id.auto_approve_order_true)
    TextView autoApproveOrderTrue;         // 自动审批选项 - 是

    @BindView(R.id.auto_approve_order_false)
    TextView autoApproveOrderFalse;        // 自动审批选项 - 否

    // ------------------- 动画相关 -------------------
    private AnimatorSet animatorSet;       // 动画集合
    /**
     * Read from the container before any collapse has set its layout height to 0, and reused as
     * the target height of every expand.
     */
    private int wxPicHeight;               // 微信二维码容器原始高度

    // ------------------- 数据缓存 -------------------
    private String userHeadUrl;            // 用户头像 URL
    /**
     * Latest QR image URL, taken from the loaded profile or from an upload. An empty value means
     * there is no QR image: the expand button then refuses to open and the container starts
     * hidden.
     */
    private String wxImgUrl;               // 微信二维码图片 URL
    private ArrayList<BaseMedia> medias = new ArrayList<>();

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ToolbarHelper2.fitStatusBar(this, toolbar);
    }

    // ------------------- 初始化数据 -------------------
    @Override
    protected void initData() {
        // Loads the current account behind a loading dialog and fills the form when it succeeds.
        ApiClient.loadCurrentUserInfo(new LoadingObserver<AccountVerifyInfo>(this, getString(R.string.loading)) {
            @Override
            public void onSuccess(AccountVerifyInfo accountVerifyInfo) {
                fillUserInfo(accountVerifyInfo);
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        Toolbar toolbar = ToolbarHelper2.setTitle(this, getString(R.string.user_member_info));
        if (toolbar != null) {
            // supportFinishAfterTransition lets a shared-element transition into this screen play
            // in reverse on back.
            toolbar.setNavigationOnClickListener(view -> supportFinishAfterTransition());
        }
        // The user name is shown but can't be edited here, and the personal WeChat image area
        // stays hidden.
        etUserName.setEnabled(false);
        personalWxImg.setVisibility(View.GONE);
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_member_info;
    }

    @Override
    protected void setListener() {

    }

    // ------------------- 填充用户信息 -------------------
    private void fillUserInfo(AccountVerifyInfo info) {
        // A null result leaves the form untouched.
        if (info == null) return;

        // The phone is stored locally only if none is stored yet. An already stored phone is
        // overwritten only by a successful save.
        if (TextUtils.isEmpty(UserPrefs.getPhone()))
            UserPrefs.savePhone(info.getCellPhone());

        // Both URLs are kept so that a save made without new uploads sends the current images
        // again.
        userHeadUrl = info.getUserHead();
        wxImgUrl = info.getWxImg();

        // 头像
        ImageLoader2.loadDefault(ivUserAvatar, info.getUserHead());

        // 基础信息
        etUserName.setText(info.getUserName());
        etRealName.setText(info.getRealName());
        etIdNumber.setText(info.getCardID());
        etMobilePhone.setText(info.getCellPhone());
        etWechatNum.setText(info.getWx());

        // When a QR image exists, the arrow starts in the expanded state, since the container is
        // opened 400 ms later. Otherwise it shows the collapsed state.
        btnExpand.setImageResource(!TextUtils.isEmpty(wxImgUrl) ?
                R.drawable.arrows_icon_chebottom : R.drawable.arrows_icon_chetop);

        // 微信二维码容器
        if (!TextUtils.isEmpty(wxImgUrl)) {
            // The height is measured only while it is still 0, so a later reload can't pick up a
            // height left shrunk by an animation.
            if (wxPicHeight == 0)
                wxPicHeight = wxPicContainer.getHeight();
            ImageLoader2.loadFitCenter(ivWxPic, wxImgUrl);
            wxPicContainer.postDelayed(() -> animateWxPicContainer(true), 400);
        } else {
            // With no QR image the container keeps its space but isn't drawn.
            wxPicContainer.setVisibility(View.INVISIBLE);
        }

        // 自动审批订单
        setAutoApproveSelected(info.isAfterSalesConfig());
        // The auto-approve row is shown only when the server allows it, but its selected value is
        // always set and always sent on save.
        if (info.isShowAfterSalesConfig())
            llAutoApproveOrder.setVisibility(View.VISIBLE);
        else
            llAutoApproveOrder.setVisibility(View.GONE);
    }

    // ------------------- 工具方法 -------------------

    /**
     * 设置自动审批订单选项状态
     */
    private void setAutoApproveSelected(boolean isTrue) {
        // Exactly one of the two options is selected at a time, and save reads only
        // autoApproveOrderTrue.
        autoApproveOrderTrue.setSelected(isTrue);
        autoApproveOrderFalse.setSelected(!isTrue);
    }

    /**
     * 构建图片的 RequestBody
     */
    private RequestBody buildImagePart(File file) {
        // The image file becomes the body of one multipart part; the text parts use text/plain
        // instead.
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    /**
     * 构建文本的 RequestBody
     */
    private RequestBody buildTextPart(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    /**
     * 获取 TextView 文本，为空时返回空串
     */
    private String getTrimmedText(TextView textView) {
        // Returns the field's text as typed, or "" when it is empty.
        String text = textView.getText().toString();
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        // Without a Boxing cache directory the crop output has nowhere to go. A storage-denied
        // toast is shown instead, and the picker does not open.
        String path = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // The cropped image goes to a file in that directory named after the current time in
        // milliseconds with a .png suffix.
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        BoxingCropOption cropOption = new BoxingCropOption(uri);
        // Avatar crops are square and capped at 150 by 150 pixels.
        cropOption.aspectRatio(1.0f, 1.0f);
        cropOption.withMaxResultSize(150, 150);
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        config.withCropOption(cropOption);
        config.withStatusBarColor(R.color.colorPrimary);
        config.withBackIcon(R.drawable.ic_boxing_back);
        Boxing boxing = Boxing.of(config);
        boxing.withIntent(this, BoxingActivity.class);
        // Request code 200 marks an avatar pick. onActivityResult and uploadImage use it to target
        // the avatar rather than the QR image.
        boxing.start(this, 200);
    }

    /**
     * 动画展开 / 收起微信二维码容器
     */
    @SuppressLint("CheckResult")
    private void animateWxPicContainer(boolean isExpand) {
        // The same LayoutParams object is changed on every frame and applied again, so the
        // container lays out at the new height.
        ViewGroup.LayoutParams layoutParams = wxPicContainer.getLayoutParams();
        ValueAnimator va;
        ObjectAnimator oa;

        if (isExpand) {
            // On expand the container is made visible first, so it can be seen while growing from
            // 0 height. On collapse it is hidden only once the height reaches 0.
            wxPicContainer.setVisibility(View.VISIBLE);
            va = ValueAnimator.ofInt(0, wxPicHeight);
            oa = ObjectAnimator.ofFloat(wxPicContainer, "alpha", 0f, 1f);
        } else {
            va = ValueAnimator.ofInt(wxPicHeight, 0);
            oa = ObjectAnimator.ofFloat(wxPicContainer, "alpha", 1f, 0f);
        }

        va.addUpdateListener(animation -> {
            layoutParams.height = (int) animation.getAnimatedValue();
            wxPicContainer.setLayoutParams(layoutParams);
        });

        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding only at the end lets btn_expand read INVISIBLE as collapsed on the next
                // tap.
                if (!isExpand)
                    wxPicContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });

        // Height and alpha run together over 800 ms. The set is kept in a field so onDestroy can
        // cancel it.
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(800);
        animatorSet.playTogether(va, oa);
        animatorSet.start();
    }

    /**
     * 上传图片
     */
    @SuppressLint("CheckResult")
    private void uploadImage(File image, int requestCode) {
        HashMap<String, RequestBody> params = new HashMap<>();
        // The token goes as a plain-text form field next to the file.
        params.put("token", buildTextPart(UserPrefs.getToken()));
        // The key closes the name value and appends a filename attribute, so a part header that
        // wraps the key as name="..." carries Files as the field name and the image's file name.
        params.put("Files\"; filename=\"" + image.getName(), buildImagePart(image));

        ApiClient.uploadFileForm(params, new LoadingObserver<String>(this, R.string.uploading) {
            @Override
            public void onSuccess(String resultUrl) {
                LogUtils.debug("head::" + resultUrl);
                // Code 200 stores the URL as the new avatar and code 100 as the QR image. Neither
                // reaches the server profile until the user saves.
                if (requestCode == 200) userHeadUrl = resultUrl;
                if (requestCode == 100) {
                    // If there was no QR image before, the container is still hidden, so it is
                    // measured if needed and opened now that an image exists.
                    if (TextUtils.isEmpty(wxImgUrl)) {
                        if (wxPicHeight == 0)
                            wxPicHeight = wxPicContainer.getHeight();
                        animateWxPicContainer(true);
                    }
                    wxImgUrl = resultUrl;
                }
            }
        });
    }

    // ------------------- 点击事件 -------------------
    @OnClick({R.id.iv_user_avatar, R.id.btn_upload_avatar, R.id.btn_confirm, R.id.btn_back, R.id.btn_save, R.id.btn_expand, R.id.btn_add_wx_pic, R.id.iv_wx_pic, R.id.auto_approve_order_true, R.id.auto_approve_order_false})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_upload_avatar:
                openImagePicker();
                break;

            case R.id.iv_user_avatar:
                // Nothing happens while no avatar URL is held.
                if (userHeadUrl == null) return;
                AppNavUtils.previewImages(this,ivUserAvatar, userHeadUrl);
                break;

            case R.id.iv_wx_pic:
                AppNavUtils.previewImages(this,wxPicContainer, wxImgUrl);
                break;

            case R.id.btn_expand:
                // With no QR image there is nothing to show, so a toast explains and the container
                // stays as it is.
                if (TextUtils.isEmpty(wxImgUrl)) {
                    ToastUtils.showShort(getString(R.string.wx_pic_null));
                    return;
                }
                // INVISIBLE means collapsed, so the tap expands; any other state collapses. The
                // arrow icon switches before the animation starts.
                int visibility = wxPicContainer.getVisibility();
                btnExpand.setImageResource(visibility == View.INVISIBLE ? R.drawable.arrows_icon_chebottom : R.drawable.arrows_icon_chetop);
                animateWxPicContainer(visibility == View.INVISIBLE);
                break;

            case R.id.btn_add_wx_pic:
                PhotoUtils.openPhotoSelector(this, 1);
                break;

            case R.id.btn_save:
                // 保存个人信息
                String userName = getTrimmedText(etUserName);
                String realName = getTrimmedText(etRealName);
                String cellPhone = getTrimmedText(etMobilePhone);
                String wx = getTrimmedText(etWechatNum);
                String cardId = getTrimmedText(etIdNumber);

                // userName is sent only when non-empty and cellPhone always, even when empty.
                // afterSalesConfig goes as "true" or "false", so a selected 是 option sends "true",
                // and the two image URLs go only when set. realName is not sent but is cached
                // after success.
                HashMap<String, String> params = new HashMap<>();
                if(!TextUtils.isEmpty(userName)){
                    params.put("userName",userName);
                }
                params.put("cellPhone",cellPhone);
                params.put("afterSalesConfig", String.valueOf(autoApproveOrderTrue.isSelected()));
                if (!TextUtils.isEmpty(userHeadUrl))
                    params.put("userHead", userHeadUrl);
                if (!TextUtils.isEmpty(wxImgUrl))
                    params.put("wxImg", wxImgUrl);
                ApiClient.setMemberInfo(params, new LoadingObserver<ApiResponse>(this, R.string.saving) {
                    @Override
                    public void handleError(ErrorInfo errorInfo) {
                        super.handleError(errorInfo);
                        ToastUtils.showShort(errorInfo.getErrmsg());
                    }

                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        //告诉用户一个信息。
                        ToastUtils.showShort(getString(R.string.save_success));
                        //通知其他页面用户信息已更新
                        EventBus.getDefault().post(new RefreshEvent());
                        // The phone and real name come from the values read when save was tapped,
                        // and they are cached only after the server accepts the save.
                        UserPrefs.savePhone(cellPhone);
                        UserPrefs.saveRealName(realName);
                        //🌟 保存成功 1 秒后，自动关闭当前页面 或者叫做返回上一页
                        ivUserAvatar.postDelayed(() -> finish(), 1000);
                    }
                });

                break;

            case R.id.auto_approve_order_true:
                setAutoApproveSelected(true);
                break;

            case R.id.auto_approve_order_false:
                setAutoApproveSelected(false);
                break;
        }
    }

    // ------------------- Activity 生命周期 -------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled; a cancelled picker leaves everything unchanged.
        if (resultCode == RESULT_OK) {
            ArrayList<BaseMedia> medias2 = Boxing.getResult(data);
            if (medias2 == null) return;

            // Only the first selected item is used. Before preview and upload it is renamed to a
            // random UUID with its hyphens removed, a 32-character hex name.
            File renamed = ImageUtils.renameImage(
                    medias2.get(0).getPath(),
                    UUID.randomUUID().toString().replace("-", "")
            );
            if (renamed == null) return;

            // The local file is shown at once, before the upload finishes: in the avatar for code
            // 200 or in the QR image for code 100.
            if (requestCode == 200) ImageLoader2.loadDefault(ivUserAvatar, renamed.getPath());
            if (requestCode == 100) ImageLoader2.loadFitCenter(ivWxPic, renamed.getPath());

            // Exceptions thrown while starting the upload are printed and otherwise ignored, so
            // the local preview stays in place.
            try {
                uploadImage(renamed, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the height and alpha updates, so they no longer run against the views
        // of a destroyed screen.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }
}
