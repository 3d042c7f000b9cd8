package com.beldano.haituangou.module.comment.listener;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldano.haituangou.ui.comment.bean.MoreCommendBean;

/**
 * Click on a comment's "more replies" footer. The footer's text and progress bar are handed over so
 * the listener can switch the loading state itself.
 */
public interface CommentActionListener {
    void onMoreClick(TextView textView, ProgressBar progressBar, MoreCommendBean moreCommendBean);
}
