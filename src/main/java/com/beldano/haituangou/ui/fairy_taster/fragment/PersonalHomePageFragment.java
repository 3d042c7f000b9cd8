/*
 * Shows one user's friend-circle posts in a paged list, filtered by recommendType (sent as
 * issueOrLikes), where types 1 and 2 handle likes and the publish bar differently. newInstance
 * packs the arguments, onCreate reads them, initView sets the bar's visibility, and loadArticles
 * fills the list once initData runs. Child clicks on a row lead to liking, comments, the action
 * dialog, a profile page, an image preview or sharing. Sharing copies the post text, collects its
 * image URLs, asks for storage permission and saves each image behind a cancellable progress
 * dialog. A like change sets hasLikeChanged, which onPause broadcasts on the LiveBus key that
 * onResume observes to refresh the list.
 */
package com.beldano.haituangou.ui.fairy_taster.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.fairy_taster.FairyTasterDetailActivity;
import com.beldano.haituangou.ui.fairy_taster.PersonalHomePageActivity;
import com.beldano.haituangou.ui.fairy_taster.PublishedArticlesActivity;
import com.beldano.haituangou.ui.fairy_taster.ReportFriendCircleArticleActivity;
import com.beldano.haituangou.ui.fairy_taster.adapter.FairyTasterAdapter;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCirclePost;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.DialogUtils;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.UserPrefs;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.PermissionUtils;
import com.pelvebex.base.utils.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalHomePageFragment extends BaseListFragment<FriendsCirclePost> {
    /**
     * Either 1 or 2 in the branches below; it is sent as the issueOrLikes value and decides how
     * like results and the publish bar behave. It stays 0 when no arguments were given.
     */
    private int recommendType;
    private FairyTasterAdapter adapter2;
    /**
     * Id of the post whose child view was clicked last; the report screen reads it, so
     * onItemChildClick must set it before showReportDialog runs.
     */
    private String selectedCircleId;
    /**
     * Created lazily by showProgress and reused for every later save batch.
     */
    private ProgressDialog progressDialog;
    private String categoryId = "0";
    /**
     * Id of the viewed user; empty means the signed-in user's own page, which is how loadArticles,
     * toggleLike and initView treat it.
     */
    private String userId = "";
    private String currentUserId = "";
    /**
     * Set when a like changes an item in place and never cleared, so every pause after the first
     * change posts the refresh flag.
     */
    private boolean hasLikeChanged;
    /**
     * Guards onResume so that the LiveBus observer is registered only once.
     */
    private boolean busObserved;
    /**
     * Disposables of the current save batch, kept so that back on the progress dialog can cancel
     * every save; cleared when a new batch starts.
     */
    private List<Disposable> saveDisposables = new ArrayList<>();
    /**
     * Counts onSaved callbacks in the current batch; it is compared with imageUrls.size() to find
     * the last one.
     */
    private int downloadCount;
    /**
     * Non-empty image URLs of the post chosen for sharing; the share click fills it before the
     * permission request.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Distinct files saved in the current batch when it has more than one image.
     */
    private List<File> savedImageFiles = new ArrayList<>();

    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;


    /**
     * The keys recommend_type and user_id must match the ones onCreate reads.
     */
    public static PersonalHomePageFragment newInstance(int recommendType, String userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("recommend_type", recommendType);
        bundle.putString("user_id", userId);

        PersonalHomePageFragment information = new PersonalHomePageFragment();
        information.setArguments(bundle);
        return information;
    }


    /**
     * Starts one ImageLoader2 save per non-empty URL and leaves closing the progress dialog to the
     * callbacks. An empty selection only shows a toast and starts nothing.
     */
    private void saveImages(SHARE_MEDIA share_media) {
        if (imageUrls.isEmpty()) {
            ToastUtils.showShort("请选择下载的图片");
            return;
        }
        // Resets all per-batch state so that counts, files and disposables from an earlier share
        // do not mix into this one.
        savedImageFiles.clear();
        saveDisposables.clear();
        downloadCount = 0;
        showProgress("数据复制准备中");
        for (int i = 0; i < imageUrls.size(); i++) {
            String imageUrl = imageUrls.get(i);
            if (!TextUtils.isEmpty(imageUrl)) {
                // Completion is judged by counting callbacks, not by which URL finished.
                ImageLoader2.saveImage(_mActivity, imageUrl, new ImageLoader2.SaveCallback() {
                    @Override
                    public void onStart(final Disposable disposable) {
                        saveDisposables.add(disposable);
                        // Each save replaces the dialog's key listener. Back disposes every save
                        // started in this batch. Returning true consumes the key so the
                        // dialog's default back handling does not also run.
                        progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                progressDialog.dismiss();
                                for (Disposable d : saveDisposables) {
                                    d.dispose();
                                }
                                ToastUtils.showShort("数据复制已取消");
                                return true;
                            }
                            return false;
                        });
                    }

                    @Override
                    public void onSaved(File imgFile, String filePath) {
                        // With a single image the first save ends the batch, so the counting below
                        // is skipped.
                        if (imageUrls.size() == 1) {
                            progressDialog.dismiss();
                            showShareHint(filePath);
                            return;
                        }
                        // A file already recorded is not added again, but downloadCount still
                        // advances for every callback.
                        if (!savedImageFiles.contains(imgFile)) {
                            savedImageFiles.add(imgFile);
                        }
                        // The count is raised after this check, so the last callback sees size
                        // minus one. With three URLs, the third onSaved sees downloadCount 2,
                        // dismisses the dialog and shows the hint, and then moves the count to 3.
                        if (downloadCount == imageUrls.size() - 1) {
                            progressDialog.dismiss();
                            showShareHint(filePath);
                        }
                        downloadCount++;
                        LogUtils.debug("saveImageToSDCard::" + imgFile.getPath() + "  mDownloadCount::" + downloadCount);
                    }
                });
            }
        }
    }


    /**
     * 获取朋友圈数据
     */
    private void loadArticles() {
        // Without a viewed user id the request uses the signed-in user's id. params is a field, so
        // these puts overwrite the values from the previous request.
        if (TextUtils.isEmpty(userId)) {
            params.put("writerUserId", String.valueOf(UserPrefs.getUserInfo().getUserId()));
        } else {
            params.put("writerUserId", userId);
        }
        params.put("categoryId", categoryId);
        params.put("issueOrLikes", String.valueOf(recommendType));
        ApiClient.loadFriendsCirclePosts(params, new BaseObserver<List<FriendsCirclePost>>(_mActivity) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(List<FriendsCirclePost> fairyTasterPosts) {
                // A null body or an empty first page shows the no-data view. An empty list on a
                // later page, for example pageIndex 2, takes the last branch and keeps the list
                // visible.
                if (fairyTasterPosts == null) {
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    ArrayList<FriendsCirclePost> fairyTasterPosts1 = new ArrayList<>();
                    setDefaultData(fairyTasterPosts1);
                } else if (fairyTasterPosts.size() == 0 && pageIndex == 1) {
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    setDefaultData(null);
                } else {
                    llNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    setDefaultData(fairyTasterPosts);
                }

            }
        });
    }


    /**
     * Withdraws a post from review and reloads the list on success; errors go to BaseObserver's
     * default handling.
     */
    private void cancelAudit(String beReviewedId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("friendsCircleId", beReviewedId);
        ApiClient.cancelAuditFriendsCircle(params, new BaseObserver<String>(_mActivity) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort("取消审核成功");
                onRefresh();
            }
        });
    }

    /**
     * Passes the whole post under friend_content so that the publish screen opens with it for
     * editing.
     */
    private void editArticle(FriendsCirclePost friendsCirclePost) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("friend_content", friendsCirclePost);
        openActivityWithExtras(PublishedArticlesActivity.class, bundle);
    }

    /**
     * Deletes the post on the server, then reloads the list from the first refresh.
     */
    private void deleteArticle(String beReviewedId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("friendsCircleId", beReviewedId);
        ApiClient.deleteFriendsCircle(params, new BaseObserver<String>(_mActivity) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort("删除成功");
                onRefresh();
            }
        });
    }

    @Override
    protected BaseRvAdapter<FriendsCirclePost> createAdapter(int headerCount, List<FriendsCirclePost> data) {
        // Keeps a typed reference so that like handling can call notifyItemChanged and remove on
        // the concrete adapter.
        adapter2 = new FairyTasterAdapter(_mActivity, data);
        return adapter2;
    }

    @Override
    protected void initData() {
        super.initData();
        // The first page loads only after the base class has finished its own initData.
        loadArticles();
    }

    /**
     * 点赞、取消赞
     */
    private void toggleLike(String id, FriendsCirclePost item, int position) {
        // The same request both likes and unlikes. The success value is a user head image URL,
        // which is used to find or add the signed-in user's entry in the like list.
        HashMap<String, String> params = new HashMap<>();
        params.put("primaryKey", id);
        params.put("type", "1");
        ApiClient.friendsCircleLike(params, new BaseObserver<String>(_mActivity) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String userHead) {
                // Type 1 always updates the item in place. Unliking removes the first entry whose
                // head URL matches and lowers the count, so a count of 5 becomes 4; liking appends
                // an entry and raises it.
                if (recommendType == 1) {
                    int likesCount = item.getLikesCount();
                    List<FriendsCirclePost.LikeMember> likeList = new ArrayList<>();
                    // A null like list is replaced by a new list, which setLikeMember then stores
                    // on the item.
                    if (item.getLikeMember() != null) {
                        likeList = item.getLikeMember();
                    }
                    if (item.isMemberLike()) {
                        for (int i = 0; i < likeList.size(); i++) {
                            if (userHead.equals(likeList.get(i).getUserHead())) {
                                likeList.remove(i);
                                break;
                            }
                        }
                        item.setMemberLike(false);
                        item.setLikesCount(likesCount - 1);
                    } else {
                        likeList.add(new FriendsCirclePost.LikeMember(userHead));
                        item.setMemberLike(true);
                        item.setLikesCount(likesCount + 1);
                    }
                    hasLikeChanged = true;
                    item.setLikeMember(likeList);
                    adapter2.notifyItemChanged(position);
                } else if (recommendType == 2) {
                    // On the signed-in user's own page, a type 2 result removes the row without
                    // setting hasLikeChanged. On another user's page the item is updated in place
                    // as for type 1.
                    if (currentUserId.equals(userId) || TextUtils.isEmpty(userId)) {
                        adapter2.remove(position);
                    } else {
                        int likesCount = item.getLikesCount();
                        List<FriendsCirclePost.LikeMember> likeList = new ArrayList<>();
                        if (item.getLikeMember() != null) {
                            likeList = item.getLikeMember();
                        }
                        if (item.isMemberLike()) {
                            for (int i = 0; i < likeList.size(); i++) {
                                if (userHead.equals(likeList.get(i).getUserHead())) {
                                    likeList.remove(i);
                                    break;
                                }
                            }
                            item.setMemberLike(false);
                            item.setLikesCount(likesCount - 1);
                        } else {
                            likeList.add(new FriendsCirclePost.LikeMember(userHead));
                            item.setMemberLike(true);
                            item.setLikesCount(likesCount + 1);
                        }
                        hasLikeChanged = true;
                        item.setLikeMember(likeList);
                        adapter2.notifyItemChanged(position);
                    }
                }

            }
        });

    }

    private void showShareHint(String filePath) {
        ShareWxCircleHintFrgament.newInstance().showSafely(getChildFragmentManager());
    }

    /**
     * Reuses one dialog and calls show() only when it is not already visible, so repeated calls
     * just change the message.
     */
    private void showProgress(String progressStr) {
        if (progressDialog == null) {
            progressDialog = DialogUtils.createProgressDialog(_mActivity, null);
        }
        progressDialog.setMessage(progressStr);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    private void showReportDialog(final FriendsCirclePost friendsCirclePost) {
        ReportDialogFragment fragment = new ReportDialogFragment();
        Bundle bundle = new Bundle();
        // The primary label depends on the audit status: 0 gives cancel-review, 1, 4 and 100 give
        // re-edit, and 5 gives the delete-article label that the dialog hides. Any other status
        // sets no label. A post without audit status gets the report label and no delete row.
        if (friendsCirclePost.isShowAuditStatus()) {
            if (friendsCirclePost.getAuditStatus() == 0) {
                bundle.putString("content_str", "取消审核");
            } else if (friendsCirclePost.getAuditStatus() == 1) {
                bundle.putString("content_str", "重新编辑");
            } else if (friendsCirclePost.getAuditStatus() == 4) {
                bundle.putString("content_str", "重新编辑");
            } else if (friendsCirclePost.getAuditStatus() == 5) {
                bundle.putString("content_str", "删除文章");
            } else if (friendsCirclePost.getAuditStatus() == 100) {
                bundle.putString("content_str", "重新编辑");
            }
            bundle.putBoolean("is_show_delete_article", true);
        } else {
            bundle.putString("content_str", "举报");
        }
        fragment.setArguments(bundle);

        fragment.show(getChildFragmentManager(), "ReportDialogFragment");
        // The listener is attached after show(); the dialog reads it only when a button is tapped.
        fragment.setListener(new ReportDialogFragment.ReportActionListener() {
            @Override
            public void onPrimaryAction() {

                // Matches the label choice: re-edit statuses open the editor and status 0 cancels
                // review. Other statuses do nothing on the primary button.
                if (friendsCirclePost.isShowAuditStatus()) {
                    if (friendsCirclePost.getAuditStatus() == 1 || friendsCirclePost.getAuditStatus() == 4 ||
                            friendsCirclePost.getAuditStatus() == 100) {
                        editArticle(friendsCirclePost);
                    } else if (friendsCirclePost.getAuditStatus() == 0) {
                        cancelAudit(String.valueOf(friendsCirclePost.getFriendsCircleId()));
                    }
                } else {
                    // Uses selectedCircleId, which onItemChildClick set to this same post before
                    // opening the dialog.
                    Intent intent = new Intent(_mActivity, ReportFriendCircleArticleActivity.class);
                    intent.putExtra("friends_circle_id", selectedCircleId);
                    startActivity(intent);
                }

            }


            @Override
            public void onDelete() {
                // Reached only through the delete row, which is shown only for posts with audit
                // status.
                deleteArticle(String.valueOf(friendsCirclePost.getFriendsCircleId()));

            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Asks for both storage permissions and saves the chosen images only when they are granted;
     * either kind of denial does nothing.
     */
    private void requestStoragePermission(SHARE_MEDIA share_media) {
        PermissionUtils permissionUtils = PermissionUtils.getInstance();
        permissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionUtils.callback(new PermissionUtils.PermissionListener() {
            @Override
            public void onGranted(List<String> successPermissions) {
                saveImages(share_media);
            }

            @Override
            public void onDenied(List<String> failPermissions) {

            }

            @Override
            public void onDeniedForever(List<String> forbidPermissions) {

            }
        });
        permissionUtils.request();
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the post from the base adapter's data, not from the callback's adapter parameter.
        // selectedCircleId is updated on every child click, not only on report.
        final FriendsCirclePost item = (FriendsCirclePost) this.adapter.getData().get(position);
        selectedCircleId = String.valueOf(item.getFriendsCircleId());
        switch (view.getId()) {
            case R.id.item_fairy_taster_icon:
                // Tapping the avatar of the user this page already shows does nothing, so the same
                // page is not opened again.
                if (!userId.equals(item.getUserId())) {
                    Intent intent = new Intent(_mActivity, PersonalHomePageActivity.class);
                    intent.putExtra("user_id", item.getUserId());
                    startActivity(intent);
                }
                break;

            case R.id.sw_zan:
                toggleLike(selectedCircleId, item, position);
                break;

            case R.id.rl_comment:
            case R.id.tv_comment:
                // The comment area opens the detail screen only when the post allows comments,
                // while the row tap in onItemClick opens it in every case.
                if (item.isCanComment()) {
                    Intent intent = new Intent(view.getContext(), FairyTasterDetailActivity.class);
                    intent.putExtra("fairy_taster_content", item);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("用户设置了不可评论");
                }
                break;
            case R.id.item_fairy_taster_to_detail:
                showReportDialog(item);
                break;
            case R.id.item_fairy_taster_share:
                // Sharing puts the post text on the clipboard first; the images are saved only
                // after the storage permission is granted.
                TextHelper.copyToClipboard(item.getContent());
                // Replaces the previous selection with every non-empty image URL of this post.
                imageUrls.clear();
                for (int i = 0; i < item.getFriendsCircleImages().size(); i++) {
                    String url = item.getFriendsCircleImages().get(i).getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        imageUrls.add(url);
                    }
                }
                requestStoragePermission(null);
                break;
            case R.id.iv_topXunzhang:
                // Previews only the rectangle image, at index 0; a missing image or URL shows a
                // toast instead.
                if (item.getFriendsCircleRectangleImage() != null && item.getFriendsCircleRectangleImage().getUrl() != null) {
                    List<String> photos = new ArrayList<>();
                    photos.add(item.getFriendsCircleRectangleImage().getUrl());
                    AppNavUtils.previewImageList(_mActivity, view, 0, photos);
                } else {
                    ToastUtils.showShort("暂无图片");
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected boolean shouldLazyInit() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.content_recyclerview_only;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        llToolbar.setVisibility(View.GONE);
        // currentUserId is set here and later compared with userId when a like result arrives, so
        // it must be set before any like request completes.
        currentUserId = String.valueOf(UserPrefs.getUserInfo().getUserId());
        // The publish bar shows only for type 1 on the signed-in user's own page. Type 2 always
        // hides it, and any other type leaves the layout's default.
        if (recommendType == 1) {
            if (currentUserId.equals(userId) || TextUtils.isEmpty(userId)) {
                llBottom.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.GONE);
            }
        } else if (recommendType == 2) {
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(_mActivity, R.drawable.shape_recycler_view_divider);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, recommendType stays 0 and userId stays empty, so loadArticles asks
        // for the signed-in user's posts.
        if (getArguments() == null) {
            return;
        }
        recommendType = getArguments().getInt("recommend_type");
        userId = getArguments().getString("user_id");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts true so that screens observing friend_circle_flag reload their lists.
        if (hasLikeChanged) {
            LiveBus.getInstance().post2("friend_circle_flag", Boolean.TRUE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without this guard, each resume would add another observer. The observer is bound to
        // this fragment's lifecycle and refreshes only when true is received.
        if (busObserved) {
            return;
        }
        busObserved = true;
        LiveBus.getInstance()
                .observe("friend_circle_flag", Boolean.class)
                .observe(this, hasArticle -> {
                    if (hasArticle) {
                        onRefresh();
                    }
                });

    }

    @OnClick(R.id.ll_bottom)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom:
                // Opens the publish screen with the viewed user id, which is empty on the
                // signed-in user's own page.
                Intent intent = new Intent(view.getContext(), PublishedArticlesActivity.class);
                intent.putExtra("user_id", userId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row tap opens the detail screen with the full post and no comment-permission check.
        final FriendsCirclePost item = (FriendsCirclePost) this.adapter.getData().get(position);
        Intent intent = new Intent(view.getContext(), FairyTasterDetailActivity.class);
        intent.putExtra("fairy_taster_content", item);
        startActivity(intent);
    }
}
