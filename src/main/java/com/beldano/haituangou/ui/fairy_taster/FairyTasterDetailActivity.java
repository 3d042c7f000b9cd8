/*
 * Shows one friends-circle post taken from the intent extra "fairy_taster_content": author,
 * topics, text, like and comment counters and images, with the post's comments listed beneath.
 * initView binds the views and calls bindContent. bindContent reads the post into tasterContent,
 * fills the header and both image pagers, and records userId and friendsCircleId. initData then
 * calls loadComments, and its result passes through showComments into the base class's setData.
 * Tapping the comment button, the edit area or a comment row opens the input bar, and tvSend posts
 * through submitComment. Likes on the post (type 1) or on a comment (type 2) go through
 * requestLike, and onPause posts a LiveBus flag when the displayed like count differs from the
 * count the post arrived with.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.loader.ProfileImageLoader;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.fairy_taster.adapter.FriendsCircleCommentAdapter;
import com.beldano.haituangou.ui.fairy_taster.fragment.ReportDialogFragment;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCircleComment;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCirclePost;
import com.beldano.haituangou.ui.goods.adapter.GoodsBannerAdapter;
import com.beldano.haituangou.ui.goods.model.BannerModel;
import com.beldano.haituangou.utils.AppNavUtils;
import com.pelvebex.base.utils.KeyboardUtils;
import com.beldano.haituangou.utils.RefreshUtils;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.JsonUtils;
import com.pelvebex.base.utils.ToastUtils;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * List screen over comment models. params, pageIndex, adapter, toolbar, setData and onRefresh are
 * not declared here and come from BaseListActivity.
 */
public class FairyTasterDetailActivity extends BaseListActivity<FriendsCircleComment> {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.item_fairy_taster_to_detail)
    ImageView item_fairy_taster_to_detail;
    @BindView(R.id.item_fairy_taster_subtitle)
    TextView item_fairy_taster_subtitle;
    @BindView(R.id.item_fairy_taster_title_content)
    TextView item_fairy_taster_title_content;
    @BindView(R.id.item_fairy_taster_icon)
    CircleImageView item_fairy_taster_icon;
    @BindView(R.id.item_fairy_taster_title)
    TextView item_fairy_taster_title;
    @BindView(R.id.item_fairy_taster_to_focus_on)
    TextView item_fairy_taster_to_focus_on;
    @BindView(R.id.item_fairy_taster_content)
    TextView item_fairy_taster_content;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_banner_number_indicator)
    TextView tv_banner_number_indicator;
    @BindView(R.id.item_fairy_taster_to_edit_contents)
    TextView item_fairy_taster_to_edit_contents;
    @BindView(R.id.item_fairy_taster_to_comment)
    TextView item_fairy_taster_to_comment;
    /**
     * The switch does two jobs: its checked state is the member's like on the post, and its text
     * is the like count, which requestLike parses and rewrites.
     */
    @BindView(R.id.item_fairy_taster_like)
    Switch item_fairy_taster_like;
    @BindView(R.id.item_fairy_taster_to_share)
    TextView item_fairy_taster_to_share;
    @BindView(R.id.item_fairy_taster_no_contents)
    TextView item_fairy_taster_no_contents;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_vp)
    ViewPager2 banner_vp;
    /**
     * Pull-to-refresh is enabled only while the app bar offset is 0; the listener in setListener
     * sets this.
     */
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recycler_view;

    /**
     * Not bound by ButterKnife because it lives in the header view inflated in onAdapterReady.
     * bindContent writes to it, so the header must exist before bindContent runs.
     */
    TextView commentTitle;

    /**
     * Bottom comment input bar. It stays hidden until showCommentInput or setCommentBoxVisible
     * shows it, and it is hidden again after sending or when the list is touched.
     */
    @BindView(R.id.llComment)
    LinearLayout llComment;
    @BindView(R.id.etComment)
    EditText etComment;

    @BindView(R.id.tvSend)
    TextView tvSend;

    private FriendsCircleCommentAdapter commentAdapter;
    /**
     * String form of the post id, set in bindContent and passed to the report screen.
     */
    private String friendsCircleId;
    /**
     * The post as received from the intent. After a successful post like, only its memberLike flag
     * is updated; its like count keeps the original value, which onPause relies on.
     */
    FriendsCirclePost tasterContent;

    /**
     * Image URLs for the Banner widget, filled from the post's images in bindContent before
     * initBanner reads them.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Reads the view's absolute position into a two-element array; index 1 is the Y coordinate in
     * pixels.
     */
    private int getScreenY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1]; // 获取屏幕上的Y轴坐标
    }

    /**
     * Reuses the base class's shared params map. An empty friendsCircleCommentId requests the
     * top-level comment list of this post.
     */
    private void loadComments() {
        params.put("friendsCircleId", String.valueOf(tasterContent.getFriendsCircleId()));
        params.put("friendsCircleCommentId", "");
        ApiClient.loadFriendsCircleComments(params, new BaseObserver<List<FriendsCircleComment>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs in onFinish rather than onSuccess so the refresh spinner stops on failed
                // loads too.
                RefreshUtils.stopRefreshDelayed(mSwipeRefreshLayout);
            }

            @Override
            public void onSuccess(List<FriendsCircleComment> friendsCircleComments) {
                showComments(friendsCircleComments);
            }
        });
    }

    /**
     * Only page one decides between the "no comments" text and the divider plus list. Later pages
     * are handed straight to setData. A null result on page one is treated like an empty list.
     */
    private void showComments(List<FriendsCircleComment> friendsCircleComments) {
        if (friendsCircleComments == null && pageIndex == 1) {
            item_fairy_taster_no_contents.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.GONE);
            recycler_view.setVisibility(View.GONE);
            setData(new ArrayList<>());
            return;
        }
        if (pageIndex == 1) {
            if (friendsCircleComments.size() == 0) {
                item_fairy_taster_no_contents.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.GONE);
                recycler_view.setVisibility(View.GONE);
            } else {
                item_fairy_taster_no_contents.setVisibility(View.GONE);
                view_line.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.VISIBLE);
            }
        }
        setData(friendsCircleComments);
    }

    private void showCommentInput(View view, int position) {
        // 点击项底部在屏幕上的Y坐标
        int location = getScreenY(view) + view.getHeight();
        llComment.setVisibility(View.VISIBLE);
        etComment.requestFocus();
        etComment.setHint("说点什么");
        KeyboardUtils.showKeyboard(this, view);
        etComment.setText("");
        // The 300 ms delay lets the keyboard and input bar finish laying out. For example, with
        // the row bottom at 1500 and the input top at 1200, y is 1180, and the list scrolls by 320
        // px so the row ends 20 px above the bar.
        view.postDelayed(() -> {
            // 输入框顶部的Y坐标，留出20px间距
            int y = getScreenY(this.llComment) - 20;
            // 把点击项滚动到输入框上方
            recycler_view.smoothScrollBy(0, location - y);

        }, 300);

    }


    /**
     * Of the dialog's three callbacks, only the primary action does anything: it opens the report
     * screen with this post's id under "friends_circle_id".
     */
    private void showReportDialog(View view) {
        ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
        reportDialogFragment.show(getSupportFragmentManager(), "ReportDialogFragment");
        reportDialogFragment.setListener(new ReportDialogFragment.ReportActionListener() {
            @Override
            public void onDelete() {

            }

            @Override
            public void onPrimaryAction() {
                Intent intent = new Intent(view.getContext(), ReportFriendCircleArticleActivity.class);
                intent.putExtra("friends_circle_id", friendsCircleId);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * On success, both counters show the currently displayed comment count plus one, and then the
     * list is reloaded from page one.
     */
    private void submitComment(String commentContent, String friendsCircleCommentId, String friendsCircleId, String replayUserName) {

        // Parameter map for the comment request. An empty replayCommentId marks a comment on the
        // post itself, and a comment id marks a reply to that comment.
        HashMap<String, String> inviteParams = new HashMap<>();
        inviteParams.put("commentContent", commentContent);
        inviteParams.put("replayCommentId", friendsCircleCommentId);
        inviteParams.put("friendsCircleId", friendsCircleId);
        inviteParams.put("ReplayUserName", replayUserName);

        ApiClient.memberCommentFriendsCircle(inviteParams, new BaseObserver<String>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String s) {
                // Counts up from the number currently shown instead of asking the server. For
                // example, a counter of "4" becomes 5, and the header becomes 全部评论(5). The counter
                // must hold a plain integer, as bindContent sets it.
                int commentCount = Integer.parseInt(item_fairy_taster_to_comment.getText().toString()) + 1;
                item_fairy_taster_to_comment.setText(String.valueOf(commentCount));
                commentTitle.setText("全部评论(" + commentCount + ")");
                onRefresh();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        // Shadow is applied through the helper, then elevation is zeroed so the toolbar has no
        // elevation of its own.
        ToolbarHelper2.applyShadow(this, toolbar);
        toolbar.setElevation(0);
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();

        // Header holding the "all comments" title, whose text bindContent and submitComment update
        // with the comment count.
        View header = View.inflate(FairyTasterDetailActivity.this, R.layout.layout_fairy_taster_comments_header, null);
        commentTitle = header.findViewById(R.id.item_fairy_taster_comments_header);

        adapter.addHeaderView(header);
        // With BaseQuickAdapter this keeps the header shown when the list is empty, so the title
        // stays visible with zero comments.
        adapter.setHeaderAndEmpty(true);
    }

    @Override
    protected BaseRvAdapter<FriendsCircleComment> createAdapter(int viewType, List<FriendsCircleComment> data) {
        // A typed reference is kept so requestLike can call notifyItemChanged on a single comment
        // row.
        commentAdapter = new FriendsCircleCommentAdapter(this, data);
        return commentAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(this, R.drawable.list_divider_line);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the first comment fetch after the base class's own data setup.
        loadComments();
    }

    @Override
    protected String getTitleText() {
        // Empty here; the visible title "内容详情" is set separately in initView through
        // ToolbarHelper.
        return "";
    }

    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    public boolean isDataLoadEnabled() {
        return false;
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    /**
     * type 1 likes the post and type 2 likes a comment; in both cases primaryKey is the id passed
     * in. For a comment, the caller passes the comment id in the friendsCircleId argument.
     */
    private void requestLike(int type, String friendsCircleId, FriendsCircleComment comment, int position) {

        HashMap<String, String> loadFavoritesParams = new HashMap<>();
        if (type == 1) {
            loadFavoritesParams.put("primaryKey", friendsCircleId);
            loadFavoritesParams.put("type", "1");
        } else if (type == 2) {
            loadFavoritesParams.put("primaryKey", friendsCircleId);
            loadFavoritesParams.put("type", "2");
        }
        ApiClient.friendsCircleLike(loadFavoritesParams, new BaseObserver<String>(this) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                if (type == 2) {
                    comment.setMemberLike(comment.isMemberLike());
                    commentAdapter.notifyItemChanged(position);
                } else if (type == 1) {
                    // On failure for the post, the switch returns to the last state confirmed by
                    // the server, which is kept in tasterContent.
                    item_fairy_taster_like.setChecked(tasterContent.isMemberLike());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String s) {
                if (type == 2) {
                    // A comment like reloads the list from page one instead of patching the row's
                    // count.
                    onRefresh();
                } else if (type == 1) {
                    // By now the switch has already toggled from the tap, so its checked state is
                    // the new one. For example, a count of 10 with the switch now checked shows
                    // 11; unchecked shows 9.
                    int likeCount = Integer.parseInt(item_fairy_taster_like.getText().toString());
                    if (item_fairy_taster_like.isChecked()) {
                        item_fairy_taster_like.setText(String.valueOf(likeCount + 1));
                    } else {
                        item_fairy_taster_like.setText(String.valueOf(likeCount - 1));
                    }
                    tasterContent.setMemberLike(item_fairy_taster_like.isChecked());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindContent() {

        // The extra is required: every later line dereferences tasterContent.
        tasterContent = (FriendsCirclePost) getIntent().getSerializableExtra("fairy_taster_content");
        ImageLoader2.loadDefault(item_fairy_taster_icon, tasterContent.getUserHead());

        SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf("来自" + tasterContent.getNickName());
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(getResources().getColor(R.color.order_text_gray_color9));
        // Range 0 to 2 covers exactly the two-character prefix 来自, which is grayed; the nickname
        // after it is drawn in black.
        spannableString.setSpan(greenSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.order_text_black_color));
        spannableString.setSpan(blackSpan, 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        item_fairy_taster_subtitle.setText(spannableString);
        String topics = "擅长种草 " + formatTopics(tasterContent.getTopics());
        item_fairy_taster_title_content.setText(topics);

        item_fairy_taster_content.setText(tasterContent.getContent());
        item_fairy_taster_to_comment.setText(String.valueOf(tasterContent.getCommentCount()));
        item_fairy_taster_like.setChecked(tasterContent.isMemberLike());
        item_fairy_taster_like.setText(String.valueOf(tasterContent.getLikesCount()));

        commentTitle.setText("全部评论(" + tasterContent.getCommentCount() + ")");

        friendsCircleId = String.valueOf(tasterContent.getFriendsCircleId());
        // Kept for opening the author's home page from the avatar click.
        userId = tasterContent.getUserId();

        // The same image list feeds imageUrls here for the Banner, and later feeds bannerModels
        // for the ViewPager2 in bindBannerImages.
        for (int i = 0; i < tasterContent.getFriendsCircleImages().size(); i++) {
            imageUrls.add(tasterContent.getFriendsCircleImages().get(i).getUrl());
        }
        initBanner();
        bindBannerImages(tasterContent);
    }

    // 将话题列表的JSON去掉括号和引号，以空格分隔
    private String formatTopics(List<String> list) {
        return JsonUtils.toJson(list).substring(1, JsonUtils.toJson(list).length() - 1).replaceAll("\"", "").replaceAll(",", " ");
    }

    /**
     * Empty until bindContent copies the author's id from the post.
     */
    private String userId = "";
    /**
     * Id of the comment being replied to. onItemClick sets it, sending clears it, and empty means
     * the reply targets the post.
     */
    private String replyCommentId = "";
    /**
     * Sent as ReplayUserName. It holds the post author's nickname or the tapped comment's name,
     * and sending does not clear it.
     */
    private String replyUserName = "";

    private GoodsBannerAdapter bannerAdapter;

    /**
     * Sets up two image pagers: the Banner with manual paging and three offscreen pages, and the
     * ViewPager2 whose adapter wraps bannerModels. bannerModels is still empty at this point and
     * is filled by bindBannerImages.
     */
    private void initBanner() {

        banner.setImages(imageUrls).setImageLoader(new ProfileImageLoader()).setOffscreenPageLimit(3).isAutoPlay(false).start();

        bannerAdapter = new GoodsBannerAdapter(this, bannerModels);
        banner_vp.setAdapter(bannerAdapter);
        banner_vp.setCurrentItem(0);
        banner_vp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        bannerAdapter.setOnBannerClickListener(new GoodsBannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position, List<String> urlList) {
                // Opens a full-screen preview of the list starting at the tapped image, anchored
                // to the pager view.
                AppNavUtils.previewImageList(FairyTasterDetailActivity.this, banner_vp, position, urlList);
            }
        });
    }

    private List<BannerModel> bannerModels = new ArrayList<>();

    /**
     * Must run after initBanner, since it uses bannerAdapter. It rebuilds bannerModels in place
     * from the post's image URLs, then links the number indicator text to the pager.
     */
    private void bindBannerImages(FriendsCirclePost friendsCirclePost) {
        List<String> urlList = new ArrayList<>();
        List<FriendsCirclePost.PostImage> list = friendsCirclePost.getFriendsCircleImages();
        for (int i = 0; i < friendsCirclePost.getFriendsCircleImages().size(); i++) {
            urlList.add(friendsCirclePost.getFriendsCircleImages().get(i).getUrl());
        }
        bannerModels.clear();
        for (int j = 0; j < list.size(); j++) {
            String url = urlList.get(j);
            BannerModel bannerModel = new BannerModel();
            bannerModel.setImgUrl(url);
            bannerModels.add(bannerModel);
        }
        bannerAdapter.setNewData(bannerModels);
        bannerAdapter.setupIndicator(banner_vp,tv_banner_number_indicator);
    }

    @Override
    public void onPause() {
        super.onPause();
        // tasterContent's like count is never changed on this screen, so any difference from the
        // displayed count means likes changed here. In that case "friend_circle_flag" is posted
        // with true.
        if (!String.valueOf(tasterContent.getLikesCount()).equals(item_fairy_taster_like.getText().toString())) {
            LiveBus.getInstance().post2("friend_circle_flag", true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fairy_taster_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding has to happen before bindContent, which writes to the bound views.
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, getTitleText());
        ToolbarHelper.bindTitleWithIcons(this, "内容详情", R.color.color_title_toolbar);

        bindContent();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setListener() {
        super.setListener();

        // Refresh is allowed only when the app bar is fully expanded (offset 0).
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->
                mSwipeRefreshLayout.setEnabled(verticalOffset == 0));

        banner.setOnBannerListener(position -> {
            if (imageUrls != null && !imageUrls.isEmpty()) {
            }
        });

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The toast shows when the text length equals exactly 500.
                if (etComment.getText().length() == 500) {
                    Toast.makeText(FairyTasterDetailActivity.this, "评论内容不能超过500字...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // While the input bar is open, a touch on the list closes it and hides the keyboard.
        // Returning true consumes that touch, so it does not scroll or click.
        recycler_view.setOnTouchListener(((v, event) -> {
            if (llComment.getVisibility() == View.VISIBLE) {
                setCommentBoxVisible(View.GONE);
                return true;
            }
            return false;
        }));

    }

    /**
     * VISIBLE also focuses the bar and opens the keyboard, GONE also hides the keyboard, and any
     * other value only changes visibility.
     */
    public void setCommentBoxVisible(int visibility) {
        llComment.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            llComment.requestFocus();
            KeyboardUtils.showKeyboard(etComment.getContext(), etComment);
        } else if (View.GONE == visibility) {
            KeyboardUtils.hideKeyboard(etComment.getContext(), etComment);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The tapped comment becomes the reply target: its id and its name go into the fields that
        // tvSend submits.
        FriendsCircleComment comment = (FriendsCircleComment) (this.adapter.getData().get(position));
        replyCommentId = String.valueOf(comment.getFriendsCircleCommentId());
        replyUserName = comment.getReplayUserName();
        showCommentInput(view, 0);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        FriendsCircleComment comment = (FriendsCircleComment) (this.adapter.getData().get(position));
        String friendsCircleCommentId = String.valueOf(comment.getFriendsCircleCommentId());

        // Of the row's child views, only the like switch is handled; it sends a type 2 like with
        // the comment's id.
        if (view.getId() == R.id.sw_zan) {
            requestLike(2, friendsCircleCommentId, comment, position);
        }
    }

    @OnClick({R.id.item_fairy_taster_icon, R.id.item_fairy_taster_to_focus_on, R.id.item_fairy_taster_to_detail, R.id.item_fairy_taster_to_edit_contents,
            R.id.item_fairy_taster_to_comment, R.id.item_fairy_taster_like, R.id.item_fairy_taster_to_share, R.id.tvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_fairy_taster_icon:
                Intent intent = new Intent(this, PersonalHomePageActivity.class);
                intent.putExtra("user_id", userId);
                startActivity(intent);
                break;

            case R.id.item_fairy_taster_to_edit_contents:
            case R.id.item_fairy_taster_to_comment:
                // The edit area and the comment counter share this path, and both respect the
                // post's canComment setting.
                if (!tasterContent.isCanComment()) {
                    ToastUtils.showShort("用户设置了不可评论");
                    return;
                }
                // Replying to the post sets the author as the reply name; replyCommentId keeps
                // whatever value it already holds.
                replyUserName = tasterContent.getNickName();
                showCommentInput(view, 0);
                break;

            case R.id.item_fairy_taster_to_focus_on:
                ToastUtils.showShort("关注功能在路上...");
                break;

            case R.id.item_fairy_taster_like:
                // The comment and position arguments are placeholders here, because type 1 uses
                // only tasterContent and the switch.
                requestLike(1, String.valueOf(tasterContent.getFriendsCircleId()), null, 0);
                break;

            case R.id.item_fairy_taster_to_share:
                // "Share" copies the post text to the clipboard.
                TextHelper.copyToClipboard(tasterContent.getContent());
                ToastUtils.showShort("复制成功");
                break;

            case R.id.tvSend:
                if (TextUtils.isEmpty(etComment.getText().toString())) {
                    Toast.makeText(view.getContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Submits with the current reply target. The bar is then closed and the reply id
                // reset right away, without waiting for the server's response.
                submitComment(etComment.getText().toString(), replyCommentId, String.valueOf(tasterContent.getFriendsCircleId()), replyUserName);
                KeyboardUtils.hideKeyboard(this, view);
                llComment.setVisibility(View.GONE);
                etComment.setText("");
                replyCommentId = "";
                break;

            case R.id.item_fairy_taster_to_detail:
                // This icon opens the report dialog, not a detail page.
                showReportDialog(view);
                break;
        }
    }
}
