/*
 * Holds the detail of one return awaiting review as a plain mutable bean: every value is a String
 * except one boolean flag and one list, each reached through a matching get/set pair with no
 * checks or conversion. It extends ApiResponse, so whatever that base class carries travels with
 * these fields. Nothing here is computed, and a field stays null (false for the flag) until its
 * setter is called.
 */
package com.beldano.haituangou.ui.post_sale.model;

import com.pelvebex.base.model.ApiResponse;

import java.util.List;

/**待审核的详情**/

public class ReturnOrderReviewDetailsModel extends ApiResponse {

    /**
     * Field names keep their capitalised form, such as Alertclick and Remake; renaming a field
     * changes what reflection-based tools see, even if the accessor names stay the same.
     */
    private String Alertclick;
    private String ProductDescription;
    private String ProductLogoUrl;
    /**
     * Price, quantity and money are Strings, so any sum must parse them first. For example,
     * ProductPrice "12.50" with Quantity "2" gives 25.00 only after both are converted. Standard
     * parsers such as Double.parseDouble throw on null or non-numeric text.
     */
    private String ProductPrice;
    private String Quantity;
    private String RefundApplyForTime;
    private String RefundMoney;
    private String Remake;
    private String ReturnTypeName;
    private String ReturnsId;
    private String SKUContent;
    private String UserName;
    private String UserScreenshotImgUrls;
    private String VideoUrl;
    private String VideoUrlPic;
    /**
     * The accessors are isShowCusService and setShowCusService, so bean-style tools see the
     * property as showCusService while the field keeps the Is prefix; it defaults to false.
     */
    private boolean IsShowCusService;
    /**
     * Null until setExamineLog is called; its element type differs from the ExamineLogBean used
     * under the same name in UserPostSaleDetailsModel.
     */
    private List<ReturnOrderReviewResultsModel> ExamineLog;

    public String getAlertclick() {
        return Alertclick;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this model.
     */
    public List<ReturnOrderReviewResultsModel> getExamineLog() {
        return ExamineLog;
    }

    public String getProductDescription() {
        return ProductDescription;
    }

    public String getProductLogoUrl() {
        return ProductLogoUrl;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public String getQuantity() {
        return Quantity;
    }

    public String getRefundApplyForTime() {
        return RefundApplyForTime;
    }

    public String getRefundMoney() {
        return RefundMoney;
    }

    public String getRemake() {
        return Remake;
    }

    public String getReturnTypeName() {
        return ReturnTypeName;
    }

    public String getReturnsId() {
        return ReturnsId;
    }

    public String getSKUContent() {
        return SKUContent;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserScreenshotImgUrls() {
        return UserScreenshotImgUrls;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public String getVideoUrlPic() {
        return VideoUrlPic;
    }

    public boolean isShowCusService() {
        return IsShowCusService;
    }

    public void setAlertclick(String Alertclick) {
        this.Alertclick = Alertclick;
    }

    /**
     * Keeps the caller's list reference as given; a null argument is stored and later returned
     * unchanged.
     */
    public void setExamineLog(List<ReturnOrderReviewResultsModel> ExamineLog) {
        this.ExamineLog = ExamineLog;
    }

    public void setProductDescription(String ProductDescription) {
        this.ProductDescription = ProductDescription;
    }

    public void setProductLogoUrl(String ProductLogoUrl) {
        this.ProductLogoUrl = ProductLogoUrl;
    }

    public void setProductPrice(String ProductPrice) {
        this.ProductPrice = ProductPrice;
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Quantity;
    }

    public void setRefundApplyForTime(String RefundApplyForTime) {
        this.RefundApplyForTime = RefundApplyForTime;
    }

    public void setRefundMoney(String RefundMoney) {
        this.RefundMoney = RefundMoney;
    }

    public void setRemake(String Remake) {
        this.Remake = Remake;
    }

    public void setReturnTypeName(String ReturnTypeName) {
        this.ReturnTypeName = ReturnTypeName;
    }

    public void setReturnsId(String ReturnsId) {
        this.ReturnsId = ReturnsId;
    }

    public void setSKUContent(String SKUContent) {
        this.SKUContent = SKUContent;
    }

    public void setShowCusService(boolean IsShowCusService) {
        this.IsShowCusService = IsShowCusService;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setUserScreenshotImgUrls(String UserScreenshotImgUrls) {
        this.UserScreenshotImgUrls = UserScreenshotImgUrls;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public void setVideoUrlPic(String VideoUrlPic) {
        this.VideoUrlPic = VideoUrlPic;
    }

}
