/*
 * A bottom sheet that shows comments and their replies in one flat RecyclerView, with paging
 * through CommentRepository. Top-level comments load on refresh and again when the list scrolls to
 * its end. Each comment that has replies gets them, plus a trailing MoreCommendBean, as sub-items,
 * and expandAll lays these out beneath it. Tapping a "more" row first fetches further replies and
 * afterwards collapses or expands them. Tapping the entry box or a comment opens
 * CommendInputDialogFragment, whose text is mirrored into the entry view; on submit that text is
 * posted as a new top-level comment or as a reply under the tapped one.
 */
package com.beldano.haituangou.ui.comment.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.beldano.haituangou.AppContext;
import com.beldano.haituangou.R;
import com.beldano.haituangou.module.comment.CommentRepository;
import com.beldano.haituangou.module.comment.listener.CommentActionListener;
import com.beldano.haituangou.module.comment.listener.LoadMoreClickListener;
import com.beldano.haituangou.ui.comment.Adapter.CommendAdapter;
import com.beldano.haituangou.ui.comment.bean.ChildCommendBean;
import com.beldano.haituangou.ui.comment.bean.MainCommendBean;
import com.beldano.haituangou.ui.comment.bean.MoreCommendBean;

import java.util.ArrayList;
import java.util.List;

public class CommendMsgDialogFragment extends BottomSheetDialogFragment
        implements CommentActionListener, View.OnClickListener, LoadMoreClickListener {
    private RecyclerView recyclerView;
    private CommendAdapter adapter;
    private TextView commentEntry;
    private CommendInputDialogFragment.InputListener inputListener;
    private CommendInputDialogFragment inputDialog;
    /**
     * Next page index to request: reset to 0 on refresh and incremented after each successful
     * page.
     */
    private int page = 0;
    private int pageSize = 20;
    private View emptyView;
    private CommentRepository repository;

    public static CommendMsgDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        CommendMsgDialogFragment fragment = new CommendMsgDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setInputListener(CommendInputDialogFragment.InputListener l) {
        inputListener = l;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.com_comment:
                // Null means a new top-level comment rather than a reply.
                showInputDialog(null);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CommentBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_comment_msg, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        repository = new CommentRepository(); // 初始化数据仓库
        initView(view);
        // The first load is a refresh, so it replaces the adapter data and can show the empty
        // view.
        loadComments(true); // 初始加载
    }

    private void initView(View view) {
        // Inflated once and attached only when a refresh reports no data.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null, false);
        recyclerView = view.findViewById(R.id.rec_comment_msg_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; loadComments fills it.
        adapter = new CommendAdapter(null, getActivity());
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnMoreClickListener(this);
        // Reaching the end of the list requests the next page as a non-refresh load.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadComments(false);
            }
        });
        adapter.setOnCommentClickListener(this);
        recyclerView.setAdapter(adapter);
        commentEntry = view.findViewById(R.id.com_comment);
        commentEntry.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        super.onActivityCreated(savedInstanceState);
        // Clearing the sheet container's background leaves only the inflated layout's background
        // visible; dimAmount 0 leaves the screen behind undimmed.
        FrameLayout bottomSheet = (FrameLayout) getDialog().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0;
        window.setAttributes(layoutParams);
        // Passes dismissal on to the listener set through setInputListener.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (inputListener != null) {
                    inputListener.onDismiss();
                }
                dismissAllowingStateLoss();
            }
        });
    }

    private void showInputDialog(MainCommendBean mainCommendBean) {
        // Only one input dialog exists at a time, and the field is cleared in its onDismiss. Taps
        // while it is open are ignored, so the target comment is whichever one opened it. It
        // starts with the entry box text, so a draft survives closing and reopening.
        if (inputDialog == null) {
            inputDialog = CommendInputDialogFragment.newInstance(commentEntry.getText().toString());
            inputDialog.setListener(new CommendInputDialogFragment.InputListener() {
                @Override
                public void onSubmit() {
                    sendComment(mainCommendBean);
                }

                @Override
                public void onTextChange(String str) {
                    commentEntry.setText(str);
                }

                @Override
                public void onDismiss() {
                    inputDialog = null;
                }
            });
            inputDialog.show(getChildFragmentManager(), inputDialog.getTag());
        }
    }

    /**
     * Swaps the label for a spinner while a reply fetch runs and records that state on the row's
     * bean.
     */
    private void setLoadingState(boolean isLoading, TextView textView, ProgressBar progressBar, MoreCommendBean moreCommendBean) {
        if (isLoading) {
            textView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            moreCommendBean.isLoading = true;
        } else {
            textView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            moreCommendBean.isLoading = false;
        }
    }

    private void sendComment(MainCommendBean mainCommendBean) {
        // The entry box holds the draft because onTextChange copies every edit of the input dialog
        // into it.
        String content = commentEntry.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(AppContext.instance, "数据不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mainCommendBean == null) {
            MainCommendBean commendBean = new MainCommendBean(content);
            adapter.addData(0, commendBean);
            recyclerView.smoothScrollToPosition(0);
        } else {
            // A reply goes directly below its parent: a parent at index 3 puts the reply at 4. If
            // the parent is not found, indexOf gives -1 and the reply goes to index 0.
            int index = adapter.getData().indexOf(mainCommendBean) + 1;
            ChildCommendBean childCommendBean = new ChildCommendBean(content);
            adapter.addData(index, childCommendBean);
        }
        // Clearing the entry box also means the next input dialog opens empty.
        commentEntry.setText("");
    }

    /**
     * Passes the number of replies already loaded as the offset and the total count. On success
     * the new replies are appended both to the comment's list and to this row's subList, and are
     * inserted just above the "more" row.
     */
    private void loadMoreChildren(MoreCommendBean bean, TextView textView, ProgressBar progressBar) {
        setLoadingState(true, textView, progressBar, bean);
        repository.getChildComments(bean.getMainCommendBean().getChildList().size(),
                bean.getMainCommendBean().getChildNumber(),
                new CommentRepository.ChildCommentsCallback() {
                    @Override
                    public void onSuccess(List<ChildCommendBean> childCommendBeanList) {
                        bean.getMainCommendBean().getChildList().addAll(childCommendBeanList);
                        bean.getSubList().addAll(childCommendBeanList);
                        // Position of the "more" row before insertion; inserting there pushes it
                        // down by the batch size. For example, with the row at 5 and 3 replies,
                        // the replies fill rows 5 to 7 and the row moves to 8, which is the
                        // position refreshed below.
                        int position = adapter.getData().indexOf(bean);
                        adapter.addData(position, childCommendBeanList);
                        // Once the loaded count equals the total, the row is marked loaded and
                        // expanded, so later taps toggle instead of fetching.
                        if (bean.getMainCommendBean().getChildList().size() == bean.getMainCommendBean().getChildNumber()) {
                            bean.setZheDie(false);
                            bean.setLoaded(true);
                        }
                        adapter.notifyItemChanged(position + childCommendBeanList.size());
                        setLoadingState(false, textView, progressBar, bean);
                    }
                });
    }

    /**
     * Expanding reinserts subList above the "more" row. Collapsing removes subList.size() rows
     * just above it, walking upward: with the row at 10 and 4 fetched replies, it removes rows 9,
     * 8, 7 and 6. Replies that came with the first page are not in subList and stay visible.
     */
    private void toggleChildren(MoreCommendBean bean) {
        if (bean.isZheDie()) {
            // 展开
            int position = adapter.getData().indexOf(bean);
            adapter.addData(position, bean.getSubList());
            bean.setZheDie(false);
        } else {
            // 折叠
            int position = adapter.getData().indexOf(bean) - 1;
            int count = bean.getSubList().size(); // 记录删除子页的条数
            int rangeStart = position - count;
            while (position > rangeStart) {
                adapter.remove(position);
                position--;
            }
            bean.setZheDie(true);
        }
    }

    @Override
    public void onMoreClick(TextView tv, ProgressBar pb, MoreCommendBean moreCommendBean) {
        if (moreCommendBean.isLoaded()) {
            toggleChildren(moreCommendBean); // 已经加载过，直接展开/折叠
        } else {
            loadMoreChildren(moreCommendBean,tv,pb); // 加载更多子页
        }
    }

    @Override
    public void onCommentClick(MainCommendBean bean) {
        showInputDialog(bean);
    }

    private void loadComments(boolean isRefresh) {
        // A refresh restarts from page 0; a load-more keeps the current page.
        if (isRefresh) {
            page = 0;
        }
        repository.getComments(isRefresh, page, pageSize, new CommentRepository.CommentsCallback() {
            @Override
            public void onSuccess(boolean isRefresh, List<MainCommendBean> mainCommendBeanList) {
                page++;
                List<MultiItemEntity> items = buildCommentItems(mainCommendBeanList);
                if (isRefresh) {
                    // A refresh replaces all rows and a load-more appends; expandAll then opens
                    // every expandable row so replies and "more" rows appear, and loadMoreComplete
                    // allows the next page to be requested.
                    adapter.setNewData(items);
                } else {
                    adapter.addData(items);
                }
                adapter.expandAll();
                adapter.loadMoreComplete();
            }

            @Override
            public void onEnd() {
                // With no more data, a refresh shows the empty view and a load-more marks the list
                // as ended.
                if (isRefresh) {
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * Comments without replies are added bare. A comment with replies gets each reply and then a
     * "more" row as sub-items, in that order, so the row follows them once expanded.
     */
    private List<MultiItemEntity> buildCommentItems(List<MainCommendBean> mainCommendBeanList) {
        List<MultiItemEntity> items = new ArrayList<>();
        for (MainCommendBean bean : mainCommendBeanList) {
            if (bean != null && bean.getChildList() != null && bean.getChildList().size() > 0) {
                for (ChildCommendBean childBean : bean.getChildList()) {
                    bean.addSubItem(childBean);
                }
                MoreCommendBean moreCommendBean = new MoreCommendBean();
                moreCommendBean.setMainCommendBean(bean);
                bean.addSubItem(moreCommendBean);
            }
            items.add(bean);
        }
        return items;
    }
}
