/*
 * Runs a photo picker grid of up to maxCount entries, in which an empty-URL entry at the end is
 * the add slot. addData places a photo ahead of that slot, or replaces the entry at the index when
 * the list is full. remove takes photos out and adds a new slot when a full list loses one.
 * convert binds rows and sends taps to the PhotoActionListener: the add slot calls onAddClick, a
 * photo calls onPhotoClick with getPhotoUrls, and a long press passes the row's current index to
 * removePhoto.
 */
package com.beldano.haituangou.ui.photos.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.common.photo.bean.PhotoItem;
import com.beldano.haituangou.weight.recyclerviewmargin.LayoutMarginDecoration;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 多选相册的照片的适配器
 */
public class MultiSelectPhotosAdapter2 extends BaseRvAdapter<PhotoItem> {
    /**
     * A static, non-final field, so every instance of this adapter reads and shares the same cap.
     */
    public static int maxCount = 9;
    private PhotoActionListener listener;

    public MultiSelectPhotosAdapter2(@Nullable List<PhotoItem> data) {
        super(R.layout.item_multi_select_photos_2, data);
    }

    @Override
    public void remove(int position) {
        // The add slot is never removed, since empty-URL entries are skipped. With maxCount 9 and
        // nine photos, removing the ninth clears it to an add slot in place; removing any earlier
        // one drops it and appends an empty item. With eight photos plus a slot, a removal just
        // drops the photo.
        int count = getData().size();
        PhotoItem photoItem = getData().get(position);
        String photoUrl = photoItem.getPhotoUrl();
        // Taken before removal so the code can tell whether the list was full of photos and needs
        // a new add slot appended.
        String last = getData().get(count - 1).getPhotoUrl();
        if (count == maxCount && !TextUtils.isEmpty(photoUrl)) {
            if (position == (count - 1)) {
                photoItem.setPhotoUrl("");
                notifyItemChanged(position, photoItem);
            } else {
                if (!TextUtils.isEmpty(photoUrl)) {
                    super.remove(position);
                }
                if (!TextUtils.isEmpty(last)) {
                    PhotoItem newItem = new PhotoItem();
                    getData().add(newItem);
                    // One full refresh reports both the removal and the append.
                    notifyDataSetChanged();
                }
            }
        } else {
            if (!TextUtils.isEmpty(photoUrl)) {
                super.remove(position);
            }
        }
    }

    /**
     * 数量已满时替换该位置的项
     */
    @Deprecated
    @Override
    public void addData(int position, @NonNull PhotoItem data) {
        List<PhotoItem> datas = getData();
        // Both checks use the size before inserting, so a normal insert cannot also trigger the
        // replace branch. Above maxCount the call adds nothing.
        int size = datas.size();
        if (size < maxCount) {
            super.addData(position, data);
        }
        if (size == maxCount) {
            datas.remove(position);
            notifyItemRemoved(position);
            super.addData(position, data);
        }
    }

    @Override
    public void addData(@NonNull PhotoItem data) {
        // The index size - 1 lands just before the trailing entry, so at least one entry must
        // exist. [A,""] turns into [A,X,""]; with nine entries the call replaces index 8, so the
        // add slot gives way to the photo.
        addData(getData().size() - 1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoItem item) {
        super.convert(helper, item);
        ImageView img = helper.getView(R.id.photo);
        String photoUrl = item.getPhotoUrl();
        int count = getData().size();
        // position and count are captured at bind time. The click listener keeps these values
        // until the row is rebound.
        int position = helper.getLayoutPosition();
        item.isShowAdd();
        // 最后一项没有照片时显示添加按钮
        if (position == count - 1) {
            if (!TextUtils.isEmpty(photoUrl)) {
                ImageLoader2.loadDefault(img, item.getPhotoUrl());
            } else {
                img.setImageResource(R.drawable.ic_add_goods);
            }
        } else {
            ImageLoader2.loadDefault(img, item.getPhotoUrl());
        }



        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {

                    // The last row with no photo only triggers onAddClick; rows with photos
                    // trigger the preview. position counts every entry while getPhotoUrls skips
                    // empty ones, so they match only while the empty entry is last.
                    if (position == count - 1) {
                        if (TextUtils.isEmpty(photoUrl)) {
                            listener.onAddClick();
                        }
                    }
                    if (!TextUtils.isEmpty(photoUrl)) {
                        List<String> photoUrls = getPhotoUrls();
                        listener.onPhotoClick(photoUrls, img, position);
                    }

                }
            }
        });
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    // Taken at press time instead of the bound position, so it reflects where the
                    // row currently sits.
                    int currentPosition = helper.getLayoutPosition();
                    LogUtils.info("layoutPosition::" + currentPosition);
                    listener.removePhoto(currentPosition);
                }
                return true;
            }
        });
    }

    /**
     * 获取真实的照片
     */
    public List<String> getPhotoUrls() {
        // Returns the photos' URLs in order, skipping empty ones; [A,B,""] yields [A,B].
        List<PhotoItem> data = getData();
        int count = data.size();
        List<String> photoUrls = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PhotoItem photoItem = data.get(i);
            String photoUrl = photoItem.getPhotoUrl();
            if (!TextUtils.isEmpty(photoUrl)) {
                photoUrls.add(photoUrl);
            }

        }
        return photoUrls;
    }

    /**
     * 适合该Adapter的间距设置
     */
    public LayoutMarginDecoration createMarginDecoration(RecyclerView recyclerView,
                                                         int spanCount) {
        // A 2dp margin is used both between cells and as padding on every side of the
        // RecyclerView.
        int margin = DensityUtils.dp2px(2.0F);
        LayoutMarginDecoration marginDecoration = new LayoutMarginDecoration(spanCount,
                                                                             margin);
        marginDecoration.applyPadding(recyclerView, margin, margin, margin, margin);
        return marginDecoration;
    }


    /**
     * 照片操作事件
     */
    public interface PhotoActionListener {

        /**
         * 长按删除照片
         *
         * @param position 位置
         */
        void removePhoto(int position);

        /**
         * 点击图片的回调
         *
         * @param photoUrls 的图片路径集合
         * @param img       图片
         * @param position  位置
         */
        void onPhotoClick(List<String> photoUrls, View img, int position);

        /**
         * 点击图片添加按钮
         */
        void onAddClick();
    }

    public void setOnPhotoActionListener(PhotoActionListener listener) {
        this.listener = listener;
    }
}
