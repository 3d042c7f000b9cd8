/*
 * Renders each template module as one RecyclerView row and picks its layout and convert method
 * from the item type: 9, 8, 11, 24, 20, 23, 21 or 22. Each convert reads the module's content
 * dataset. It either fills fixed views (banner, image group, single image) or builds nested grids
 * from a new HomeMultiListAdapter or HomeMenuNavAdapter on every bind. Taps on whole images go
 * through bindLinkClick or the banner listener to ResultListener.onResult. Taps on nested grid
 * items go through bindItemClick to onBatchResult. The listener field is read only at click time,
 * so it may be set after binding.
 */
package com.beldano.haituangou.ui.template.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.template.banner.BannerImageLoader;
import com.beldano.haituangou.ui.template.callback.ResultListener;
import com.beldano.haituangou.ui.template.model.HomeTemplateModel;
import com.beldano.haituangou.weight.DividerGridItemDecoration;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ZoomOutTranformer;

import java.util.ArrayList;
import java.util.List;

public class HomeTemplateAdapter extends BaseMultiItemQuickAdapter<HomeTemplateModel.LModulesBean, BaseViewHolder> {

    /**
     * One list is reused for every banner bind. It is cleared and refilled each time, so it holds
     * only the URLs of the most recently bound banner module.
     */
    private List<String> mBannerUrlList = new ArrayList<>();
    private ResultListener listener;

    /**
     * Types 8, 21 and 22 share item_template_recycler because each is drawn as a nested
     * RecyclerView; 11 maps to an empty layout.
     */
    public HomeTemplateAdapter(List<HomeTemplateModel.LModulesBean> data) {
        super(data);
        addItemType(9, R.layout.item_template_banner);
        addItemType(8, R.layout.item_template_recycler);
        addItemType(11, R.layout.item_template_empty);
        addItemType(24, R.layout.item_template_photo);
        addItemType(20, R.layout.item_template_image_group);
        addItemType(23, R.layout.item_template_multi_grid);
        addItemType(21, R.layout.item_template_recycler);
        addItemType(22, R.layout.item_template_recycler);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTemplateModel.LModulesBean item) {
        // The dataset is fetched before the switch, so every module needs non-null content, even
        // type 11 whose bind sets nothing.
        int type = helper.getItemViewType();
        List<HomeTemplateModel.LModulesBean.ContentBean.DatasetBean> datasetList = item.getContent().getDataset();
        switch (type) {
            case 9://轮播图
                convertBanner(helper, datasetList);
                break;
            case 23://多图片样式(一大四小)
                convertMultiGrid(helper, datasetList);
                break;
            case 8://谷歌宫格
                convertMenuNav(helper, datasetList);
                break;
            case 20://图片组1/21/2/3
                convertImageGroup(helper, datasetList);
                break;
            case 24://单图片
                convertSingleImage(helper, datasetList);
                break;
            case 21: //多图片样式(每行显示3个)
                convertGrid(helper, 3, datasetList);
                break;
            case 22: //多图片样式(每行显示2个)
                convertGrid(helper, 2, datasetList);
                break;
            case 11:
                convertPlaceholder(helper, item);
                break;
        }

    }

    private void convertPlaceholder(BaseViewHolder helper, HomeTemplateModel.LModulesBean item) {
    }

    //轮播图
    private void convertBanner(BaseViewHolder helper, List<HomeTemplateModel.LModulesBean.ContentBean.DatasetBean> dataset) {
        mBannerUrlList.clear();
        // A null dataset throws here; an empty one gives an empty URL list.
        for (int i = 0; !dataset.isEmpty() && i < dataset.size(); i++) {
            String pic = dataset.get(i).getPic();
            mBannerUrlList.add(pic);
        }
        Banner banner = helper.getView(R.id.banner);
        // Autoplay is on only with more than one image, so one URL gives a static banner. Pages
        // change after a 6000 ms delay, with 3 offscreen pages kept.
        banner.setImages(mBannerUrlList)
                .setImageLoader(new BannerImageLoader())
                .setOffscreenPageLimit(3)
                .setDelayTime(6000)
                .setBannerAnimation(ZoomOutTranformer.class)
                .isAutoPlay(mBannerUrlList.size() > 1)
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (listener != null) {
                    // position is used directly as a dataset index, matching the order in which
                    // URLs were added in the loop above.
                    String linkType = dataset.get(position).getLinkType();
                    String itemId = dataset.get(position).getItem_id();
                    String link = dataset.get(position).getLink();
                    // Throws NumberFormatException for a missing or non-numeric linkType. The
                    // target is item_id, falling back to link when item_id is null or empty.
                    listener.onResult(Integer.parseInt(linkType), TextUtils.isEmpty(itemId) ? link : itemId);
                }
            }
        });
    }

    //谷歌宫格
    private void convertMenuNav(BaseViewHolder helper, List<HomeTemplateModel.LModulesBean.ContentBean.DatasetBean> data) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A fresh adapter on every bind means the row always shows the current module's entries,
        // even when the view holder is recycled.
        HomeMenuNavAdapter rvAdapter = new HomeMenuNavAdapter(data);
        // Span count equals the item count (at least 1), so all entries share one row; for example, 5 entries
        // give 5 columns.
        GridLayoutManager manager = new GridLayoutManager(mContext, Math.max(1, data.size()));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(rvAdapter);
        bindItemClick(rvAdapter, helper);
    }

    //图片组1/21/2/3 带数字图片组
    private void convertImageGroup(BaseViewHolder helper, List<HomeTemplateModel.LModulesBean.ContentBean.DatasetBean> datasetList) {
        if (datasetList == null || datasetList.size() == 0) {
            return;
        }
        for (int i = 0; i < datasetList.size(); i++) {
            HomeTemplateModel.LModulesBean.ContentBean.DatasetBean data = datasetList.get(i);
            String pic = data.getPic();
            String linkType = data.getLinkType();
            String itemId = data.getItem_id();
            // Entry 0 fills the large photo and gets a click handler only when its linkType is not
            // "0"; otherwise the photo view is left untouched. A null linkType throws
            // NullPointerException.
            if (i == 0) {
                if (!linkType.equals("0")) {
                    loadImage(helper.getView(R.id.iv_photo), data);
                    bindLinkClick(helper.getView(R.id.iv_photo), linkType, itemId);
                }
            }
            // Entries 1 to 4 fill the numbered images whatever their linkType, so a "0" entry
            // still gets a click handler and reports type 0. Entries past index 4 are not shown.
            if (i == 1) {
                ImageLoader2.loadDefault(helper.getView(R.id.image_number_one), pic);
                bindLinkClick(helper.getView(R.id.image_number_one), linkType, itemId);
            }
            if (i == 2) {
                ImageLoader2.loadDefault(helper.getView(R.id.image_number_two), pic);
                bindLinkClick(helper.getView(R.id.image_number_two), linkType, itemId);
            }
            if (i == 3) {
                ImageLoader2.loadDefault(helper.getView(R.id.image_number_three), pic);
                bindLinkClick(helper.getView(R.id.image_number_three), linkType, itemId);
            }
            if (i == 4) {
                ImageLoader2.loadDefault(helper.getView(R.id.image_number_four), pic);
                bindLinkClick(helper.getView(R.id.image_number_four), linkType, itemId);
            }
        }
    }

    //多种列表样式 一大四小
    private void convertMultiGrid(BaseViewHolder helper, List<HomeTemplateModel.LModulesBean.ContentBean.DatasetBean> datasetList) {
        if (datasetList == null || datasetList.size() == 0) {
            return;
        }
        // Entry 0 becomes an inflated header only when linked. The grids below always start at
        // index 1, so an unlinked entry 0 is not shown at all.
        HomeTemplateModel.LModulesBean.ContentBean.DatasetBean datasetBean = datasetList.get(0);
        String pic = datasetBean.getPic();
        String linkType = datasetBean.getLinkType();
        View view = null;
        if (!linkType.equals("0")) {
            view = View.inflate(mContext, R.layout.item_template_photo, null);
            ImageView imageIv = view.findViewById(R.id.iv_photo);
            loadImage(imageIv, datasetBean);
            bindLinkClick(view, linkType, datasetBean.getItem_id());
        }
        RecyclerView recycler2 = helper.getView(R.id.recycler2);
        RecyclerView recycler4 = helper.getView(R.id.recycler4);

        // Entries 1 to 4 go to the two-column grid, and entries from index 5 go to the four-column
        // grid. Each subList is clamped to the dataset size and is a view of the dataset, not a
        // copy.
        int splitIndex = Math.min(5, datasetList.size());
        // With 7 entries, splitIndex is 5: the two-column grid gets indices 1 to 4 and the
        // four-column grid gets 5 and 6. With 3 entries it is 3, giving 1 and 2 and an empty
        // four-column grid.
        HomeMultiListAdapter recycler2Adapter = new HomeMultiListAdapter(datasetList.subList(1, splitIndex));
        recycler2.setLayoutManager(new GridLayoutManager(mContext, 2));
        addGridDecoration(helper, recycler2);
        recycler2.setAdapter(recycler2Adapter);
        if (view != null) {
            recycler2Adapter.removeAllHeaderView();
            recycler2Adapter.addHeaderView(view);
        }

        HomeMultiListAdapter recycler4Adapter = new HomeMultiListAdapter(datasetList.subList(splitIndex, datasetList.size()));
        recycler4.setLayoutManager(new GridLayoutManager(mContext, 4));
        addGridDecoration(helper, recycler4);
        recycler4.setAdapter(recycler4Adapter);

        // Each click handler captures its own sublist, so an item position maps back to the right
        // entry of that grid.
        bindItemClick(recycler2Adapter, helper);
        bindItemClick(recycler4Adapter, helper);
    }

    //多图片列表样式(每行显示2个/3个)
    private void convertGrid(BaseViewHolder helper, int column, List<HomeTemplateModel.LModulesBean.ContentBean.DatasetBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // The copy is made before the header check, so the module keeps entry 0 and a later rebind
        // can build the header again.
        data = new ArrayList<>(data);
        HomeTemplateModel.LModulesBean.ContentBean.DatasetBean datasetBean = data.get(0);
        String pic = datasetBean.getPic();
        String linkType = datasetBean.getLinkType();
        View view = null;
        // A linked first entry becomes the header and is removed from a copy of the model's dataset
        // list, so the grid shows only the remaining entries.
        if (!linkType.equals("0")) {
            view = View.inflate(mContext, R.layout.item_template_photo, null);
            ImageView imageIv = view.findViewById(R.id.iv_photo);
            loadImage(imageIv, datasetBean);
            data.remove(0);
            bindLinkClick(view, linkType, datasetBean.getItem_id());
        }
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        HomeMultiListAdapter rvAdapter = new HomeMultiListAdapter(data);
        // column is 3 for type 21 and 2 for type 22, as passed from convert.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, column));
        recyclerView.setAdapter(rvAdapter);
        addGridDecoration(helper, recyclerView);

        if (view != null) {
            rvAdapter.removeAllHeaderView();
            rvAdapter.addHeaderView(view);
        }
        bindItemClick(rvAdapter, helper);
    }

    //单图片
    private void convertSingleImage(BaseViewHolder helper, List<HomeTemplateModel.LModulesBean.ContentBean.DatasetBean> datasetList) {
        if (datasetList == null || datasetList.size() == 0) {
            return;
        }
        // Only entry 0's image is loaded, and the click listener uses entry 0's linkType and
        // item_id.
        for (int i = 0; i < datasetList.size(); i++) {
            HomeTemplateModel.LModulesBean.ContentBean.DatasetBean data = datasetList.get(i);
            String pic = data.getPic();
            String height = data.getImgHeight();
            String linkType = data.getLinkType();
            String itemId = data.getItem_id();
            if (i == 0) {
                loadImage(helper.getView(R.id.iv_photo), data);
                bindLinkClick(helper.getView(R.id.iv_photo), linkType, itemId);
            }
        }
    }

    /**
     * When both imgHeight and imgWidth are set, the view height becomes imgHeight plus 60 pixels
     * and the width is not used. For example, "300" gives a 360-pixel-high view. A non-numeric
     * height throws NumberFormatException. Without both values, the layout height stays as it is.
     */
    private void loadImage(ImageView imageNumberOne, HomeTemplateModel.LModulesBean.ContentBean.DatasetBean data) {
        if (data == null) {
            return;
        }
        String height = data.getImgHeight();
        String width = data.getImgWidth();
        String pic = data.getPic();
        if (!TextUtils.isEmpty(height) && !TextUtils.isEmpty(width)) {
            ViewGroup.LayoutParams lp = imageNumberOne.getLayoutParams();
            lp.height = Integer.parseInt(height) + 60;
            imageNumberOne.setLayoutParams(lp);
        }
        ImageLoader2.loadDefault(imageNumberOne, pic);
    }

    //item点击事件
    private void bindItemClick(BaseRvAdapter rvAdapter, BaseViewHolder helper) {
        if (rvAdapter == null) {
            return;
        }
        List data = rvAdapter.getData();
        rvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int itemPosition) {
                if (listener != null) {
                    HomeTemplateModel.LModulesBean.ContentBean.DatasetBean datasetBean = (HomeTemplateModel.LModulesBean.ContentBean.DatasetBean) data.get(itemPosition);
                    // Parsed only when clicked, so a bad linkType surfaces as a
                    // NumberFormatException at tap time, not during binding.
                    int linkType = Integer.parseInt(datasetBean.getLinkType());
                    // 链接类型 10 取 link，其余取 item_id
                    String item_id = linkType == 10 ? datasetBean.getLink() : datasetBean.getItem_id();
                    listener.onBatchResult(linkType, helper.getAdapterPosition(), itemPosition, item_id);
                }
            }
        });
    }

    /**
     * Both linkType and the listener are read at click time. A null listener makes the tap a
     * no-op, and a non-numeric linkType throws when the view is tapped.
     */
    private void bindLinkClick(View view, String linkType, String itemId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onResult(Integer.parseInt(linkType), itemId);
                }
            }
        });
    }

    /**
     * A null tag means this RecyclerView has not been through this method. Otherwise the removal
     * loop runs before a new divider is added. The tag is then set to the row's layout position,
     * and only whether it is null is ever checked.
     */
    private void addGridDecoration(BaseViewHolder helper, RecyclerView recyclerView) {
        if (recyclerView.getTag() == null) {
            recyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, R.drawable.divider_home_template));
        } else {
            int count = recyclerView.getItemDecorationCount();
            for (int i = 0; i < count; i++) {
                recyclerView.removeItemDecorationAt(i);
            }
            recyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, R.drawable.divider_home_template));
        }
        recyclerView.setTag(helper.getLayoutPosition());
    }

    /**
     * Every click path checks this field for null when a tap happens, so a null listener turns off
     * click reporting without rebinding.
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }
}
