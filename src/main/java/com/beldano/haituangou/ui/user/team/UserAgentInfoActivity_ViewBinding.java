/*
 * Wires the UserAgentInfoActivity screen's views into the activity's fields and sends their clicks
 * to its onViewClicked. The constructor finds each view by id in source, puts typed references
 * onto the target, and attaches a DebouncingOnClickListener to six views. Each clickable view is
 * also kept in a field of its own so that unbind can detach its listener later. unbind undoes all
 * of this once: it clears the activity's view fields, removes the six listeners and drops the
 * references, and a second call fails.
 */
package com.beldano.haituangou.ui.user.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class UserAgentInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bindings; it becomes null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    private UserAgentInfoActivity target;

    /**
     * These six references exist only so unbind can remove their listeners; each holds the view
     * assigned to it in the constructor, for example this one holds tv_team_member_performance and
     * viewCopy1 holds tv_bottom_view_more.
     */
    private View viewCommissionLogic;
    private View viewCopy1;
    private View viewCopy2;
    private View viewNowGenerate;
    private View viewRecommendationCodeContainer;
    private View viewMyCommissionContainer;

    @UiThread
    public UserAgentInfoActivity_ViewBinding(UserAgentInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // TextView, and the quoted text names the field in the error message.
        target.tvRecommendationPerson = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_person, "field 'tvRecommendationPerson'", TextView.class);
        target.tvRecommendationCode1 = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_code1, "field 'tvRecommendationCode1'", TextView.class);
        target.tvRecommendationCode2 = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_code2, "field 'tvRecommendationCode2'", TextView.class);
        // A view that is both a field and a click target is found once, cast for the field,
        // remembered for unbind and then given its listener, so all three uses share the same
        // view.
        view = Utils.findRequiredView(source, R.id.ll_recommendation_code_container, "field 'llRecommendationCodeContainer' and method 'onViewClicked'");
        target.llRecommendationCodeContainer = Utils.castView(view, R.id.ll_recommendation_code_container, "field 'llRecommendationCodeContainer'", LinearLayout.class);
        viewRecommendationCodeContainer = view;
        // DebouncingOnClickListener drops a click that comes in quick succession after another;
        // all six listeners call the same onViewClicked, which has to branch on v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_commission_container, "field 'llMyCommissionContainer' and method 'onViewClicked'");
        target.llMyCommissionContainer = Utils.castView(view, R.id.ll_my_commission_container, "field 'llMyCommissionContainer'", LinearLayout.class);
        viewMyCommissionContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llHighLevel = Utils.findRequiredViewAsType(source, R.id.ll_high_level, "field 'llHighLevel'", LinearLayout.class);
        // These four views are click targets only, so no activity field is set for them.
        view = Utils.findRequiredView(source, R.id.tv_team_member_performance, "method 'onViewClicked'");
        viewCommissionLogic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_view_more, "method 'onViewClicked'");
        viewCopy1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_member_search, "method 'onViewClicked'");
        viewCopy2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite_code, "method 'onViewClicked'");
        viewNowGenerate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAgentInfoActivity target = this.target;
        // target is cleared first, so a second unbind throws here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecommendationPerson = null;
        target.tvRecommendationCode1 = null;
        target.tvRecommendationCode2 = null;
        target.llRecommendationCodeContainer = null;
        target.llMyCommissionContainer = null;
        target.llHighLevel = null;

        // Removing the listeners drops the anonymous listeners, which reference the activity, from
        // views that may outlive the binding.
        viewRecommendationCodeContainer.setOnClickListener(null);
        viewRecommendationCodeContainer = null;
        viewMyCommissionContainer.setOnClickListener(null);
        viewMyCommissionContainer = null;
        viewCommissionLogic.setOnClickListener(null);
        viewCommissionLogic = null;
        viewCopy1.setOnClickListener(null);
        viewCopy1 = null;
        viewCopy2.setOnClickListener(null);
        viewCopy2 = null;
        viewNowGenerate.setOnClickListener(null);
        viewNowGenerate = null;
    }
}
