/*
 * Shows a load-more list of friend-circle posts for one recommend category and handles taps on
 * each row and on its child views. The list comes from ApiClient and is handed to the base list
 * fragment's adapter. Sharing copies the post text to the clipboard, collects the post's image
 * URLs into mImageUrls, requests storage permissions, and then saves every non-empty URL through
 * ImageLoader2 while a progress dialog is shown. The share hint opens when the last save of the
 * batch reports back. A like changes the post object only after the server call succeeds, and then
 * only that row is redrawn. mFriendsCircleId is overwritten on every child click and read later by
 * the report flow, so a report targets the post clicked last.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.fairy_taster.FairyTasterDetailActivity;
import com.beldano.haituangou.ui.fairy_taster.PersonalHomePageActivity;
import com.beldano.haituangou.ui.fairy_taster.ReportFriendCircleArticleActivity;
import com.beldano.haituangou.ui.fairy_taster.adapter.FairyTasterAdapter;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCirclePost;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.DialogUtils;
import com.beldano.haituangou.utils.TextHelper;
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

public class FairyTasterFragment extends BaseListFragment<FriendsCirclePost> {
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;

    /**
     * Row position of the last like that succeeded, set inside the success callback.
     */
    private int mClickedPosition;
    /**
     * The same adapter instance that createAdapter hands to the base class, kept so like callbacks
     * can redraw a single row through it.
     */
    private FairyTasterAdapter mAdapter;
    //动态id
    private String mFriendsCircleId;
    //推荐类型
    private String mRecommendType = "";
    //图片
    private List<String> mImageUrls = new ArrayList<>();
    /**
     * Disposables of the saves started in the current download batch. The list is cleared when
     * each batch starts, so Back cancels only that batch.
     */
    private List<Disposable> mSaveDisposables = new ArrayList<>();
    /**
     * Set on the first onResume and never reset, so the LiveBus observer is added once per
     * fragment instance.
     */
    private boolean mBusObserved;
    /**
     * Created lazily by showProgressDialog and reused across batches.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Number of saves already finished in the current multi-image batch. It is reset to 0 when
     * each batch starts.
     */
    private int mDownloadCount;
    /**
     * Files saved in the current batch, each file recorded at most once.
     */
    private List<File> mDownloadedFiles = new ArrayList<>();

    /**
     * Stores the category under "recommend_type". onCreate reads it back and loadFairyTasterList
     * sends it as categoryId.
     */
    public static FairyTasterFragment newInstance(String recommendType) {
        Bundle args = new Bundle();
        args.putString("recommend_type", recommendType);

        FairyTasterFragment fragment = new FairyTasterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
    }

    @Override
    protected BaseRvAdapter<FriendsCirclePost> createAdapter(int containerId, List<FriendsCirclePost> data) {
        // The reference is kept before it is returned, so later row updates go through the same
        // adapter the list uses.
        mAdapter = new FairyTasterAdapter(_mActivity, data);
        return mAdapter;
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fairy_taster_list;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        // The toolbar is bound but hidden, so this list is shown without it.
        llToolbar.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from adapter's current data, so position must be valid for that list.
        FriendsCirclePost friendsCirclePost = (FriendsCirclePost) adapter.getData().get(position);
        //保存动态id
        mFriendsCircleId = String.valueOf(friendsCirclePost.getFriendsCircleId());

        // View ids not listed here do nothing. The two comment ids share one branch.
        switch (view.getId()) {
            //分享至微信
            case R.id.item_fairy_taster_share:
                //动态内容文字复制到剪切板
                TextHelper.copyToClipboard(friendsCirclePost.getContent());
                //保存图片到内存卡
                mImageUrls.clear();
                // Keeps the post's image order. Empty URLs are collected here too and are skipped
                // later in downloadImages.
                for (int i = 0; i < friendsCirclePost.getFriendsCircleImages().size(); i++) {
                    mImageUrls.add(friendsCirclePost.getFriendsCircleImages().get(i).getUrl());
                }
                // The share target passed is null. The download runs only after the storage
                // permissions are granted.
                checkPermissionAndDownload(null);
                break;
            //举报
            case R.id.item_fairy_taster_to_detail:
                // The report screen opens only from the dialog's primary action, using the
                // mFriendsCircleId stored above.
                showReportDialog();

                break;
            //评论
            case R.id.item_fairy_taster_comments:
            case R.id.item_fairy_taster_comments_search:
                // If the author turned comments off, only a toast is shown and the detail screen
                // does not open.
                if (friendsCirclePost.isCanComment()) {
                    Intent intent = new Intent(view.getContext(), FairyTasterDetailActivity.class);
                    intent.putExtra("fairy_taster_content", friendsCirclePost);
                    startActivity(intent);
                } else
                    ToastUtils.showShort("用户设置了不可评论");
                break;
            case R.id.item_fairy_taster_to_focus_on:
                //关注
                ToastUtils.showShort("关注功能在路上......");
                break;
            // 点赞
            case R.id.sw_zan:
                // The id, the post object and its position travel together, so the success
                // callback updates exactly that row.
                toggleLike(mFriendsCircleId, friendsCirclePost, position);
                break;
            //头像点击
            case R.id.item_fairy_taster_icon:
                //查看对方的个人主页
                Intent intent = new Intent(_mActivity, PersonalHomePageActivity.class);
                intent.putExtra("user_id", friendsCirclePost.getUserId());
                startActivity(intent);
                break;
            case R.id.iv_topXunzhang:
                //点击预览图片
                if (friendsCirclePost.getFriendsCircleRectangleImage() != null && friendsCirclePost.getFriendsCircleRectangleImage().getUrl() != null) {
                    List<String> urls = new ArrayList<>();
                    urls.add(friendsCirclePost.getFriendsCircleRectangleImage().getUrl());
                    AppNavUtils.previewImageList(_mActivity, view, 0, urls);
                } else {
                    ToastUtils.showShort("暂无图片");
                }
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on the row body opens the same detail screen as the comment button, but skips the
        // isCanComment check.
        FriendsCirclePost friendsCirclePost = (FriendsCirclePost) adapter.getData().get(position);

        Intent intent = new Intent(view.getContext(), FairyTasterDetailActivity.class);
        intent.putExtra("fairy_taster_content", friendsCirclePost);
        startActivity(intent);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(_mActivity, R.drawable.list_divider_line);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mRecommendType keeps its empty-string default. If the Bundle lacks
        // the key, getString returns null.
        if (getArguments() == null) return;
        mRecommendType = getArguments().getString("recommend_type");
    }

    @Override
    protected void initData() {
        super.initData();
        // Sends the first list request once the base class has initialised its data.
        loadFairyTasterList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes return here, so only one observer is added per instance. False values on
        // the bus are ignored.
        if (mBusObserved) {
            return;
        }
        mBusObserved = true;
        // The first resume subscribes with this fragment as lifecycle owner. A true flag on
        // "friend_circle_flag" calls onRefresh.
        LiveBus.getInstance().observe("friend_circle_flag", Boolean.class).observe(this, flag -> {
            if (flag) {
                onRefresh();
            }
        });
    }

    private void loadFairyTasterList() {
        // params is not declared in this class and comes from the base list fragment. These keys
        // are added to it, with empty values sent for the author and publish-or-like fields.
        params.put("categoryId", mRecommendType);      //栏目id
        params.put("writerUserId", "");     //所属会员id
        params.put("issueOrLikes", "");      //发布或点赞
        ApiClient.loadFriendsCirclePosts(params, new BaseObserver<List<FriendsCirclePost>>(_mActivity) {

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(List<FriendsCirclePost> middle) {
                // The loaded posts are passed to the base list fragment through setDefaultData.
                // onFinish only defers to the base observer.
                setDefaultData(middle);
            }
        });

    }


    /**
     * 点赞
     */
    private void toggleLike(String friendsCircleId, FriendsCirclePost friendsCirclePost, int position) {
        // A local map that hides the list's params field, so like keys stay out of the list
        // request.
        HashMap<String, String> params = new HashMap<>();
        params.put("primaryKey", friendsCircleId);      //主键 对象id
        // The same type value is sent for both like and unlike. The direction is decided locally
        // from isMemberLike when the reply arrives.
        params.put("type", "1");     //点赞类型
        ApiClient.friendsCircleLike(params, new BaseObserver<String>(_mActivity) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            // The returned string is treated as the current user's avatar key. If the post was
            // already liked, the first member whose getUserHead equals that string is removed and
            // the count drops by one. Otherwise a new LikeMember with that string is appended and
            // the count rises by one. For example, 5 likes with isMemberLike false become 6 likes
            // with isMemberLike true.
            @Override
            public void onSuccess(String data) {
                mClickedPosition = position;
                int likeNumber = friendsCirclePost.getLikesCount();
                List<FriendsCirclePost.LikeMember> likeMember = new ArrayList<>();
                // A null member list is replaced by a new empty list, which setLikeMember stores
                // on the post at the end.
                if (friendsCirclePost.getLikeMember() != null)
                    likeMember = friendsCirclePost.getLikeMember();
                if (friendsCirclePost.isMemberLike()) {
                    for (int i = 0; i < likeMember.size(); i++) {
                        // Only the first match is removed. If nothing matches, the list stays the
                        // same but the count still drops by one.
                        if (data.equals(likeMember.get(i).getUserHead())) {
                            likeMember.remove(i);
                            break;
                        }
                    }
                    friendsCirclePost.setMemberLike(false);
                    friendsCirclePost.setLikesCount(likeNumber - 1);
                } else {
                    likeMember.add(new FriendsCirclePost.LikeMember(data));
                    friendsCirclePost.setMemberLike(true);
                    friendsCirclePost.setLikesCount(likeNumber + 1);
                }
                friendsCirclePost.setLikeMember(likeMember);
                // Redraws only the row at the position captured when it was clicked.
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
                // Leaves the like state as it was and redraws the row.
                friendsCirclePost.setMemberLike(friendsCirclePost.isMemberLike());
                mAdapter.notifyItemChanged(position);
            }
        });

    }

    /**
     * 显示分享至微信的提示弹框
     */
    private void showShareHintDialog(String imagePath) {
        // Shown as a child dialog through showSafely on the child fragment manager.
        ShareWxCircleHintFrgament frgament = ShareWxCircleHintFrgament.newInstance();
        frgament.showSafely(getChildFragmentManager());
    }


    private void downloadImages(final SHARE_MEDIA media) {
        // urls refers to the same list as mImageUrls, so each onSaved reads the size that list has
        // when the save completes.
        final List<String> urls = mImageUrls;
        // Only non-empty URLs count toward the batch. If there are none, a toast is shown and no
        // dialog or save starts.
        int nonEmptyCount = 0;
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) nonEmptyCount++;
        }
        final int targetCount = nonEmptyCount;
        if (targetCount == 0) {
            ToastUtils.showShort("请选择下载的图片");
            return;
        }
        // Per-batch state is reset before the dialog opens and before any save begins.
        mDownloadedFiles.clear();
        mSaveDisposables.clear();
        mDownloadCount = 0;
        showProgressDialog("数据复制准备中");
        for (int i = 0; i < urls.size(); i++) {
            String path = urls.get(i);
            if (!TextUtils.isEmpty(path)) {
                // One save is started per non-empty URL. Every callback shares the batch fields
                // above.
                ImageLoader2.saveImage(_mActivity, path, new ImageLoader2.SaveCallback() {
                    @Override
                    public void onStart(final Disposable disposable) {
                        mSaveDisposables.add(disposable);
                        // Back dismisses the dialog and disposes every save started in this batch.
                        // Each onStart replaces the key listener.
                        mProgressDialog.setOnKeyListener((dialog, keyCode, event) -> {
                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                mProgressDialog.dismiss();
                                for (Disposable d : mSaveDisposables) {
                                    d.dispose();
                                }
                                ToastUtils.showShort("数据复制已取消");
                                return true;
                            }
                            return false;
                        });
                    }

                    @Override
                    public void onSaved(final File file, String finalProofName) {

                        // With exactly one entry in the list, the first save closes the dialog at
                        // once. This size counts empty entries too: for a list of "a" and "", the
                        // size is 2 and the multi-image branch runs with targetCount 1.
                        if (urls.size() == 1) {
                            mProgressDialog.dismiss();
                            showShareHintDialog(finalProofName);
                        } else {
                            // A file reported twice is recorded once, but mDownloadCount still
                            // advances on every callback.
                            if (!mDownloadedFiles.contains(file))
                                mDownloadedFiles.add(file);
                            // Checked before the increment. With 3 non-empty URLs, the third save
                            // sees a count of 2, which equals 3 - 1, and closes the dialog.
                            if (mDownloadCount == targetCount - 1) {
                                mProgressDialog.dismiss();
                                //分享至微信
                                showShareHintDialog(finalProofName);
                            }
                            // Incremented after the check, so it reaches targetCount once every
                            // save has reported.
                            mDownloadCount++;
                            LogUtils.debug("saveImageToSDCard::" + file.getPath() + "  mDownloadCount::" + mDownloadCount);
                        }
                    }
                });
            }
        }
    }

    /**
     * 显示进度条
     */
    private void showProgressDialog(String message) {
        // The dialog is created once, gets the new message each time, and show is called only when
        // it is hidden.
        if (mProgressDialog == null)
            mProgressDialog = DialogUtils.createProgressDialog(_mActivity, null);
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    /**
     * 显示举报
     */
    private void showReportDialog() {
        // The listener is attached right after show(). The primary action opens the report screen
        // for the stored post id.
        ReportDialogFragment fragment = new ReportDialogFragment();
        fragment.show(getChildFragmentManager(), "ReportDialogFragment");
        fragment.setListener(new ReportDialogFragment.ReportActionListener() {
            @Override
            public void onPrimaryAction() {
                Intent intent = new Intent(_mActivity, ReportFriendCircleArticleActivity.class);
                // Reads the field when the action fires, so it carries the id from the most recent
                // child click.
                intent.putExtra("friends_circle_id", mFriendsCircleId);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDelete() {

            }
        });
    }


    private void checkPermissionAndDownload(final SHARE_MEDIA media) {
        PermissionUtils permissionUtils = PermissionUtils.getInstance();
        // Both storage permissions are requested together. Only onGranted continues, passing media
        // on to downloadImages.
        permissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionUtils.callback(new PermissionUtils.PermissionListener() {
            @Override
            public void onGranted(List<String> grantedList) {
                downloadImages(media);
            }

            @Override
            public void onDenied(List<String> deniedList) {

            }

            @Override
            public void onDeniedForever(List<String> neverAskAgainList) {

            }
        });
        // The request goes out only after the permissions and the callback are set on the instance
        // returned by getInstance.
        permissionUtils.request();
    }
}
