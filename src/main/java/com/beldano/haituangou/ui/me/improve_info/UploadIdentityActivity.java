/*
 * Lets the user pick identity photos, compress each one, upload it, and keep the string the server
 * returns for a front slot and a reverse slot. A tap on either image sets frontSelected and opens
 * the picker. onActivityResult hands each picked path to compressImage, which captures the slot
 * and passes the compressed file to uploadIdentity. The upload callback stores the result in that
 * slot's field, loads it into the ImageView with Glide, and enables the confirm button once both
 * fields are non-empty. Intent extras choose the prompt layout and can pre-fill both values, and
 * confirm writes them with SpUtils and finishes.
 */
package com.beldano.haituangou.ui.me.improve_info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.photos.PhotoUtils;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.cache.CacheDirUtils;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.SpUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadIdentityActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_identity_type)
    TextView tvIdentityType;
    @BindView(R.id.upload_identity_person_front)
    ImageView uploadIdentityPersonFront;
    @BindView(R.id.upload_identity_person_reverse)
    ImageView uploadIdentityPersonReverse;
    @BindView(R.id.tv_description_tip)
    TextView tvDescriptionTip;
    @BindView(R.id.btn_sure)
    TextView btnSure;

    /**
     * Read from the "identity_type" extra, defaulting to 1; only 2 and 3 change the layout in
     * initView, and any other value keeps the layout's own two-slot prompt.
     */
    private int identityType = 0;
    /**
     * Replaced in initView by the "identity_name" extra and used only as the toolbar title.
     */
    private String identityName = "";

    /**
     * Decides which slot an upload result fills. The tap that opens the picker sets it, and
     * compression start reads it, so it must be set before the picker opens.
     */
    private boolean frontSelected = true;

    /**
     * Results of the upload API for each slot, also used as the Glide image source; an empty or
     * null value means the slot has no upload, and TextUtils.isEmpty treats the two the same.
     */
    private String personFrontValue = "";
    private String personReverseValue = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_identity;
    }

    /**
     * Makes the toolbar sit below the status bar and switches the status bar to dark icons.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(mToolbar, false);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
    }

    /**
     * Left empty, like setListener and initAfterViews; all setup happens in initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {

    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void initView() {
        // Binds the fields and click handlers, so it must run before any view field is used below.
        ButterKnife.bind(this);

        identityType = getIntent().getIntExtra("identity_type",1);

        identityName = getIntent().getStringExtra("identity_name");

        ToolbarHelper.bindTitleBold(this, identityName,getResources().getColor(R.color.text_color_1), true,
                getResources().getColor(R.color.text_color_6), false,R.color.text_color_6);

        // Types 2 and 3 ask for a single document, so the reverse slot is hidden and the front
        // slot gets a single-upload drawable and its own prompt texts.
        if (identityType == 2)
        {
            tvIdentityType.setText("请上传法定代表人认证书");
            uploadIdentityPersonFront.setImageDrawable(getResources().getDrawable(R.drawable.upload_one_img));
            uploadIdentityPersonReverse.setVisibility(View.GONE);
            tvDescriptionTip.setText("点击上传法定代表人认证书一张，保证照片清晰可见，大小不得超过5M");
        }
        else if (identityType == 3)
        {
            tvIdentityType.setText("请上传营业执照");
            uploadIdentityPersonFront.setImageDrawable(getResources().getDrawable(R.drawable.upload_one_img0));
            uploadIdentityPersonReverse.setVisibility(View.GONE);
            tvDescriptionTip.setText("点击上传营业执照一张，保证照片清晰可见，大小不得超过5M");
        }

        // getStringExtra returns null when the caller sent nothing, replacing the "" defaults; the
        // checks below treat null as empty.
        personFrontValue = getIntent().getStringExtra("identity_person_front_value");
        personReverseValue = getIntent().getStringExtra("identity_person_reverse_value");

        // The button starts enabled only when both values arrived pre-filled; otherwise it stays
        // grey and unclickable until the upload callback enables it.
        if (!TextUtils.isEmpty(personFrontValue) && !TextUtils.isEmpty(personReverseValue))
        {
            btnSure.setBackground(getResources().getDrawable(R.drawable.btn_immediately_apply_bg));
            btnSure.setClickable(true);
        }
        else {
            btnSure.setBackground(getResources().getDrawable(R.drawable.btn_not_use_bg));
            btnSure.setClickable(false);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves every field as it was, including the selected slot.
        if (resultCode != RESULT_OK) {
            return;
        }
        final ArrayList<BaseMedia> medias = Boxing.getResult(data);
        if (medias == null) {
            return;
        }
        switch (requestCode)
        {
            // Every picked media is compressed and uploaded on its own, and all of them target the
            // slot captured when its compression starts, so with several picks the last upload to
            // finish decides that slot's value.
            case 100:
                for (int i = 0; i < medias.size(); i++) {
                    compressImage(medias.get(i).getPath());
                }
                break;
            default:
                break;
        }
    }


    /**
     * Wraps the compressed file as a request body typed multipart/form-data.
     */
    private RequestBody toFilePart(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    /**
     * Wraps a plain string as a text/plain request body, used for the token part.
     */
    private RequestBody toTextPart(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * 单张图片压缩
     *
     */
    private void compressImage(String path) {
        // Copies the slot now because the listener runs later; if the user taps the other slot in
        // between, reading frontSelected at upload time would put the result in the wrong slot.
        final boolean front = frontSelected;
        // Compression runs asynchronously once launch() is called and writes its output into the
        // cache directory from CacheDirUtils; onSuccess receives that file and starts the upload.
        Luban
                .with(this)
                .load(path)                                   // 传入要压缩的图片
                .ignoreBy(70)                                  // 忽略不压缩图片的大小
                .setTargetDir(CacheDirUtils.getCacheDir().toString())                        // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI

                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        try {
                            // Exceptions thrown while building or sending the request are only
                            // printed, so the slot and the button stay unchanged and no message is
                            // shown.
                            uploadIdentity(file, front);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    // A compression failure shows a message and uploads nothing.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        ToastUtils.showShort("图片压缩失败");
                    }
                }).launch();    //启动压缩
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void uploadIdentity(File file, final boolean front)
    {
        // Each map key becomes the part name of the multipart form, and each value becomes that
        // part's body.
        HashMap<String, RequestBody> params = new HashMap<>();

        params.put("token",toTextPart(UserPrefs.getToken()));

        // 通过 key 拼出 multipart 文件部分的文件名
        params.put("Files\"; filename=\"" + file.getName(), toFilePart(file));

        // Putting the token under the same key again replaces the earlier body, so the map ends
        // with one token part and one file part.
        RequestBody requestBody = toTextPart(UserPrefs.getToken());

        params.put("token", requestBody);

        // Only success is overridden here; on failure neither slot nor button changes in this
        // code.
        ApiClient.uploadFileForm(params, new LoadingObserver<String>(this,getString(R.string.loading_msg)) {
            @Override
            public void onSuccess(String  bean) {
                // The result goes to the slot that was selected when this image was picked.
                if (front)
                {
                    personFrontValue = bean;
                    Glide.with(getContext()).load(bean).into(uploadIdentityPersonFront);
                }
                else
                {
                    personReverseValue = bean;
                    Glide.with(getContext()).load(bean).into(uploadIdentityPersonReverse);
                }

                // This only ever enables the button, because once both values are non-empty
                // nothing in this screen clears them.
                if (!TextUtils.isEmpty(personFrontValue) && !TextUtils.isEmpty(personReverseValue))
                {
                    btnSure.setBackground(getResources().getDrawable(R.drawable.btn_immediately_apply_bg));
                    btnSure.setClickable(true);
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.upload_identity_person_front, R.id.upload_identity_person_reverse, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_identity_person_front:
                frontSelected = true;
                PhotoUtils.openPhotoSelector(this, 1);
                break;
            case R.id.upload_identity_person_reverse:
                frontSelected = false;
                PhotoUtils.openPhotoSelector(this, 1);
                break;
            case R.id.btn_sure:
                // The front value is checked before the reverse one, and the message for the first
                // empty slot is shown; only with both present are they saved under
                // "identity_person_front" and "identity_person_reverse" and the screen closed.
                if (TextUtils.isEmpty(personFrontValue))
                    ToastUtils.showShort("请上传身份证正面");
                else if (TextUtils.isEmpty(personReverseValue))
                    ToastUtils.showShort("请上传身份证反面");
                else {
                    SpUtils.putPreference(this,"identity_person_front",personFrontValue);
                    SpUtils.putPreference(this,"identity_person_reverse",personReverseValue);
                    finish();
                }
            default:
                break;
        }
    }

    @Override
    protected void initAfterViews() {

    }

}
