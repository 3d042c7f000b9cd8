package com.beldano.haituangou.module.comment;

import android.os.Handler;
import android.os.Looper;

import com.beldano.haituangou.ui.comment.bean.ChildCommendBean;
import com.beldano.haituangou.ui.comment.bean.MainCommendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Source of the comment sheet's rows. The sheet is opened without a post id, so comments are held
 * in memory by this repository. Answers are posted to the main thread, as a request's would be.
 */
public class CommentRepository {

    public interface CommentsCallback {
        void onSuccess(boolean isRefresh, List<MainCommendBean> mainCommendBeanList);

        /**
         * No further page: called after the last page, or instead of onSuccess when a page is empty.
         */
        void onEnd();
    }

    public interface ChildCommentsCallback {
        void onSuccess(List<ChildCommendBean> childCommendBeanList);
    }

    private final List<MainCommendBean> comments = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Page 0 is the first page. A page shorter than pageSize is the last one.
     */
    public void getComments(boolean isRefresh, int page, int pageSize, CommentsCallback callback) {
        int from = Math.min(page * pageSize, comments.size());
        int to = Math.min(from + pageSize, comments.size());
        List<MainCommendBean> pageList = new ArrayList<>(comments.subList(from, to));
        handler.post(() -> {
            if (!pageList.isEmpty()) {
                callback.onSuccess(isRefresh, pageList);
            }
            if (pageList.size() < pageSize) {
                callback.onEnd();
            }
        });
    }

    /**
     * Replies from offset up to total. The request names no comment, so only replies held for it
     * could be returned; none are held here and the batch is empty.
     */
    public void getChildComments(int offset, int total, ChildCommentsCallback callback) {
        List<ChildCommendBean> batch = new ArrayList<>();
        handler.post(() -> callback.onSuccess(batch));
    }
}
