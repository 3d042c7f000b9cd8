/*
 * Describes one home-screen section and its nested content as plain Serializable data holders,
 * with Gson's SerializedName used only on the image size fields. The outer record carries the
 * section's id, integer type, sort value, title position and three list flags. Content wraps a
 * list of Dataset entries, and each entry holds link and image fields plus optional nested models
 * for a buying summary, voting goods, Hmgoodslist items and friends-circle posts. Through
 * getItemType the outer type also acts as the row's view type for a multi-type list adapter. No
 * method does more than read or write one field.
 */
package com.beldano.haituangou.ui.main.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * MultiItemEntity lets multi-item adapters from com.chad.library ask each element for its view
 * type. Serializable lets the whole tree go through Java serialization, which works only because
 * every nested class below also implements Serializable; a nested field whose class did not would
 * throw NotSerializableException.
 */
public class NewHomeDataInfoBean implements MultiItemEntity, Serializable {
    /**
     * Without SerializedName, Gson matches each JSON key to the exact field name, so renaming id,
     * type or any other field here changes the key it reads.
     */
    private String id;
    /**
     * Section type code. getItemType returns it unchanged, and HomeMultiItemType.getEnumType(int)
     * turns it into a constant, falling back to UNKNOWN for any code not listed there, e.g. 15.
     */
    private int type;
    private int sort;
    private String titlePosition;
    /**
     * These three flags live on the section, while the lists they name live on each Dataset entry.
     * Nothing here keeps the two in step, so a true flag does not guarantee a non-null list.
     */
    private boolean hasVotingGoodsList;
    private boolean hasHMGoodsList;
    private boolean hasFriendsCircleList;
    /**
     * Stays null when the JSON has no content object, so callers need a null check before calling
     * getDataset.
     */
    private Content content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitlePosition() {
        return titlePosition;
    }

    public void setTitlePosition(String titlePosition) {
        this.titlePosition = titlePosition;
    }

    public boolean isHasVotingGoodsList() {
        return hasVotingGoodsList;
    }

    public void setHasVotingGoodsList(boolean hasVotingGoodsList) {
        this.hasVotingGoodsList = hasVotingGoodsList;
    }

    public boolean isHasHMGoodsList() {
        return hasHMGoodsList;
    }

    public void setHasHMGoodsList(boolean hasHMGoodsList) {
        this.hasHMGoodsList = hasHMGoodsList;
    }

    public boolean isHasFriendsCircleList() {
        return hasFriendsCircleList;
    }

    public void setHasFriendsCircleList(boolean hasFriendsCircleList) {
        this.hasFriendsCircleList = hasFriendsCircleList;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Returns the raw type code, so the type value and the view type the adapter sees are always
     * the same number; calling setType changes the adapter's view type for this element.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Wrapper between the section and its entries, matching JSON in which content is an object
     * holding a dataset array rather than being the array itself.
     */
    public static class Content implements Serializable {
        /**
         * Null when the key is absent and empty when the array is empty; callers iterating it must
         * handle both cases.
         */
        private List<Dataset> dataset;

        public List<Dataset> getDataset() {
            return dataset;
        }

        public void setDataset(List<Dataset> dataset) {
            this.dataset = dataset;
        }

        /**
         * One class covers every entry, whatever the section type. Fields the JSON leaves out keep
         * Java defaults: null for objects and lists, 0 for numbers.
         */
        public static class Dataset implements Serializable {
            /**
             * linkType, link and linkParam are stored exactly as received; nothing in this class
             * checks that they agree or parses linkParam.
             */
            private int linkType;
            private String link;
            private String linkParam;
            /**
             * Kept as a string rather than a date, so parsing it and knowing its format are left
             * to the caller.
             */
            private String deadline;
            private String showtitle;
            private String pic;
            /**
             * Whole numbers that stay 0 when missing. A caller deriving an aspect ratio must check
             * for zero and cast before dividing: 300/600 gives 0 in integer division but 0.5 as a
             * double.
             */
            private int imgHeight;
            private int imgWidth;

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getLinkParam() {
                return linkParam;
            }

            public void setLinkParam(String linkParam) {
                this.linkParam = linkParam;
            }

            public String getDeadline() {
                return deadline;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }

            public String getShowtitle() {
                return showtitle;
            }

            public void setShowtitle(String showtitle) {
                this.showtitle = showtitle;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getImgHeight() {
                return imgHeight;
            }

            public void setImgHeight(int imgHeight) {
                this.imgHeight = imgHeight;
            }

            public int getImgWidth() {
                return imgWidth;
            }

            public void setImgWidth(int imgWidth) {
                this.imgWidth = imgWidth;
            }

            /**
             * These four fields are declared after the accessors above, but they are ordinary
             * instance fields; declaration order has no effect on which JSON key each field reads.
             */
            private HomeBuyingModel homeBuyingModel;
            /**
             * The list keys goodslist, hmgoodslist and friendscirclelist are lower case, while the
             * fields inside their element classes are capitalised, so each field name must match
             * its key letter for letter.
             */
            private List<Goodslist> goodslist;
            private List<Hmgoodslist> hmgoodslist;
            private List<Friendscirclelist> friendscirclelist;

            public HomeBuyingModel getHomeBuyingModel() {
                return homeBuyingModel;
            }

            public void setHomeBuyingModel(HomeBuyingModel homeBuyingModel) {
                this.homeBuyingModel = homeBuyingModel;
            }

            public List<Goodslist> getGoodslist() {
                return goodslist;
            }

            public void setGoodslist(List<Goodslist> goodslist) {
                this.goodslist = goodslist;
            }

            public List<Hmgoodslist> getHmgoodslist() {
                return hmgoodslist;
            }

            public void setHmgoodslist(List<Hmgoodslist> hmgoodslist) {
                this.hmgoodslist = hmgoodslist;
            }

            public List<Friendscirclelist> getFriendscirclelist() {
                return friendscirclelist;
            }

            public void setFriendscirclelist(List<Friendscirclelist> friendscirclelist) {
                this.friendscirclelist = friendscirclelist;
            }

            /**
             * Holds a buying total both as an int and as a separate string, plus member avatars.
             * The two totals are independent fields, so setting one does not update the other.
             */
            public static class HomeBuyingModel implements Serializable {
                private int BuyingTotal;
                private String BuyingTotalStr;
                /**
                 * The field Members shares its name with the nested class Members. Where a type is
                 * expected, as in List<Members>, the name means the class; in an expression such
                 * as the setter's assignment it means the field.
                 */
                private List<Members> Members;

                public int getBuyingTotal() {
                    return BuyingTotal;
                }

                public void setBuyingTotal(int buyingTotal) {
                    BuyingTotal = buyingTotal;
                }

                public String getBuyingTotalStr() {
                    return BuyingTotalStr;
                }

                public void setBuyingTotalStr(String buyingTotalStr) {
                    BuyingTotalStr = buyingTotalStr;
                }

                public List<Members> getMembers() {
                    return Members;
                }

                public void setMembers(List<Members> members) {
                    Members = members;
                }

                /**
                 * Holds only one avatar string per member, read from the key UserHead.
                 */
                public static class Members implements Serializable {
                    private String UserHead;

                    public String getUserHead() {
                        return UserHead;
                    }

                    public void setUserHead(String userHead) {
                        UserHead = userHead;
                    }
                }
            }

            /**
             * A voting good. Every field except rankNumber is capitalised to match its JSON key.
             * Getters such as isCanLike drop the Is prefix, so the JSON key is IsCanLike while
             * bean-style tools would see a property named canLike.
             */
            public static class Goodslist implements Serializable {
                private int VotingGoodId;
                private String VotingGoodTitle;
                private String BeginSaleTime;
                private VotingGoodImageModel VotingGoodImageModel;
                /**
                 * Both prices are doubles, so arithmetic on them can drift, e.g. 0.1 + 0.2 gives
                 * 0.30000000000000004; format them before display. They are neither compared nor
                 * validated here.
                 */
                private double VotingGoodSalePrice;
                private double VotingGoodMarketPrice;
                /**
                 * A raw int code passed through unchanged; this class defines no names for its
                 * values.
                 */
                private int VotingGoodStatus;
                private int VotingGoodLikeNum;
                private int VotingGoodStepsNum;
                /**
                 * Both flags default to false when absent, and a reader cannot tell that apart
                 * from an explicit false.
                 */
                private boolean IsCanLike;
                private boolean IsCanStep;
                private int VotingId;
                /**
                 * The only lower-case field in this class, so its JSON key is rankNumber. It stays
                 * 0 when absent, and setRankNumber lets a caller assign a rank after parsing.
                 */
                private int rankNumber;

                public int getVotingId() {
                    return VotingId;
                }

                public void setVotingId(int votingId) {
                    VotingId = votingId;
                }

                public int getVotingGoodId() {
                    return VotingGoodId;
                }

                public void setVotingGoodId(int votingGoodId) {
                    VotingGoodId = votingGoodId;
                }

                public VotingGoodImageModel getVotingGoodImageModel() {
                    return VotingGoodImageModel;
                }

                public void setVotingGoodImageModel(VotingGoodImageModel votingGoodImageModel) {
                    VotingGoodImageModel = votingGoodImageModel;
                }

                public String getVotingGoodTitle() {
                    return VotingGoodTitle;
                }

                public void setVotingGoodTitle(String votingGoodTitle) {
                    VotingGoodTitle = votingGoodTitle;
                }

                public String getBeginSaleTime() {
                    return BeginSaleTime;
                }

                public void setBeginSaleTime(String beginSaleTime) {
                    BeginSaleTime = beginSaleTime;
                }

                public double getVotingGoodSalePrice() {
                    return VotingGoodSalePrice;
                }

                public void setVotingGoodSalePrice(double votingGoodSalePrice) {
                    VotingGoodSalePrice = votingGoodSalePrice;
                }

                public double getVotingGoodMarketPrice() {
                    return VotingGoodMarketPrice;
                }

                public void setVotingGoodMarketPrice(double votingGoodMarketPrice) {
                    VotingGoodMarketPrice = votingGoodMarketPrice;
                }

                public int getVotingGoodStatus() {
                    return VotingGoodStatus;
                }

                public void setVotingGoodStatus(int votingGoodStatus) {
                    VotingGoodStatus = votingGoodStatus;
                }

                public int getVotingGoodLikeNum() {
                    return VotingGoodLikeNum;
                }

                public void setVotingGoodLikeNum(int votingGoodLikeNum) {
                    VotingGoodLikeNum = votingGoodLikeNum;
                }

                public int getVotingGoodStepsNum() {
                    return VotingGoodStepsNum;
                }

                public void setVotingGoodStepsNum(int votingGoodStepsNum) {
                    VotingGoodStepsNum = votingGoodStepsNum;
                }

                public boolean isCanLike() {
                    return IsCanLike;
                }

                public void setCanLike(boolean canLike) {
                    IsCanLike = canLike;
                }

                public boolean isCanStep() {
                    return IsCanStep;
                }

                public void setCanStep(boolean canStep) {
                    IsCanStep = canStep;
                }

                public int getRankNumber() {
                    return rankNumber;
                }

                public void setRankNumber(int rankNumber) {
                    this.rankNumber = rankNumber;
                }

                /**
                 * An image URL with width and height. SerializedName maps the keys W and H onto
                 * the lower-case fields w and h, while Url relies on its field name.
                 */
                public static class VotingGoodImageModel implements Serializable {
                    private String Url;
                    /**
                     * W and H are read as doubles, so fractional sizes survive. Both stay 0.0 when
                     * missing, and then h / w gives NaN for 0.0/0.0 or Infinity for a positive h
                     * over 0.0, so check for zero first.
                     */
                    @SerializedName("W")
                    private double w;
                    @SerializedName("H")
                    private double h;

                    public String getUrl() {
                        return Url;
                    }

                    public void setUrl(String url) {
                        Url = url;
                    }

                    public double getW() {
                        return w;
                    }

                    public void setW(double w) {
                        this.w = w;
                    }

                    public double getH() {
                        return h;
                    }

                    public void setH(double h) {
                        this.h = h;
                    }
                }
            }

            /**
             * An entry of the hmgoodslist array: model and product ids and names, a creation time
             * kept as a string, and one image URL under the key ImageUrl1.
             */
            public static class Hmgoodslist implements Serializable {
                private String CreateTime;
                private int ModelId;
                private String ModelName;
                private int ModelProductId;
                private int ModelCategoryId;
                private int ProductId;
                private String ProductName;
                private String ImageUrl1;

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String createTime) {
                    CreateTime = createTime;
                }

                public int getModelId() {
                    return ModelId;
                }

                public void setModelId(int modelId) {
                    ModelId = modelId;
                }

                public String getModelName() {
                    return ModelName;
                }

                public void setModelName(String modelName) {
                    ModelName = modelName;
                }

                public int getModelProductId() {
                    return ModelProductId;
                }

                public void setModelProductId(int modelProductId) {
                    ModelProductId = modelProductId;
                }

                public int getModelCategoryId() {
                    return ModelCategoryId;
                }

                public void setModelCategoryId(int modelCategoryId) {
                    ModelCategoryId = modelCategoryId;
                }

                public int getProductId() {
                    return ProductId;
                }

                public void setProductId(int productId) {
                    ProductId = productId;
                }

                public String getProductName() {
                    return ProductName;
                }

                public void setProductName(String productName) {
                    ProductName = productName;
                }

                public String getImageUrl1() {
                    return ImageUrl1;
                }

                public void setImageUrl1(String imageUrl1) {
                    ImageUrl1 = imageUrl1;
                }
            }

            /**
             * A friends-circle post summary with an id, image strings, an avatar, and share and
             * view counts.
             */
            public static class Friendscirclelist implements Serializable {
                private int FriendsCircleId;
                private String FriendsCircleRectangleImage;
                /**
                 * A single string, not a list; splitting it into several images, if that is
                 * needed, is up to the caller.
                 */
                private String FriendsCircleImages;
                private String UserHead;
                private int SharedTimes;
                private int Views;
                /**
                 * Views is an int count and ViewsDesc a separate string. This class never derives
                 * one from the other, so they can disagree if only one is set.
                 */
                private String ViewsDesc;

                public int getFriendsCircleId() {
                    return FriendsCircleId;
                }

                public void setFriendsCircleId(int friendsCircleId) {
                    FriendsCircleId = friendsCircleId;
                }

                public String getFriendsCircleRectangleImage() {
                    return FriendsCircleRectangleImage;
                }

                public void setFriendsCircleRectangleImage(String friendsCircleRectangleImage) {
                    FriendsCircleRectangleImage = friendsCircleRectangleImage;
                }

                public String getFriendsCircleImages() {
                    return FriendsCircleImages;
                }

                public void setFriendsCircleImages(String friendsCircleImages) {
                    FriendsCircleImages = friendsCircleImages;
                }

                public String getUserHead() {
                    return UserHead;
                }

                public void setUserHead(String userHead) {
                    UserHead = userHead;
                }

                public int getSharedTimes() {
                    return SharedTimes;
                }

                public void setSharedTimes(int sharedTimes) {
                    SharedTimes = sharedTimes;
                }

                public int getViews() {
                    return Views;
                }

                public void setViews(int views) {
                    Views = views;
                }

                public String getViewsDesc() {
                    return ViewsDesc;
                }

                public void setViewsDesc(String viewsDesc) {
                    ViewsDesc = viewsDesc;
                }
            }
        }
    }
}
