/*
 * Shows one circular avatar per member in a row layout inflated from clothing_shoe_people_layout.
 * Each holder records the margins its root view was inflated with. Binding restores those margins
 * on every row except the last, which gets zero margins. A null member list is replaced with an
 * empty one when the count is first asked for.
 */
package com.beldano.haituangou.ui.household.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.ui.household.entity.HomeModelSiteNewBean;
import com.pelvebex.base.image2.ImageLoader2;
import com.beldano.haituangou.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ClothingShoeShippingAdapter extends RecyclerView.Adapter<ClothingShoeShippingAdapter.ViewHolder> {
    private List<HomeModelSiteNewBean.BuyingModel.Members> members;

    public ClothingShoeShippingAdapter(List<HomeModelSiteNewBean.BuyingModel.Members> members) {
        this.members = members;

    }

    @Override
    public void onBindViewHolder(@NonNull ClothingShoeShippingAdapter.ViewHolder holder, int position) {
        // Recycled holders are reused at any position, so the last row's zero margins must be
        // undone when its view comes back as a middle row. For example, with three members,
        // positions 0 and 1 get the inflated margins back and position 2 gets all zeros.
        HomeModelSiteNewBean.BuyingModel.Members member = members.get(position);
        if(position==members.size()-1){
            applyMargins(holder.rootLayout, 0,0,0,0);
        } else {
            applyMargins(holder.rootLayout, holder.marginLeft, holder.marginTop, holder.marginRight, holder.marginBottom);
        }
        ImageLoader2.loadDefault(holder.avatar, member.getUserHead());
    }

    @NonNull
    @Override
    public ClothingShoeShippingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(com.beldano.haituangou.R.layout.clothing_shoe_people_layout, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null list becomes an empty, mutable list, so the count is 0 and later binds work on
        // that same list.
        if (members == null) {
            members = new ArrayList<>();
        }
        return members.size();
    }

    private static void applyMargins(@NonNull View view, @Px int left, @Px int top,
                                     @Px int right, @Px int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
    /**
     * Holds the avatar and root views and the root's original margins.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        LinearLayout rootLayout;
        int marginLeft, marginTop, marginRight, marginBottom;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root);
            // The margins are read right after inflation, before applyMargins has ever changed
            // them, so they stay the layout's own values for the holder's whole life. They remain
            // 0 if the params carry no margins.
            if (rootLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams();
                marginLeft = p.leftMargin;
                marginTop = p.topMargin;
                marginRight = p.rightMargin;
                marginBottom = p.bottomMargin;
            }
            avatar = itemView.findViewById(com.beldano.haituangou.R.id.iv_avatar);
        }
    }
}
