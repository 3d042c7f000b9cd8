/*
 * Lets the user pick a new grade for a member and submit it. initView reads the member id and
 * current grade id from the intent, builds the adapter over an empty list and calls loadGrades,
 * which replaces gradeList with the server's list and marks the current grade. Row taps in
 * setListener move currentGradeId and the selected flags, and the confirm button sends
 * currentGradeId through submitLevelChange. setListener dereferences adapter, so it relies on
 * initView having created it first.
 */
package com.beldano.haituangou.ui.me;

import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.ui.me.adapter.MeLevelChangeAdapter;
import com.beldano.haituangou.ui.user.team.model.MemberGradeModel;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.JsonUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户等级升级
 */
public class MeLevelChangeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.level_change_rv)
    RecyclerView level_change_rv;

    @BindView(R.id.btn_sure)
    TextView btn_sure;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    private MeLevelChangeAdapter adapter;
    private String userId;

    /**
     * Starts empty and is replaced by loadGrades; the tap handler changes flags on whatever list
     * this field holds, so it relies on this being the list the adapter shows.
     */
    private List<MemberGradeModel.GradeListBean> gradeList = new ArrayList<>();

    /**
     * Set from the "user_current_id" extra, defaulting to 0 when the extra is absent, then
     * overwritten on each row tap and sent as upGradeId. For example, extra 3 and a tap on the row
     * with gradeId 5 submits "5".
     */
    private int currentGradeId;

    /**
     * 加载等级
     */
    private void loadGrades(String userId) {
        // The map comes from the shared StringCache instance; only upGradeUserId is added for this
        // request.
        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
        params.put("upGradeUserId", userId);
        ApiClient.loadMemberGrade(params, new LoadingObserver<MemberGradeModel>(this) {
            @Override
            public void onSuccess(MemberGradeModel model) {
                // A null model leaves gradeList and the adapter unchanged, which at first means an
                // empty list.
                if (model == null) {
                    return;
                }
                gradeList = model.getGradeList();

                //修改默认职位选中
                for (int i = 0; i < gradeList.size(); i++) {
                    // Every entry whose id equals the starting grade gets both flags: selected
                    // drives the highlight and currentFlag marks the member's existing grade. If
                    // no id matches, as with the default 0, nothing starts selected.
                    if (currentGradeId == gradeList.get(i).getGradeId()) {
                        gradeList.get(i).setSelected(true);
                        gradeList.get(i).setCurrentFlag(true);
                    }
                }

                Log.d("zxz_value", JsonUtils.toJson(gradeList));

                adapter.setNewData(gradeList);
            }
        });
    }

    private void submitLevelChange() {
        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
        // Sends currentGradeId as it stands, so with no tap it is the grade the screen opened
        // with.
        params.put("upGradeId", String.valueOf(currentGradeId));
        params.put("upGradeUserId", userId);
        ApiClient.updateDistributorGrade(params, new LoadingObserver<String>(this, R.string.loading_submit) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort("升级信息提交成功");
                // Posts true under "user_level_update" so observers of that key can react before
                // this screen closes.
                LiveBus.getInstance().post2("user_level_update", true);
                finish();
            }
            @Override
            public void handleError(ErrorInfo ei) {
                super.handleError(ei);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.blue_027BFF);
        ImmersionBar.with(this)
                .titleBar(toolbar, false)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void initAfterViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_level_change;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("user_id");
        currentGradeId = getIntent().getIntExtra("user_current_id", 0);

        ToolbarHelper.bindTitleStyled(this, "职位修改",
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.blue_027BFF), false,
                R.color.white);

        // The adapter is built over the initial empty list; loadGrades later supplies the rows
        // through setNewData.
        adapter = new MeLevelChangeAdapter(this, gradeList);
        level_change_rv.setAdapter(adapter);
        level_change_rv.addItemDecoration(new DividerItemDecoration(this, R.drawable.shape_me_line));
        loadGrades(userId);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The grade id is read from the adapter's own data at the tapped position, not from
            // gradeList.
            currentGradeId = ((MemberGradeModel.GradeListBean) adapter.getData().get(position)).getGradeId();

            //控制选中
            for (int i = 0; i < gradeList.size(); i++) {
                // Each entry is selected only when its id equals the tapped one, while currentFlag
                // stays untouched. Ids 1, 2, 3 with current 2 and a tap on 3 give selected false,
                // false, true and leave currentFlag on 2.
                gradeList.get(i).setSelected(gradeList.get(i).getGradeId() == currentGradeId);
            }

            Log.d("zxz_value", JsonUtils.toJson(gradeList));

            // A full refresh redraws every row, so the old highlight clears along with the new one
            // appearing.
            adapter.notifyDataSetChanged();

        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();

        });

        btn_cancel.setOnClickListener(v->{
            finish();
        });

        btn_sure.setOnClickListener(v->{
            submitLevelChange();
        });
    }
}
