package com.beldano.haituangou.ui.user.team.model;

import java.io.Serializable;
import java.util.List;

/**
 * Member grades. currentFlag, selected and check are kept by the app, not sent.
 */
public class MemberGradeModel {

    private List<GradeListBean> gradeList;

    public List<GradeListBean> getGradeList() {
        return gradeList;
    }

    public static class GradeListBean implements Serializable {

        private int gradeId;
        private String gradeName;
        private String gradePic;
        private boolean currentFlag;
        private boolean selected;
        private boolean check;

        public int getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getGradePic() {
            return gradePic;
        }

        public boolean isCurrentFlag() {
            return currentFlag;
        }

        public void setCurrentFlag(boolean currentFlag) {
            this.currentFlag = currentFlag;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
