/*
 * Shows a list of FriendsCirclePost items as rows inflated from item_live_show, each filled only
 * with the post's nickname in tv_name. A tap on any row calls the single ItemClickListener given
 * to the constructor. The callback carries no position or item.
 */
package com.beldano.haituangou.ui.fairy_taster.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCirclePost;
import com.beldano.haituangou.R;

import java.util.ArrayList;
import java.util.List;

public class FairtyTasterNewListAdapter extends RecyclerView.Adapter<FairtyTasterNewListAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied, so edits to the caller's list appear after the caller
     * notifies the adapter.
     */
    private List<FriendsCirclePost> items;
    private ItemClickListener listener;

    /**
     * The context argument is not stored; onCreateViewHolder inflates from the parent view's
     * context instead.
     */
    public FairtyTasterNewListAdapter(Context context, List<FriendsCirclePost> items,ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.nickName.setText(items.get(position).getNickName());
        // A new lambda is set on every bind, replacing the one left by the holder's previous
        // position; listener must be non-null when a row is tapped.
        holder.itemView.setOnClickListener(view->{
            listener.onItemClick();
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_show, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null list is swapped for an empty ArrayList, so the adapter reports 0 rows instead of
        // throwing a NullPointerException.
        if (null == items){
            items = new ArrayList<>();
        }
        return items.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView nickName;

        public MyViewHolder(View itemView) {
            super(itemView);
            nickName = itemView.findViewById(R.id.tv_name);
        }
    }
    public interface ItemClickListener{
        void onItemClick();
    }
}
