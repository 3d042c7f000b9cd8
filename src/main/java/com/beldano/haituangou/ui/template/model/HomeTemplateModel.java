/*
 * Nested model of home template modules. Each LModulesBean reports its type as its item type for a
 * multi-item adapter and holds content whose dataset lists picture entries, each with a title,
 * link type, item id, link and image size.
 */
package com.beldano.haituangou.ui.template.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeTemplateModel {

    public static class LModulesBean implements MultiItemEntity {

        /**
         * getItemType returns this value, so a multi-type adapter picks each module's layout from
         * it.
         */
        private int type;
        private ContentBean content;

        @Override
        public int getItemType() {
            return type;
        }

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            private List<DatasetBean> dataset;

            public List<DatasetBean> getDataset() {
                return dataset;
            }

            public static class DatasetBean {

                private String pic;
                private String showtitle;
                private String linkType;
                /**
                 * The field keeps its underscore, so its getter is getItem_id.
                 */
                private String item_id;
                private String link;
                /**
                 * Width and height are strings; any size or aspect-ratio calculation has to parse
                 * them first.
                 */
                private String imgWidth;
                private String imgHeight;

                public String getPic() {
                    return pic;
                }

                public String getShowtitle() {
                    return showtitle;
                }

                public String getLinkType() {
                    return linkType;
                }

                public String getItem_id() {
                    return item_id;
                }

                public String getLink() {
                    return link;
                }

                public String getImgWidth() {
                    return imgWidth;
                }

                public String getImgHeight() {
                    return imgHeight;
                }
            }
        }
    }
}
