/*
 * Collects a name, phone number and identity-card number, plus front and back identity-card image
 * paths, and sends them with ApiClient.createAccount. initView reads identity_type and
 * identity_name from the launching intent, sets the title and hints, and empties the two
 * shared-preference keys that hold the image paths. onResume reloads those keys each time the
 * screen comes back, so paths stored while another screen was open reach frontImagePath and
 * reverseImagePath. The upload buttons pass the current paths to UploadIdentityActivity. The
 * submit button runs validateInput and, once the request succeeds, opens CertificationActivity and
 * finishes.
 */
package com.beldano.haituangou.ui.me.improve_info;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.utils.SpUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.HashMap;

public class InformationWritingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_identity)
    EditText etIdentity;
    @BindView(R.id.rl_legal_representative)
    RelativeLayout rlLegalRepresentative;
    @BindView(R.id.rl_upload_legal_identity)
    RelativeLayout rlUploadLegalIdentity;
    @BindView(R.id.rl_business_license)
    RelativeLayout rlBusinessLicense;
    @BindView(R.id.tv_upload_legal_identity)
    TextView tvUploadLegalIdentity;
    @BindView(R.id.btn_legal_representative)
    TextView btnLegalRepresentative;
    @BindView(R.id.btn_upload_legal_identity)
    TextView btnUploadLegalIdentity;
    @BindView(R.id.btn_business_license)
    TextView btnBusinessLicense;
    /**
     * Both image paths are replaced from shared preferences in every onResume and are null until
     * the first one.
     */
    private String frontImagePath;
    private String reverseImagePath;
    /**
     * identityType is set from the intent in initView and defaults to 1 when the extra is absent;
     * only the value 1 changes labels and hints.
     */
    private int identityType = 0;
    private String identityName = "";
    /**
     * realName, cellPhone and idCard are filled by validateInput as it reads the fields, and
     * submitInformation relies on that side effect to build its request.
     */
    private String realName;
    private String cellPhone;
    private String idCard;


    @Override
    public int getLayoutId() {
        return R.layout.activity_information_writing;
    }

    /**
     * Sends the form only when validateInput reports nothing missing. The map uses the request's
     * field names, and the two image entries carry the path strings held in the fields.
     */
    private void submitInformation() {
        // validateInput returns true when something is missing, after it has already shown a
        // toast, so true means stop here.
        if (validateInput()) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("CellPhone", cellPhone);
        map.put("IdCard", idCard);
        map.put("RealName", realName);
        map.put("CardPositiveImage", frontImagePath);
        map.put("CardBackImage", reverseImagePath);

        // handleError and onFinish only defer to BaseObserver; success is the one case this screen
        // handles itself.
        ApiClient.createAccount(map, new BaseObserver<String>(this) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String baseResponse) {
                navigateTo(CertificationActivity.class);
                finish();
            }
        });
    }

    /**
     * Checks name, phone, identity number, front image and back image in that order and stops at
     * the first empty one, showing its toast and returning true. For example, an empty name
     * returns true before the phone field is even read, so cellPhone keeps its earlier value. Only
     * emptiness is checked, not format, and false means every value is present.
     */
    private boolean validateInput() {
        realName = etName.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("请输入姓名");
            return true;
        }
        cellPhone = etPhone.getText().toString();
        if (TextUtils.isEmpty(cellPhone)) {
            ToastUtils.showShort("请输入手机号");
            return true;
        }
        idCard = etIdentity.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showShort("请输入身份证号");
            return true;
        }

        // The image paths are not read from any view; they are whatever onResume last loaded from
        // shared preferences.
        if (TextUtils.isEmpty(frontImagePath)) {
            ToastUtils.showShort("请上传身份证正面");
            return true;
        }

        if (TextUtils.isEmpty(reverseImagePath)) {
            ToastUtils.showShort("请上传身份证反面");
            return true;
        }
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // An absent identity_type falls back to 1. getStringExtra returns null when identity_name
        // is absent, and that value goes straight into the title.
        identityType = getIntent().getIntExtra("identity_type", 1);
        identityName = getIntent().getStringExtra("identity_name");
        ToolbarHelper.bindTitleBold(this, identityName, getResources().getColor(R.color
                .colorPrimary), true, getResources().getColor
                (R.color.main_tab_color_normal), false, R.color.main_tab_color_normal);

        // Type 1 relabels the upload row and the hints for a personal identity card; types 2 and 3
        // keep the layout's own texts.
        if (identityType == 1) {
            rlLegalRepresentative.setVisibility(View.GONE);
            rlBusinessLicense.setVisibility(View.GONE);
            tvUploadLegalIdentity.setText("上传身份证");
            etIdentity.setHint("请输入个人身份证证件号");
            etName.setHint("请与身份证信息一致");

        }
        // These two rows are hidden again for every type, so the legal-representative and
        // business-license rows never show, whatever the type.
        rlLegalRepresentative.setVisibility(View.GONE);
        rlBusinessLicense.setVisibility(View.GONE);

        // Clearing both keys here means paths left from an earlier visit are not picked up by the
        // first onResume; only values stored after this screen opened count.
        SpUtils.putPreference(this, "identity_person_front", "");
        SpUtils.putPreference(this, "identity_person_reverse", "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so paths stored under these keys by another
        // screen are reloaded into the fields used by submit and by the upload buttons.
        String identityFront = (String) SpUtils.getPreference(this,
                "identity_person_front", "");
        String identityReverse = (String) SpUtils.getPreference(this,
                "identity_person_reverse", "");
        this.frontImagePath = identityFront;
        this.reverseImagePath = identityReverse;

        // The status reads as uploaded only when both paths are non-empty; one side alone still
        // shows the pending text and colour.
        if (!TextUtils.isEmpty(identityFront) && !TextUtils.isEmpty(identityReverse)) {
            btnUploadLegalIdentity.setText("已上传");
            btnUploadLegalIdentity.setTextColor(getResources().getColor(R.color.criminal_red));
        } else {
            btnUploadLegalIdentity.setText("待完善");
            btnUploadLegalIdentity.setTextColor(getResources().getColor(R.color.decorate_color));
        }
    }

    @Override
    protected void setListener() {
        // Each of the three watchers colours its field with colorPrimary while it has text and
        // with dark_bad_text once it is emptied. The colour is cosmetic and plays no part in
        // validation.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    etName.setTextColor(getResources().getColor(R.color
                            .colorPrimary));
                } else {
                    etName.setTextColor(getResources().getColor(R.color
                            .dark_bad_text));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    etPhone.setTextColor(getResources().getColor(R.color
                            .colorPrimary));
                } else {
                    etPhone.setTextColor(getResources().getColor(R.color
                            .dark_bad_text));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etIdentity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    etIdentity.setTextColor(getResources().getColor(R.color
                            .colorPrimary));
                } else {
                    etIdentity.setTextColor(getResources().getColor(R.color
                            .dark_bad_text));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    @Override
    protected void initAfterViews() {

    }

    @OnClick({R.id.btn_legal_representative, R.id.btn_upload_legal_identity, R.id.btn_business_license, R.id.btn_submit})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Each click gets a new Bundle. The upload buttons send identity_type 2 for the
        // representative certificate, 1 for the identity card and 3 for the business licence, each
        // with a title and both current image paths.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_legal_representative:
                bundle.putInt("identity_type", 2);
                bundle.putString("identity_name", "上传认证书");
                bundle.putString("identity_person_front_value", frontImagePath);
                bundle.putString("identity_person_reverse_value", reverseImagePath);
                navigateToWithExtras(UploadIdentityActivity.class, bundle);
                break;
            case R.id.btn_upload_legal_identity:
                bundle.putInt("identity_type", 1);
                bundle.putString("identity_name", "上传身份证");
                bundle.putString("identity_person_front_value", frontImagePath);
                bundle.putString("identity_person_reverse_value", reverseImagePath);
                navigateToWithExtras(UploadIdentityActivity.class, bundle);
                break;
            case R.id.btn_business_license:
                bundle.putInt("identity_type", 3);
                bundle.putString("identity_name", "上传营业执照");
                bundle.putString("identity_person_front_value", frontImagePath);
                bundle.putString("identity_person_reverse_value", reverseImagePath);
                navigateToWithExtras(UploadIdentityActivity.class, bundle);
                break;
            // Submit does no navigation of its own; the screen leaves only when
            // submitInformation's request succeeds.
            case R.id.btn_submit:
                submitInformation();
                break;
        }
    }
}
