/*
 * Binds each TeamMember to a partner row: an avatar loaded from its image URL, and the member's
 * name written into both tv_username and tv_e_mail.
 */
package com.beldano.haituangou.ui.me.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.me.model.TeamMember;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MeMyPartnerAdapter extends BaseRvAdapter<TeamMember> {

    public MeMyPartnerAdapter(Context context, List<TeamMember> data) {
        super(R.layout.adapter_me_my_partner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMember item) {
        super.convert(helper, item);
        CircleImageView iv = helper.getView(R.id.profile_image);
        ImageLoader2.loadDefault(iv, item.getImgUrl());
        helper.setText(R.id.tv_username, item.getName());
        helper.setText(R.id.tv_e_mail, item.getName());
        // Taps on tv_recommend reach the adapter's item-child click listener together with this
        // row's position.
        helper.addOnClickListener(R.id.tv_recommend);
    }
}
