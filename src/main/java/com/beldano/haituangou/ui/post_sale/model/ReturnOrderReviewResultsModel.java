/*
 * Review log entry whose fields have capitalised names. Only UserName has a setter; the state
 * name, remark and time are read-only.
 */
package com.beldano.haituangou.ui.post_sale.model;

/**
 * One entry of the review log of an after-sale request.
 */
public class ReturnOrderReviewResultsModel {

    private String UserName;
    private String ExamineStateName;
    private String ExamineRemake;
    /**
     * The time is kept as text, unparsed.
     */
    private String AddTime;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getExamineStateName() {
        return ExamineStateName;
    }

    public String getExamineRemake() {
        return ExamineRemake;
    }

    public String getAddTime() {
        return AddTime;
    }
}
