/*
 * Binds friends-circle entries of a home section into the item_home_fairy_taster row layout. For
 * each item, convert loads the poster's avatar through Glide with the context kept at construction
 * and writes a count caption. It then pulls the first picture URL out of a JSON string to show as
 * the goods image. Rows are recycled by the base adapter, so both the success path and the
 * JSONException path set the goods image, to a URL or to null.
 */
package com.beldano.haituangou.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.bean.HomeSection;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FairyTasterAdapter extends BaseRvAdapter<HomeSection.SectionContent.SectionItem.FriendsCircleItem> {

    private Context context;

    public FairyTasterAdapter(Context context, @Nullable List<HomeSection.SectionContent.SectionItem.FriendsCircleItem> data) {
        super(R.layout.item_home_fairy_taster, data);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, HomeSection.SectionContent.SectionItem.FriendsCircleItem item) {
        super.convert(helper, item);
        CircleImageView headImagvie = helper.getView(R.id.iv_home_fairy_taster_head);
        Glide.with(context).load(item.getUserHead()).into(headImagvie);
        // The caption is the raw viewsDesc text plus the suffix, so "128" shows as "128人种草"; a
        // null value becomes "null人种草" through string concatenation.
        helper.setText(R.id.tv_home_fairy_taster_comment, item.getViewsDesc() + "人种草");
        ImageView goodsImage = helper.getView(R.id.iv_home_fairy_taster_goods);
        try {
            // getFriendsCircleImages() is parsed as a JSON array of objects, and only element 0's
            // "Url" is shown. On bad JSON, an empty array or a missing "Url", the JSONException is
            // printed and the goods image is cleared.
            JSONArray picArray = new JSONArray(item.getFriendsCircleImages());
            JSONObject picObj = picArray.getJSONObject(0);
            Glide.with(context).load(picObj.getString("Url")).into(goodsImage);
        } catch (JSONException e) {
            e.printStackTrace();
            Glide.with(context).load((String) null).into(goodsImage);
        }


    }
}
