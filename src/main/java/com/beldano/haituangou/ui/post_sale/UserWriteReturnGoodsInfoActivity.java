/*
 * Screen where a user enters the courier company and tracking number for a post-sale return,
 * attaches photos and submits them. initView reads a UserReturnOrderModel from the intent extra
 * "model", seeds the photo grid with one empty PhotoItem, and fills the consignee, first order
 * item and return-type views from the model. Picked images come back through onActivityResult;
 * each one is compressed with Luban, uploaded as a multipart form, and its returned URL is
 * appended to photoAdapter. On submit the URLs are joined with commas and sent with the return and
 * order ids, and success posts a UserReturnOrderRefreshEvent and closes the screen.
 */
package com.beldano.haituangou.ui.post_sale;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.event.UserReturnOrderRefreshEvent;
import com.beldano.haituangou.ui.photos.PhotoUtils;
import com.beldano.haituangou.common.photo.bean.PhotoItem;
import com.beldano.haituangou.ui.photos.adapter.MultiSelectPhotosAdapter;
import com.beldano.haituangou.ui.post_sale.model.UserReturnOrderModel;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.utils.UserPrefs;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.cache.CacheDirUtils;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.ToastUtils;
import com.pelvebex.base.weight.ClearEditText;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserWriteReturnGoodsInfoActivity extends BaseActivity {

    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_sku)
    TextView tvGoodsSku;
    @BindView(R.id.tv_goods_simple_price)
    TextView tvGoodsSimplePrice;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_goods_total_price)
    TextView tvGoodsTotalPrice;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.et_logistics_company)
    ClearEditText etLogisticsCompany;
    @BindView(R.id.et_logistics_number)
    ClearEditText etLogisticsNumber;
    /**
     * Backs the photo grid: created in initView, filled by uploadImage, and read by the
     * setListener callbacks and by the submit handler for the URLs it sends.
     */
    private MultiSelectPhotosAdapter photoAdapter;
    @BindView(R.id.recycler_view_icon)
    NoScrollRecyclerView recyclerViewIcon;
    @BindView(R.id.ll_refund_amount)
    LinearLayout llRefundAmount;
    @BindView(R.id.tv_return_type_name)
    TextView tvReturnTypeName;
    /**
     * Order passed in as the serializable extra "model". It supplies the values shown in initView,
     * which skips all of them when it is null, and the ids sent on submit.
     */
    private UserReturnOrderModel returnOrder;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Tints the immersive status bar white, after the base setup has run.
        immersionBarWithColor(R.color.white);
    }

    /**
     * 创建文本请求体
     *
     * @return 请求body
     */
    private RequestBody createTextBody(String content) {
        // Plain-text form part, used for the token field of the upload form.
        return RequestBody.create(MediaType.parse("text/plain"), content);

    }

    /**
     * 创建文件请求体
     *
     * @param file 文件
     * @return 请求body
     */
    private RequestBody createFileBody(File file) {
        // Wraps the whole file as one body with the multipart/form-data media type; the part name
        // comes from the map key built in uploadImage.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return fileBody;
    }

    /**
     * 压缩图片
     */
    private void compressImage(String path) {
        // Runs Luban on one path with a threshold of 70 for skipping small images and writes the
        // output into the app cache directory. On success the compressed file goes straight to
        // uploadImage; on error a toast asks the user to pick again and that image is dropped.
        Luban.with(this)
                .load(path)
                .ignoreBy(70)
                .setTargetDir(CacheDirUtils.getCacheDir().toString())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and GIF files, so Luban does not compress
                        // them.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        ToastUtils.showShort("图片处理失败，请重新选择");
                    }
                }).launch();
    }

    /**
     * 上传图片
     */
    @SuppressLint("CheckResult")
    private void uploadImage(File file) {
        // Builds a two-entry form: the token as text, and the image under a key that carries its
        // own file name.
        HashMap<String, RequestBody> map = new HashMap<>();
        //上传的图片
        String filePath = file.getName();
        RequestBody fileBody = createFileBody(file);
        //获取token
        RequestBody tokenBody = createTextBody(UserPrefs.getToken());
        //拼接
        map.put("token", tokenBody);
        map.put("Files\"; filename=\"" + filePath, fileBody);

        ApiClient.uploadFileForm(map, new LoadingObserver<String>(this, R.string.prompt_msg_loading_header_image) {
            @Override
            public void onSuccess(String data) {
                // The response string is taken as the uploaded image URL, so only uploads that
                // reach onSuccess add a PhotoItem to the grid.
                PhotoItem photoItem = new PhotoItem();
                photoItem.setPhotoUrl(data);
                photoAdapter.addData(photoItem);
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {
        ButterKnife.bind(this);

        ToolbarHelper2.setTitle(this, "填写售后信息");

        // May be null if the extra is missing; every read of it further down in this method is
        // inside the null check.
        returnOrder = (UserReturnOrderModel) getIntent().getSerializableExtra("model");

        //注意初始化数据
        List<PhotoItem> photos = new ArrayList<>();
        // The grid starts with one empty PhotoItem rather than an empty list. onAddClick adds 1
        // back after subtracting the data size, so with only this item the selector limit equals
        // maxCount.
        photos.add(new PhotoItem());
        photoAdapter = new MultiSelectPhotosAdapter(photos);
        // Sets up four columns with a margin decoration of 4. Nested scrolling is turned off so
        // the grid scrolls along with the page.
        recyclerViewIcon.addItemDecoration(photoAdapter.createMarginDecoration(recyclerViewIcon, 4));
        recyclerViewIcon.setNestedScrollingEnabled(false);
        recyclerViewIcon.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewIcon.setAdapter(photoAdapter);

        if (returnOrder != null) {
            String returnConsigneeUserName = returnOrder.getReturnConsigneeUserName();
            String returnConsigneePhone = returnOrder.getReturnConsigneePhone();
            tvReceiverName.setText(returnConsigneeUserName + "  " + returnConsigneePhone);
            tvReceiverAddress.setText(returnOrder.getReturnAdds());
            List<UserReturnOrderModel.OrderItemListBean> orderItemList = returnOrder.getOrderItemList();
            if (orderItemList != null && !orderItemList.isEmpty()) {
                // Only the first order item is shown, even if the list holds more.
                UserReturnOrderModel.OrderItemListBean itemListBean = orderItemList.get(0);
                String productPrice = itemListBean.getProductPrice();
                String quantity = itemListBean.getQuantity();
                ImageLoader2.loadDefault(ivGoods, itemListBean.getProductLogoUrl());
                tvGoodsName.setText(itemListBean.getProductDescription());
                tvGoodsSku.setText(itemListBean.getSKUContent());
                tvGoodsSimplePrice.setText("¥" + productPrice);
                tvGoodsCount.setText("x " + quantity);
                // The total is unit price times quantity as a double. For example, price "12.5"
                // and quantity "3" give 37.5, shown as 总价：¥37.5.
                double totalPrice = TextHelper.toDoubleSafe(productPrice).doubleValue() * TextHelper.toIntSafe(quantity);
                tvGoodsTotalPrice.setText("总价：¥" + totalPrice);
            }

            // alertclick picks the return type. A value of 1 labels it a return with refund and
            // shows the refund row; 2 labels it an exchange and hides that row; any other value
            // only hides the row and leaves the label as laid out.
            int alertclick = TextHelper.toIntSafe(returnOrder.getAlertclick());
            switch (alertclick) {
                case 1:
                    tvReturnTypeName.setText("退货退款商品");
                    llRefundAmount.setVisibility(View.VISIBLE);
                    String refundMoney = returnOrder.getRefundMoney();
                    tvRefundAmount.setText("¥" + refundMoney);
                    break;
                case 2:
                    tvReturnTypeName.setText("换货商品");
                    llRefundAmount.setVisibility(View.GONE);
                    String refundMoney1 = returnOrder.getRefundMoney();
                    tvRefundAmount.setText("¥" + refundMoney1);
                    break;
                default:
                    llRefundAmount.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 100 is handled. The data is read as a Boxing media
        // result, and a null result is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 100:
                        final ArrayList<BaseMedia> images = Boxing.getResult(data);
                        if (images == null) {
                            return;
                        }
                        // Every selected image starts its own compress-then-upload chain, so each
                        // photo appears in the grid only once its own upload succeeds.
                        for (int i = 0; i < images.size(); i++) {
                            compressImage(images.get(i).getPath());
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        // photoAdapter is created in initView, so this needs initView to have run first.
        photoAdapter.setOnPhotoActionListener(new MultiSelectPhotosAdapter.PhotoActionListener() {
            @Override
            public void removePhoto(int index) {
                // Removal changes only the adapter's list. The URLs sent on submit are read from
                // the adapter when the button is pressed.
                photoAdapter.remove(index);
            }

            @Override
            public void onPhotoClick(List<String> imageList, View v, int position) {
                AppNavUtils.previewImageList(UserWriteReturnGoodsInfoActivity.this, v, position, imageList);
            }

            @Override
            public void onAddClick() {
                // Remaining picks are maxCount minus the data size, plus one for the seeded empty
                // item. For example, with that item and two photos the size is 3, so maxCount - 2
                // images may still be chosen.
                int maxSum = MultiSelectPhotosAdapter.maxCount - photoAdapter.getData().size() + 1;
                PhotoUtils.openPhotoSelector(UserWriteReturnGoodsInfoActivity.this, maxSum);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_write_return_goods_info;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                //提交按钮
                String logisticsCompany = etLogisticsCompany.getText().toString();
                String logisticsNumber = etLogisticsNumber.getText().toString();
                if (TextUtils.isEmpty(logisticsCompany)) {
                    ToastUtils.showShort("请填写物流公司");
                    return;
                }
                if (TextUtils.isEmpty(logisticsNumber)) {
                    ToastUtils.showShort("请填写快递单号");
                    return;
                }
                //拼接图片
                List<String> photoUrls = photoAdapter.getPhotoUrls();
                StringBuilder stringBuilder = new StringBuilder();
                // Joins the URLs with commas and no trailing comma, so [a, b, c] gives "a,b,c"; an
                // empty list leaves the builder empty.
                for (int i = 0; i < photoUrls.size(); i++) {
                    if (i != photoUrls.size() - 1) {
                        stringBuilder.append(photoUrls.get(i)).append(",");
                    } else {
                        stringBuilder.append(photoUrls.get(i));
                    }
                }

                // The parameter map comes from StringCache's clearAndGet rather than a new
                // HashMap.
                HashMap<String, String> params = StringCache.getInstance().clearAndGet();
                params.put("ReturnsId", returnOrder.getRefundId());
                params.put("OrderId",returnOrder.getRefundOrderId());
                params.put("ExpressOrderId", logisticsNumber);
                params.put("ExpressName", logisticsCompany);
                // UserImageUrls is always sent, as an empty string when no photo was uploaded.
                if (!TextUtils.isEmpty(stringBuilder)) {
                    params.put("UserImageUrls", stringBuilder.toString());
                } else {
                    params.put("UserImageUrls", "");
                }
                ApiClient.userReturnExpress(params, new LoadingObserver<String>(this, R.string.prompt_msg_loading_submit_form) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showShort("信息已经提交成功");
                        // Notifies subscribers of UserReturnOrderRefreshEvent before this screen
                        // closes.
                        EventBus.getDefault().post(new UserReturnOrderRefreshEvent());
                        // finish runs 800 ms later through the view's message queue, so the
                        // success toast is on screen before the activity closes.
                        tvReturnTypeName.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //关闭自己
                                finish();
                            }
                        }, 800);
                    }
                });

                break;
            default:
                break;
        }
    }
}
