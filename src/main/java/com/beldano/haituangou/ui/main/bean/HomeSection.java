/*
 * Holds one section of a sectioned list as a tree of plain data objects: a HomeSection carries an
 * ordering key, an id, a type code, a title position and a SectionContent whose dataset is a list
 * of SectionItem entries. Each SectionItem can carry image and link data plus optional nested
 * lists of voting goods, other goods and friends-circle entries, and a buying summary. The type
 * field doubles as the MultiItemEntity item type, so a BaseRecyclerViewAdapterHelper multi-type
 * adapter picks a layout per section from it. Every class in the tree implements Serializable, so
 * a whole section can be written with Java serialization as long as every value inside it is
 * serializable too. The classes only store and return values; nothing here validates, sorts or
 * derives fields.
 */
package com.beldano.haituangou.ui.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeSection implements MultiItemEntity,Serializable{

    /**
     * Ordering key stored as given; this class never sorts by it, so any ordering of sections has
     * to happen where the list is built.
     */
    private int sort;
    private String id;
    /**
     * Returned by both getType and getItemType, so changing it also changes the view type the
     * adapter assigns; if never set it stays 0, and 0 is then used as a view type like any other.
     */
    private int type;
    /**
     * Null when never set; callers going through getContent().getDataset() must check both levels,
     * since the dataset inside can be null as well.
     */
    private SectionContent content;
    /**
     * Free-form String; nothing here restricts it to a fixed set of values.
     */
    private String titlePosition;

    /**
     * These three flags default to false and change only through their setters; nothing in this
     * class derives them from whether a SectionItem's goodslist, hmgoodslist or friendscirclelist
     * is present or non-empty, so they can disagree with the data.
     */
    private boolean hasVotingGoodsList;
    private boolean hasHMGoodsList;
    private  boolean hasFriendsCircleList;



    public SectionContent getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    /**
     * Required by MultiItemEntity; it reads the same field as getType, so the adapter's view type
     * and the section type cannot diverge.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getSort() {
        return sort;
    }

    public String getTitlePosition() {
        return titlePosition;
    }

    public int getType() {
        return type;
    }

    public boolean isHasFriendsCircleList() {
        return hasFriendsCircleList;
    }

    public boolean isHasHMGoodsList() {
        return hasHMGoodsList;
    }

    public boolean isHasVotingGoodsList() {
        return hasVotingGoodsList;
    }

    public void setContent(SectionContent content) {
        this.content = content;
    }

    public void setHasFriendsCircleList(boolean hasFriendsCircleList) {
        this.hasFriendsCircleList = hasFriendsCircleList;
    }

    public void setHasHMGoodsList(boolean hasHMGoodsList) {
        this.hasHMGoodsList = hasHMGoodsList;
    }

    public void setHasVotingGoodsList(boolean hasVotingGoodsList) {
        this.hasVotingGoodsList = hasVotingGoodsList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitlePosition(String titlePosition) {
        this.titlePosition = titlePosition;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Adds one level between a section and its entries, so callers reach them through
     * getContent().getDataset().
     */
    public static class SectionContent implements Serializable{

        /**
         * Null when never set and possibly empty; the getter returns the stored reference itself,
         * so changes made through it affect this section.
         */
        private List<SectionItem> dataset;

        public List<SectionItem> getDataset() {
            return dataset;
        }

        public void setDataset(List<SectionItem> dataset) {
            this.dataset = dataset;
        }

        /**
         * One entry of a section; it mixes fields used by several kinds of section, so an entry
         * can fill only some of them and leave the rest null, 0 or false.
         */
        public static class SectionItem implements Serializable{

            /**
             * showtitle	显示标题
             * pic	图片
             * imgHeight	图片高度
             * imgWidth	图片宽度
             * link	链接
             * linkParam	链接参数
             * linkType	链接类型
             * deadline
             */
            private String showtitle;
            private String pic;
            /**
             * Whole numbers, unlike VotingImage's double h and w; both stay 0 when unset, so any
             * aspect-ratio math that divides by imgWidth must guard against zero.
             */
            private int imgHeight;
            private int imgWidth;
            private String link;
            private String linkParam;
            /**
             * Int code stored as given; no constants or checks for its values exist in this class.
             */
            private int linkType;

            /**
             * Kept as a raw String, not parsed into a time type, so any comparison or countdown
             * needs its own parsing.
             */
            private String deadline;
            /**
             * Each list below can be null independently; they are separate fields rather than one
             * typed list, so a single entry can carry several of them at once.
             */
            private List<VotingGoodItem> goodslist;
            private List<HmGoodsItem> hmgoodslist;

            /**
             * A single object rather than a list; null when absent.
             */
            private BuyingInfo homeBuyingModel;
            private List<FriendsCircleItem> friendscirclelist;





            public String getDeadline() {
                return deadline;
            }

            public List<FriendsCircleItem> getFriendscirclelist() {
                return friendscirclelist;
            }

            public List<VotingGoodItem> getGoodslist() {
                return goodslist;
            }

            public List<HmGoodsItem> getHmgoodslist() {
                return hmgoodslist;
            }

            public BuyingInfo getHomeBuyingModel() {
                return homeBuyingModel;
            }

            public int getImgHeight() {
                return imgHeight;
            }

            public int getImgWidth() {
                return imgWidth;
            }

            public String getLink() {
                return link;
            }

            public String getLinkParam() {
                return linkParam;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getPic() {
                return pic;
            }

            public String getShowtitle() {
                return showtitle;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }

            public void setFriendscirclelist(List<FriendsCircleItem> friendscirclelist) {
                this.friendscirclelist = friendscirclelist;
            }

            public void setGoodslist(List<VotingGoodItem> goodslist) {
                this.goodslist = goodslist;
            }

            public void setHmgoodslist(List<HmGoodsItem> hmgoodslist) {
                this.hmgoodslist = hmgoodslist;
            }

            public void setHomeBuyingModel(BuyingInfo homeBuyingModel) {
                this.homeBuyingModel = homeBuyingModel;
            }

            public void setImgHeight(int imgHeight) {
                this.imgHeight = imgHeight;
            }

            public void setImgWidth(int imgWidth) {
                this.imgWidth = imgWidth;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLinkParam(String linkParam) {
                this.linkParam = linkParam;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setShowtitle(String showtitle) {
                this.showtitle = showtitle;
            }

            /**
             * Buying summary that keeps a count both as an int and as a separate String; the two
             * are set independently, so nothing keeps BuyingTotalStr in step with BuyingTotal.
             */
            public static class BuyingInfo implements Serializable{

                /**
                 * Capitalised field names are kept as they are; under Gson's default naming a
                 * field's name is also the key it reads, so renaming one changes what it binds to.
                 */
                private int BuyingTotal;
                private String BuyingTotalStr;
                /**
                 * Element type is Object, so the list holds whatever was put there; Java
                 * serialization of the enclosing tree fails with NotSerializableException if any
                 * element is not serializable.
                 */
                private List<Object> Members;

                public int getBuyingTotal() {
                    return BuyingTotal;
                }

                public String getBuyingTotalStr() {
                    return BuyingTotalStr;
                }

                public List<Object> getMembers() {
                    return Members;
                }

                public void setBuyingTotal(int buyingTotal) {
                    BuyingTotal = buyingTotal;
                }

                public void setBuyingTotalStr(String buyingTotalStr) {
                    BuyingTotalStr = buyingTotalStr;
                }

                public void setMembers(List<Object> members) {
                    Members = members;
                }

            }

            /**
             * Views and ViewsDesc are set independently, so the text need not match the number.
             */
            public static class FriendsCircleItem implements Serializable{

                private int FriendsCircleId;
                /**
                 * A single String, not a list, despite the plural name; any splitting into several
                 * image URLs is not done here.
                 */
                private String FriendsCircleImages;
                private String FriendsCircleRectangleImage;
                private int SharedTimes;
                private String UserHead;
                private int Views;
                private String ViewsDesc;

                public int getFriendsCircleId() {
                    return FriendsCircleId;
                }

                public String getFriendsCircleImages() {
                    return FriendsCircleImages;
                }

                public String getFriendsCircleRectangleImage() {
                    return FriendsCircleRectangleImage;
                }

                public int getSharedTimes() {
                    return SharedTimes;
                }

                public String getUserHead() {
                    return UserHead;
                }

                public int getViews() {
                    return Views;
                }

                public String getViewsDesc() {
                    return ViewsDesc;
                }

                public void setFriendsCircleId(int friendsCircleId) {
                    FriendsCircleId = friendsCircleId;
                }

                public void setFriendsCircleImages(String friendsCircleImages) {
                    FriendsCircleImages = friendsCircleImages;
                }

                public void setFriendsCircleRectangleImage(String friendsCircleRectangleImage) {
                    FriendsCircleRectangleImage = friendsCircleRectangleImage;
                }

                public void setSharedTimes(int sharedTimes) {
                    SharedTimes = sharedTimes;
                }

                public void setUserHead(String userHead) {
                    UserHead = userHead;
                }

                public void setViews(int views) {
                    Views = views;
                }

                public void setViewsDesc(String viewsDesc) {
                    ViewsDesc = viewsDesc;
                }

            }

            /**
             * Goods entry identified by four separate int ids for model, model category, model
             * product and product; CreateTime stays an unparsed String.
             */
            public static class HmGoodsItem implements Serializable{

                private String CreateTime;
                private String ImageUrl1;
                private int ModelCategoryId;
                private int ModelId;
                private String ModelName;
                private int ModelProductId;
                private int ProductId;
                private String ProductName;

                public String getCreateTime() {
                    return CreateTime;
                }

                public String getImageUrl1() {
                    return ImageUrl1;
                }

                public int getModelCategoryId() {
                    return ModelCategoryId;
                }

                public int getModelId() {
                    return ModelId;
                }

                public String getModelName() {
                    return ModelName;
                }

                public int getModelProductId() {
                    return ModelProductId;
                }

                public int getProductId() {
                    return ProductId;
                }

                public String getProductName() {
                    return ProductName;
                }

                public void setCreateTime(String createTime) {
                    CreateTime = createTime;
                }

                public void setImageUrl1(String imageUrl1) {
                    ImageUrl1 = imageUrl1;
                }

                public void setModelCategoryId(int modelCategoryId) {
                    ModelCategoryId = modelCategoryId;
                }

                public void setModelId(int modelId) {
                    ModelId = modelId;
                }

                public void setModelName(String modelName) {
                    ModelName = modelName;
                }

                public void setModelProductId(int modelProductId) {
                    ModelProductId = modelProductId;
                }

                public void setProductId(int productId) {
                    ProductId = productId;
                }

                public void setProductName(String productName) {
                    ProductName = productName;
                }

            }

            /**
             * Votable goods entry with like and step counters, two permission flags, two prices, a
             * status code and an optional image model.
             */
            public static class VotingGoodItem implements Serializable{

                /**
                 * 排名
                 */
                private int rankNumber;
                /**
                 * Unlike rankNumber, the remaining fields use capitalised names, while accessors
                 * use bean-style names such as isCanLike and setCanLike for IsCanLike.
                 */
                private int VotingGoodId;
                private String BeginSaleTime;
                /**
                 * Both permission flags default to false when unset, so an entry with no data
                 * reads as neither likeable nor steppable.
                 */
                private boolean IsCanLike;
                private boolean IsCanStep;
                private int VotingGoodLikeNum;
                /**
                 * May be null; callers reading its h, w or Url must check it first.
                 */
                private VotingImage VotingGoodImageModel;
                /**
                 * Prices are doubles, so values such as 19.9 are binary approximations; display
                 * formatting and sums should round explicitly.
                 */
                private double VotingGoodMarketPrice;
                private double VotingGoodSalePrice;
                /**
                 * Int code stored as given; no mapping of its values is defined here.
                 */
                private int VotingGoodStatus;
                private int VotingGoodStepsNum;
                private String VotingGoodTitle;
                private int VotingId;

                public String getBeginSaleTime() {
                    return BeginSaleTime;
                }

                public int getRankNumber() {
                    return rankNumber;
                }

                public int getVotingGoodId() {
                    return VotingGoodId;
                }

                public VotingImage getVotingGoodImageModel() {
                    return VotingGoodImageModel;
                }

                public int getVotingGoodLikeNum() {
                    return VotingGoodLikeNum;
                }

                public double getVotingGoodMarketPrice() {
                    return VotingGoodMarketPrice;
                }

                public double getVotingGoodSalePrice() {
                    return VotingGoodSalePrice;
                }

                public int getVotingGoodStatus() {
                    return VotingGoodStatus;
                }

                public int getVotingGoodStepsNum() {
                    return VotingGoodStepsNum;
                }

                public String getVotingGoodTitle() {
                    return VotingGoodTitle;
                }

                public int getVotingId() {
                    return VotingId;
                }

                /**
                 * The accessor names drop the Is prefix of the field, so bean introspection sees
                 * properties canLike and canStep.
                 */
                public boolean isCanLike() {
                    return IsCanLike;
                }

                public boolean isCanStep() {
                    return IsCanStep;
                }

                public void setBeginSaleTime(String beginSaleTime) {
                    BeginSaleTime = beginSaleTime;
                }

                public void setCanLike(boolean canLike) {
                    IsCanLike = canLike;
                }

                public void setCanStep(boolean canStep) {
                    IsCanStep = canStep;
                }

                public void setRankNumber(int rankNumber) {
                    this.rankNumber = rankNumber;
                }

                public void setVotingGoodId(int votingGoodId) {
                    VotingGoodId = votingGoodId;
                }

                public void setVotingGoodImageModel(VotingImage votingGoodImageModel) {
                    VotingGoodImageModel = votingGoodImageModel;
                }

                public void setVotingGoodLikeNum(int votingGoodLikeNum) {
                    VotingGoodLikeNum = votingGoodLikeNum;
                }

                public void setVotingGoodMarketPrice(double marketPrice) {
                    VotingGoodMarketPrice = marketPrice;
                }

                public void setVotingGoodSalePrice(double salePrice) {
                    VotingGoodSalePrice = salePrice;
                }

                public void setVotingGoodStatus(int votingGoodStatus) {
                    VotingGoodStatus = votingGoodStatus;
                }

                public void setVotingGoodStepsNum(int votingGoodStepsNum) {
                    VotingGoodStepsNum = votingGoodStepsNum;
                }

                public void setVotingGoodTitle(String votingGoodTitle) {
                    VotingGoodTitle = votingGoodTitle;
                }

                public void setVotingId(int votingId) {
                    VotingId = votingId;
                }

                /**
                 * Image size and location; for input whose H is 300 and W is 200, getH() returns
                 * 300.0 and getW() returns 200.0, while Url binds by its own field name.
                 */
                public static class VotingImage implements Serializable{

                    @SerializedName("H")
                    private double h;
                    @SerializedName("W")
                    private double w;
                    private String Url;

                    public double getH() {
                        return h;
                    }

                    public String getUrl() {
                        return Url;
                    }

                    public double getW() {
                        return w;
                    }

                    public void setH(double h) {
                        this.h = h;
                    }

                    public void setUrl(String url) {
                        Url = url;
                    }

                    public void setW(double w) {
                        this.w = w;
                    }

                }

            }

        }

    }
}
