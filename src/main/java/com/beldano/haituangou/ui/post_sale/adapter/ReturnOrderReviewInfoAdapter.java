/*
 * Shows return-order detail rows as key/value pairs, where the last row is read as a
 * comma-separated list of media URLs and drawn in a four-column nested grid. The nested
 * ImageAdapter draws each URL as a thumbnail, and entries whose extension contains mp4 use the
 * shared video cover with a play overlay. Tapping a grid cell either opens the image preview over
 * the whole list or plays the video full screen. The video cover is copied into each new
 * ImageAdapter when the last row is bound, so setVideoCover has to run before that bind for the
 * cover to appear.
 */
package com.beldano.haituangou.ui.post_sale.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewInfoModel;
import com.beldano.haituangou.utils.AppNavUtils;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货订单详情
 */
public class ReturnOrderReviewInfoAdapter extends BaseRvAdapter<ReturnOrderReviewInfoModel> {

    /**
     * Cover image URL for video entries; it stays null until setVideoCover is called.
     */
    private String videoCover;//视频封面

    public ReturnOrderReviewInfoAdapter(@Nullable List<ReturnOrderReviewInfoModel> data) {
        super(R.layout.item_return_order_review_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReturnOrderReviewInfoModel item) {
        super.convert(holder, item);

        int position = holder.getLayoutPosition();
        int size = getData().size();

        holder.setText(R.id.item_return_order_tv_title,item.getKey());
        RecyclerView recycler = holder.getView(R.id.item_return_order_rv);
        //图片
        if (position == size - 1) {
            String imgUrl = item.getValue();
            List<String> imgList = new ArrayList<>();
            if (!TextUtils.isEmpty(imgUrl)) {
                // Example: "a.jpg,,b.mp4" splits into a.jpg, an empty piece and b.mp4; the empty
                // piece is dropped, which leaves two grid cells.
                String[] split = imgUrl.split(",");
                if (split.length > 0) {
                    for (String s : split) {
                        if (!TextUtils.isEmpty(s)) {
                            imgList.add(s);
                        }
                    }
                }
            }
            // A new nested adapter is built on every bind, so a recycled holder does not keep the
            // previous media list.
            ImageAdapter imageAdapter = new ImageAdapter(imgList,videoCover);
            recycler.setVisibility(View.VISIBLE);
            recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
            recycler.setNestedScrollingEnabled(false);
            recycler.setAdapter(imageAdapter);

            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String path = imageAdapter.getData().get(position);

                    String fileExtension = FileUtils.getFileExtension(path);
                    // Any extension without mp4 goes to the image preview, which gets the whole
                    // list and the tapped index; the cast needs the adapter's context to be an
                    // Activity.
                    if (!fileExtension.contains("mp4")) {
                        AppNavUtils.previewImageList((Activity) mContext,view, position, imageAdapter.getData());

                    }else{  //播放
                        // This sets the global Jzvd full-screen orientation to user portrait
                        // before playback starts, so it also affects later full-screen starts
                        // elsewhere.
                        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
                        Jzvd.startFullscreenDirectly(mContext, JzvdStd.class, path, " ");
                    }
                }
            });
        }else{
            holder.setText(R.id.item_return_order_tv_info,item.getValue());
            recycler.setVisibility(View.GONE);
        }

    }

    /**
     * Only grids built by later binds see the new cover; a grid already on screen keeps the value
     * it was created with.
     */
    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public static class ImageAdapter extends BaseRvAdapter<String> {

        private String videoCover;

        public ImageAdapter(@Nullable List<String> data,String videoCover) {
            super(R.layout.item_image, data);
            this.videoCover=videoCover;
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            super.convert(holder, item);

            ImageView iv = holder.getView(R.id.item_iv);

            String fileExtension = FileUtils.getFileExtension(item);
            // With setGone(id, true) the play overlay becomes visible, and a video cell loads the
            // cover image instead of the video URL.
            if (fileExtension.contains("mp4")) {
                ImageLoader2.loadDefault(iv,videoCover);
                holder.setGone(R.id.item_play, true);
            } else {
                ImageLoader2.loadDefault(iv, item);
                holder.setGone(R.id.item_play, false);
            }

        }


    }
}
