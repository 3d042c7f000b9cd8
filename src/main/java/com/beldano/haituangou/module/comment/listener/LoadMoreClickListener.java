package com.beldano.haituangou.module.comment.listener;

import com.beldano.haituangou.ui.comment.bean.MainCommendBean;

/**
 * Click on a comment row, or on a reply, which hands over the comment above it.
 */
public interface LoadMoreClickListener {
    void onCommentClick(MainCommendBean mainCommendBean);
}
