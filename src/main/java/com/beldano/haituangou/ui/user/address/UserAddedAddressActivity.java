/*
 * Runs the screen for adding or editing one shipping address. initView takes an optional
 * UserAddress from the intent extra "model" and prefills the form; with no address the screen is
 * in add mode. regionId is shared by the city picker, the address-recognition callbacks, fillForm
 * and the save handler, and it must be non-empty before saving. Save either posts the edited
 * address on EventBus without a server call, when the address is flagged for order editing, or
 * sends it to the server through ApiClient. Downloading the address library clears cityPicker, so
 * the next picker is built fresh by CityPickerUtils.
 */
package com.beldano.haituangou.ui.user.address;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.event.AddressChangedEvent;
import com.beldano.haituangou.event.AddressEvent;
import com.beldano.haituangou.ui.tbs_browse.FileDisplayActivity;
import com.beldano.haituangou.ui.user.address.model.AddressLink;
import com.beldano.haituangou.ui.user.address.model.IdentifyAddressModel;
import com.beldano.haituangou.ui.user.address.model.UserAddress;
import com.beldano.haituangou.utils.CityPickerUtils;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.PermissionUtils;
import com.pelvebex.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import cn.qqtheme.framework.picker.AddressPicker;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 添加、编辑收货地址界面
 */
public class UserAddedAddressActivity extends BaseActivity {

    /**
     * Views are injected by ButterKnife.bind in initView, so they are null before that call and
     * after the binding is unbound.
     */
    @BindView(R.id.et_user_name)
    EditText etUserName;//收货人姓名
    @BindView(R.id.et_phone)
    EditText etPhone;//手机号
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;//选择的城市
    @BindView(R.id.et_details_address)
    EditText etDetailsAddress;//具体地址
    @BindView(R.id.et_copy_address)
    TextView etCopyAddress;//复制的地址
    @BindView(R.id.setUpAddressSwitch)
    ImageButton setUpAddressSwitch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.copy_address_content)
    EditText copyAddressContent;
    /**
     * Address passed in through the "model" extra; null means a new address is being added, and
     * its ShippingId marks the save request as an update.
     */
    private UserAddress shippingAddress;
    /**
     * Built lazily on the first city selection and reused afterwards; set back to null after a
     * successful address-library download, which forces a rebuild.
     */
    private AddressPicker cityPicker;
    /**
     * Area id of the chosen region as a string; a null or empty value makes save refuse with
     * "请选择收货地区". It is set by the picker, by server address recognition, or by fillForm from the
     * passed address.
     */
    private String regionId;
    /**
     * True only when the passed address reports isOrderAddressEdit; it switches save from a server
     * request to an in-memory update posted as AddressEvent.
     */
    private boolean isEditMode;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Colors the status bar with color2 and uses the toolbar as the title bar, so its content
        // is placed below the status bar; light status-bar icons are chosen because
        // statusBarDarkFont is false.
        immersionBarWithColor(R.color.color2);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(toolbar, false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @Override
    protected void initView() {
        // Binding must come before fillForm, which writes into the injected views.
        ButterKnife.bind(this);
        shippingAddress = (UserAddress) getIntent().getSerializableExtra("model");
        boolean isAdd = shippingAddress == null;
        if (shippingAddress != null) {
            // isEditMode stays false in add mode, so a new address always goes through the server
            // request on save.
            isEditMode = shippingAddress.isOrderAddressEdit();
        }
        String mode = isAdd ? "添加收货地址" : "编辑收货地址";
        ToolbarHelper.bindTitleWithIcons(this, mode, R.color.color2);
        fillForm();
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_added_address;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_select_city, R.id.btn_delete, R.id.btn_save, R.id.clear_copy, R.id.paste, R.id.addressLink, R.id.setUpAddressSwitch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_city: {
                // The city picker is shown only once both storage permissions are held; if they
                // are denied the callbacks do nothing, and any exception is only printed.
                try {
                    //判断权限
                    if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        showCityPicker();
                    } else {
                        // When the permissions are missing they are requested, and the picker
                        // opens from onGranted.
                        PermissionUtils instance = PermissionUtils.getInstance();
                        instance.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                        instance.callback(new PermissionUtils.PermissionListener() {
                            @Override
                            public void onGranted(List<String> granted) {
                                showCityPicker();
                            }

                            @Override
                            public void onDeniedForever(List<String> denied) {
                            }

                            @Override
                            public void onDenied(List<String> denied) {
                            }
                        });
                        instance.request();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.btn_delete: {//删除
                // Delete needs an existing address; in add mode it only shows a failure toast.
                if (shippingAddress != null) {
                    confirmDelete(shippingAddress.getShippingId());
                } else {
                    ToastUtils.showShort("删除失败");
                }
                break;
            }
            case R.id.btn_save: {//保存
                String userName = etUserName.getText().toString();
                String phone = etPhone.getText().toString();
                String address = etDetailsAddress.getText().toString();
                // Checks run in order: name, phone, region, detail address. The first empty one
                // shows its toast and stops the save.
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort(this, "请填写收货人");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(this, "请填写手机号码");
                    return;
                }
                if (TextUtils.isEmpty(regionId)) {
                    ToastUtils.showShort(this, "请选择收货地区");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showShort(this, "请填写收货详情地址");
                    return;
                }
                // In order-edit mode the passed object is changed in place and handed to listeners
                // through AddressEvent, then the screen closes; nothing is sent to the server.
                if (isEditMode) {
                    shippingAddress.setShipTo(userName);
                    shippingAddress.setCellPhone(phone);
                    shippingAddress.setRegionStr(tvSelectCity.getText().toString());
                    shippingAddress.setAddress(address);
                    // Integer.parseInt throws NumberFormatException unless regionId is a decimal
                    // integer string.
                    shippingAddress.setRegionId(Integer.parseInt(regionId));
                    AddressEvent addressEvent = new AddressEvent(shippingAddress);
                    EventBus.getDefault().post(addressEvent);
                    finish();
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("RegionId", regionId);
                params.put("Address", address);
                params.put("CellPhone", phone);
                params.put("ShipTo", userName);
                // Including ShippingId turns the same editShippingAddress call into an update;
                // without it the server receives a new address.
                if (shippingAddress != null) {
                    //保存修改
                    params.put("ShippingId", "" + shippingAddress.getShippingId());
                }


                ApiClient.editShippingAddress(params, new LoadingObserver<ApiResponse>(this, R.string.is_upload_address) {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        if (shippingAddress == null) {
                            ToastUtils.showShort("添加成功");
                        } else {
                            ToastUtils.showShort("修改成功");
                        }

                        // AddressChangedEvent tells other screens to reload their address data.
                        EventBus.getDefault().post(new AddressChangedEvent());

                        // The screen finishes 1000 ms after success, posted on tvSelectCity's
                        // handler, so the toast appears while the form is still open.
                        tvSelectCity.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }
                });

                break;
            }
            case R.id.clear_copy: {
                etCopyAddress.setText("");
                break;
            }
            case R.id.paste: {
                // Clipboard text is shown in etCopyAddress and then sent to the server for
                // recognition; an empty clipboard stops here with a toast.
                String s = TextHelper.getClipboardText();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort("粘贴板中无复制内容");
                    return;
                }
                etCopyAddress.setText(s);
                HashMap<String, String> params = StringCache.getInstance().clearAndGet();
                params.put("address", s);
                ApiClient.changeAddress(params, new LoadingObserver<IdentifyAddressModel>(this, R.string.is_upload_address) {
                    @Override
                    public void onSuccess(IdentifyAddressModel apiModel) {
                        // A null recognition result leaves the form as it is; otherwise every
                        // field is overwritten, and regionId is replaced with the recognized
                        // region.
                        if (apiModel == null) {
                            return;
                        }
                        etUserName.setText(apiModel.getShipTo());
                        etPhone.setText(apiModel.getCellPhone());
                        tvSelectCity.setText(apiModel.getRegionStr());
                        etDetailsAddress.setText(apiModel.getAddress());
                        regionId = apiModel.getRegionId();

                    }
                });
                break;
            }
            case R.id.addressLink: {
                fetchAddressLink();
                break;
            }
            case R.id.setUpAddressSwitch: {

                // Flips the button's selected state; the state is not read again in this class.
                boolean mode = setUpAddressSwitch.isSelected();

                setUpAddressSwitch.setSelected(!mode);
                break;
            }
        }
    }

    @Override
    protected void setListener() {
        copyAddressContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the pasted-address box sends a recognition request once the text
                // has at least 4 characters. For example, typing "abc" sends nothing, and the
                // fourth character and every later edit each send one request.
                if (s.length() < 4) {
                    return;
                }
                String s1 = copyAddressContent.getText().toString();
                if (TextUtils.isEmpty(s1)) {
                    ToastUtils.showShort("粘贴板中无复制内容");
                    return;
                }
                // The result fills the form in the same way as the paste button does.
                HashMap<String, String> params = StringCache.getInstance().clearAndGet();
                params.put("address", s1);
                ApiClient.changeAddress(params, new LoadingObserver<IdentifyAddressModel>(UserAddedAddressActivity.this, R.string.is_upload_address) {
                    @Override
                    public void onSuccess(IdentifyAddressModel apiModel) {
                        if (apiModel == null) {
                            return;
                        }
                        etUserName.setText(apiModel.getShipTo());
                        etPhone.setText(apiModel.getCellPhone());
                        tvSelectCity.setText(apiModel.getRegionStr());
                        etDetailsAddress.setText(apiModel.getAddress());
                        regionId = apiModel.getRegionId();

                    }
                });
            }
        });
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty fields use color3 and non-empty fields use color1; the same rule is
                // applied to the phone, region and detail fields below.
                if (s.length() > 0) {
                    etUserName.setTextColor(getResources().getColor(R.color.color1));

                } else {
                    etUserName.setTextColor(getResources().getColor(R.color.color3));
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
                    etPhone.setTextColor(getResources().getColor(R.color.color1));

                } else {
                    etPhone.setTextColor(getResources().getColor(R.color.color3));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSelectCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tvSelectCity.setTextColor(getResources().getColor(R.color.color1));

                } else {
                    tvSelectCity.setTextColor(getResources().getColor(R.color.color3));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDetailsAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    etDetailsAddress.setTextColor(getResources().getColor(R.color.color1));

                } else {
                    etDetailsAddress.setTextColor(getResources().getColor(R.color.color3));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 删除地址
     */
    private void deleteAddress(int shipping_id) {
        // Sends only the ShippingId, as a decimal string, and closes the screen after the server
        // confirms the deletion.
        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
        params.put("ShippingId", shipping_id + "");

        ApiClient.deleteShippingAddress(params, new LoadingObserver<ApiResponse>(this, getString(R.string.is_delete_address)) {
            @Override
            public void onSuccess(ApiResponse response) {
                ToastUtils.showShort("删除成功");
                finish();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void checkPermissionAndDownload(String addressLink) {
        // The request is always made, even when the permissions are already held, and the download
        // starts only from onGranted; denials do nothing.
        PermissionUtils instance = PermissionUtils.getInstance();
        instance.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        //请求用户同意授权
        instance.callback(new PermissionUtils.PermissionListener() {
            @Override
            public void onGranted(List<String> granted) {
                //申请成功，处理业务
                downloadAddressDatabase(addressLink);
            }

            @Override
            public void onDeniedForever(List<String> denied) {
            }

            @Override
            public void onDenied(List<String> denied) {
            }
        });
        instance.request();
    }

    private void showCityPicker() {

        // The picker is created once and reused. The listener is set again on every show,
        // replacing the previous one.
        if (cityPicker == null) {
            cityPicker = CityPickerUtils.buildCityPicker(this);
        }
        cityPicker.show();
        cityPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province selectedProvince, City
                    selectedCity, County selectedCounty) {

                // Builds "province,city,county" text. Without a county the text ends in a comma,
                // for example "P,C,", and regionId falls back to the city's area id.
                String s = selectedProvince.getName() + "," + selectedCity.getName() + "," + (selectedCounty != null ? selectedCounty.getName() : "");
                regionId = selectedCounty != null ? selectedCounty.getAreaId() : selectedCity.getAreaId();
                tvSelectCity.setText(s);
            }
        });

    }

    /**
     * Deletion happens only through the positive button; the negative button just closes the
     * dialog.
     */
    private void confirmDelete(final int shipping_id) {
        new AlertDialog.Builder(UserAddedAddressActivity.this)
                .setMessage(getString(R.string.confire_delete_address))
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        deleteAddress(shipping_id);
                    }
                })
                .create()
                .show();

    }


    private void downloadAddressDatabase(String addressLink) {

        // Downloads the address library from the server-given link and saves it as city.json in
        // FileDisplayActivity's download directory.
        OkGo.<File>get(addressLink)
                .tag(this)
                .execute(new FileCallback(FileDisplayActivity.getDownloadDir(), "city.json") {  //文件下载时，需要指定下载的文件目录和文件名

                    @Override
                    public void onSuccess(Response<File> response) {
                        //文件下载成功
                        LogUtils.debug("OkGo::下载完成" + response.body().getAbsolutePath());
                        ToastUtils.showShort("地址库已更新完成");
                        // Clearing the cached picker makes the next showCityPicker build a new one
                        // through CityPickerUtils instead of reusing the old instance.
                        if (cityPicker != null) {
                            cityPicker = null;
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        //下载进度回调
                        String downloadLength = Formatter.formatFileSize(getApplicationContext(), progress.currentSize);
                        String totalLength = Formatter.formatFileSize(getApplicationContext(), progress.totalSize);
                        String speed = Formatter.formatFileSize(getApplicationContext(), progress.speed);
                        LogUtils.debug(progress.filePath);
                        LogUtils.debug("OkGo:downloadProgress:" + downloadLength + "/" + totalLength);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // A failed download only shows a toast; the existing picker is kept.
                        ToastUtils.showShort("地址库已更新失败");
                        LogUtils.debug("OkGo::下载出错");
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        LogUtils.debug("OkGo::正在下载中");
                    }

                });
    }


    private void fetchAddressLink() {
        // Asks the server for the address-library link with no parameters, then runs the
        // permission check and download; a null response stops silently.
        ApiClient.loadAddressDetail(new HashMap<String, String>(), new LoadingObserver<AddressLink>(this) {
            @Override
            public void onSuccess(AddressLink apiModel) {
                if (apiModel == null) {
                    return;
                }
                String addressLink = apiModel.getAddressLink();
                checkPermissionAndDownload(addressLink);
            }
        });
    }


    private void fillForm() {
        // In add mode the form stays empty and regionId stays null until a region is picked or
        // recognized.
        if (shippingAddress == null) {
            return;
        }
        etUserName.setText(shippingAddress.getShipTo());
        etPhone.setText(shippingAddress.getCellPhone());
        etDetailsAddress.setText(shippingAddress.getAddress());
        tvSelectCity.setText(shippingAddress.getRegionStr());
        // The region id is kept as a string so it can be checked in the same way as picker and
        // recognition results.
        regionId = Integer.toString(shippingAddress.getRegionId());
        // The filled-in color is set directly, so prefilled fields do not depend on the text
        // watchers to get their color.
        etUserName.setTextColor(getResources().getColor(R.color.color1));
        etPhone.setTextColor(getResources().getColor(R.color.color1));
        etDetailsAddress.setTextColor(getResources().getColor(R.color.color1));
        tvSelectCity.setTextColor(getResources().getColor(R.color.color1));

    }


}
