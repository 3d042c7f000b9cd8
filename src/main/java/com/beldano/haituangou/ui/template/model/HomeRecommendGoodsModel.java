/*
 * Carries one API response: a set of feature flags, amounts, strings and product lists, layered on
 * the shared ApiResponse base. Every field is a plain private value with a getter and setter pair
 * that stores or returns it as is, with no validation and no derived state. Product entries use
 * the nested TagProductsBean type, and two separate lists of them are kept, tagProducts and List.
 * The two lists never share contents unless a caller sets the same list on both. Fields left unset
 * keep Java defaults: 0, 0.0, false or null.
 */
package com.beldano.haituangou.ui.template.model;

import com.pelvebex.base.model.ApiResponse;

import java.io.Serializable;
import java.util.List;

public class HomeRecommendGoodsModel extends ApiResponse {

    /**
     * Fixed stream identifier for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = -8446763145133381989L;
    /**
     * Field names start with capitals and keep their spelling exactly; any mapping that matches
     * keys to field names by reflection depends on these names, so renaming a field changes which
     * key fills it.
     */
    private int AppCategoryTemplateStatus;
    private String HomeTopicPath;
    private String HomeTopicVersion;
    /**
     * Plain int kept apart from the lists below; nothing here ties it to the size of tagProducts
     * or List.
     */
    private int RecordCount;
    private String RegisterExtendInfo;
    private boolean UserLoginIsForceBindingMobbile;
    private boolean QuickLoginIsForceBindingMobbile;
    private boolean IsOpenSupplier;
    /**
     * Amounts are stored as double, so a value such as 0.1 is only approximate; round it before
     * showing or comparing it.
     */
    private double AppPromoteCouponsAmount;
    private boolean IsSuportPhoneRegister;
    private boolean IsSuportEmailRegister;
    private boolean IsValidEmail;
    private boolean IsOpenRechargeGift;
    private int ApplyReferralCondition;
    private double ApplyReferralNeedAmount;
    private boolean IsOpenReferral;
    private boolean IsOpenMeiQiaService;
    private boolean IsOpenAppPromoteCoupons;
    private boolean IsOpenMultStore;
    /**
     * Null until setTagProducts is called; the getter hands back this same list object, so changes
     * made through it alter the model.
     */
    private List<TagProductsBean> tagProducts;

    public int getAppCategoryTemplateStatus() {
        return AppCategoryTemplateStatus;
    }

    public void setAppCategoryTemplateStatus(int appCategoryTemplateStatus) {
        AppCategoryTemplateStatus = appCategoryTemplateStatus;
    }

    public String getHomeTopicPath() {
        return HomeTopicPath;
    }

    public void setHomeTopicPath(String homeTopicPath) {
        HomeTopicPath = homeTopicPath;
    }

    public String getHomeTopicVersion() {
        return HomeTopicVersion;
    }

    public void setHomeTopicVersion(String homeTopicVersion) {
        HomeTopicVersion = homeTopicVersion;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int recordCount) {
        RecordCount = recordCount;
    }

    public String getRegisterExtendInfo() {
        return RegisterExtendInfo;
    }

    public void setRegisterExtendInfo(String registerExtendInfo) {
        RegisterExtendInfo = registerExtendInfo;
    }

    public boolean isUserLoginIsForceBindingMobbile() {
        return UserLoginIsForceBindingMobbile;
    }

    public void setUserLoginIsForceBindingMobbile(boolean userLoginIsForceBindingMobbile) {
        UserLoginIsForceBindingMobbile = userLoginIsForceBindingMobbile;
    }

    public boolean isQuickLoginIsForceBindingMobbile() {
        return QuickLoginIsForceBindingMobbile;
    }

    public void setQuickLoginIsForceBindingMobbile(boolean quickLoginIsForceBindingMobbile) {
        QuickLoginIsForceBindingMobbile = quickLoginIsForceBindingMobbile;
    }

    /**
     * Boolean getters put an is prefix in front of names that already start with Is, giving
     * isIsOpenSupplier; bean tooling that derives property names from accessors sees this property
     * as isOpenSupplier.
     */
    public boolean isIsOpenSupplier() {
        return IsOpenSupplier;
    }

    public void setIsOpenSupplier(boolean isOpenSupplier) {
        IsOpenSupplier = isOpenSupplier;
    }

    public double getAppPromoteCouponsAmount() {
        return AppPromoteCouponsAmount;
    }

    public void setAppPromoteCouponsAmount(double appPromoteCouponsAmount) {
        AppPromoteCouponsAmount = appPromoteCouponsAmount;
    }

    public boolean isIsSuportPhoneRegister() {
        return IsSuportPhoneRegister;
    }

    public void setIsSuportPhoneRegister(boolean isSuportPhoneRegister) {
        IsSuportPhoneRegister = isSuportPhoneRegister;
    }

    public boolean isIsSuportEmailRegister() {
        return IsSuportEmailRegister;
    }

    public void setIsSuportEmailRegister(boolean isSuportEmailRegister) {
        IsSuportEmailRegister = isSuportEmailRegister;
    }

    public boolean isIsValidEmail() {
        return IsValidEmail;
    }

    public void setIsValidEmail(boolean isValidEmail) {
        IsValidEmail = isValidEmail;
    }

    public boolean isIsOpenRechargeGift() {
        return IsOpenRechargeGift;
    }

    public void setIsOpenRechargeGift(boolean isOpenRechargeGift) {
        IsOpenRechargeGift = isOpenRechargeGift;
    }

    public int getApplyReferralCondition() {
        return ApplyReferralCondition;
    }

    public void setApplyReferralCondition(int applyReferralCondition) {
        ApplyReferralCondition = applyReferralCondition;
    }

    public double getApplyReferralNeedAmount() {
        return ApplyReferralNeedAmount;
    }

    public void setApplyReferralNeedAmount(double applyReferralNeedAmount) {
        ApplyReferralNeedAmount = applyReferralNeedAmount;
    }

    public boolean isIsOpenReferral() {
        return IsOpenReferral;
    }

    public void setIsOpenReferral(boolean isOpenReferral) {
        IsOpenReferral = isOpenReferral;
    }

    public boolean isIsOpenMeiQiaService() {
        return IsOpenMeiQiaService;
    }

    public void setIsOpenMeiQiaService(boolean isOpenMeiQiaService) {
        IsOpenMeiQiaService = isOpenMeiQiaService;
    }

    public boolean isIsOpenAppPromoteCoupons() {
        return IsOpenAppPromoteCoupons;
    }

    public void setIsOpenAppPromoteCoupons(boolean isOpenAppPromoteCoupons) {
        IsOpenAppPromoteCoupons = isOpenAppPromoteCoupons;
    }

    public boolean isIsOpenMultStore() {
        return IsOpenMultStore;
    }

    public void setIsOpenMultStore(boolean isOpenMultStore) {
        IsOpenMultStore = isOpenMultStore;
    }

    public List<TagProductsBean> getTagProducts() {
        return tagProducts;
    }

    public void setTagProducts(List<TagProductsBean> tagProducts) {
        this.tagProducts = tagProducts;
    }

    /**
     * Stores into the field named List, which is declared further down; inside this method the
     * bare name List refers to that field, not to the java.util.List type.
     */
    public void setList(List<TagProductsBean> list) {
        List = list;
    }

    public List<TagProductsBean> getList() {
        return List;
    }

    /**
     * Second product list, separate from tagProducts; it stays null until setList is called, and
     * getList returns it without copying.
     */
    private List<TagProductsBean> List;

    /**
     * One product entry in which every value, including price and saleCounts, is held as text, so
     * callers must parse them before doing arithmetic and must handle null or non-numeric strings.
     * With no explicit serialVersionUID, the default is computed from the class structure, so
     * adding or removing members changes it.
     */
    public static class TagProductsBean implements Serializable {

        private String name;
        private String pid;
        private String price;
        private String saleCounts;
        private String url;
        private String pic;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSaleCounts() {
            return saleCounts;
        }

        public void setSaleCounts(String saleCounts) {
            this.saleCounts = saleCounts;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
