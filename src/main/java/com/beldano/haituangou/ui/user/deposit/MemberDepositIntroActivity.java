/*
 * Shows the deposit explanation: it fetches deposit info, shows the amount with the digits after
 * the decimal point and the unit in a smaller 15dp size, and fills a non-scrolling list with the
 * info's items. onSuccess uses the adapter created in initView, so the adapter must exist before a
 * response arrives.
 */
package com.beldano.haituangou.ui.user.deposit;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.user.deposit.adpter.MemberDepositIntroAdapter;
import com.beldano.haituangou.ui.user.deposit.bean.DepositIntroInfo;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.LoadingObserver;

import java.util.ArrayList;

public class MemberDepositIntroActivity extends BaseActivity {

    @BindView(R.id.tv_deposit_amount)
    TextView tvDepositAmount;
    @BindView(R.id.recyclerView)
    NoScrollRecyclerView recyclerView;
    /**
     * Starts empty in initView and is replaced with the server's items on each successful load.
     */
    private MemberDepositIntroAdapter adapter;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.themeDark);
    }

    @Override
    protected void initData() {
        ApiClient.loadDepositInfo(StringCache.getInstance().clearAndGet(), new LoadingObserver<DepositIntroInfo>(this) {
            @Override
            public void onSuccess(DepositIntroInfo data) {
                // A null response leaves the amount and the list unchanged.
                if (data == null) return;
                String text = TextHelper.formatMoney(data.getEarnestMoney()) + "元";
                // For a text such as 12.50元 the dot is at index 2, so the smaller size covers
                // "50元"; with no dot the index is -1 and the whole text gets the smaller size.
                int index = text.indexOf("."); //获取分割点下标
                SpannableStringBuilder span = SpannableStringBuilder.valueOf(text);
                // The true flag makes 15 a size in dip rather than pixels.
                AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(15, true);
                span.setSpan(span1, index + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDepositAmount.setText(span);

                adapter.setNewData(data.getListItem());
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, "保证金说明");
        adapter = new MemberDepositIntroAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_deposit_intro;
    }

}
