/*
 * Shows a list of name and value text pairs; each row binds a DataItem's two strings to its title
 * and value views.
 */
package com.beldano.haituangou.ui.user.team.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.io.Serializable;
import java.util.List;

public class TeamDetailDataAdapter extends BaseRvAdapter<TeamDetailDataAdapter.DataItem> {
    public TeamDetailDataAdapter( @Nullable List<DataItem> data) {
        super(R.layout.team_detail_data_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataItem item) {
        super.convert(holder, item);
        holder.setText(R.id.title, item.dataName);
        holder.setText(R.id.value, item.dataValue);
    }


    /**
     * A plain mutable pair with only String fields, so an item can go through Java serialization
     * as is.
     */
    public static class DataItem  implements Serializable {
        public String dataName;
        public String dataValue;

        /**
         * Leaves dataValue null, so the row's value view shows empty text until dataValue is set
         * and the item is bound again.
         */
        public DataItem(String dataName) {
            this.dataName = dataName;
        }

        public DataItem(String dataName, String dataValue) {
            this.dataName = dataName;
            this.dataValue = dataValue;
        }
    }
}
