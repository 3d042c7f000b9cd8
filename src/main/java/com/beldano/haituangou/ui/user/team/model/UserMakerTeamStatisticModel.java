/*
 * Maps a team statistics response: distributor counts for directly, not directly, today and
 * yesterday, two related string fields, and a list of per-grade rows. All values, counts included,
 * stay Strings as received, so callers convert them before doing arithmetic. Gson fills the fields
 * by name, since no field carries @SerializedName.
 */
package com.beldano.haituangou.ui.user.team.model;

import com.pelvebex.base.model.ApiResponse;

import java.io.Serializable;
import java.util.List;

public class UserMakerTeamStatisticModel extends ApiResponse {

    private String directlyDistributors;
    /**
     * directlyDistributorsIco pairs with directlyDistributors, but its counterpart is named
     * notDistributorsIco without Directly; under Gson's default naming the JSON key must match
     * that name exactly.
     */
    private String directlyDistributorsIco;
    private String notDirectlyDistributors;
    private String notDistributorsIco;
    private String todayDistributors;
    private String yesterdayDistributors;
    /**
     * Null when the JSON omits gradeList; an empty array gives an empty list.
     */
    private List<GradeListBean> gradeList;

    public String getDirectlyDistributors() {
        return directlyDistributors;
    }

    public String getDirectlyDistributorsIco() {
        return directlyDistributorsIco;
    }

    public List<GradeListBean> getGradeList() {
        return gradeList;
    }

    public String getNotDirectlyDistributors() {
        return notDirectlyDistributors;
    }

    public String getNotDistributorsIco() {
        return notDistributorsIco;
    }

    public String getTodayDistributors() {
        return todayDistributors;
    }

    public String getYesterdayDistributors() {
        return yesterdayDistributors;
    }

    public void setDirectlyDistributors(String directlyDistributors) {
        this.directlyDistributors = directlyDistributors;
    }

    public void setDirectlyDistributorsIco(String directlyDistributorsIco) {
        this.directlyDistributorsIco = directlyDistributorsIco;
    }

    public void setGradeList(List<GradeListBean> gradeList) {
        this.gradeList = gradeList;
    }

    public void setNotDirectlyDistributors(String notDirectlyDistributors) {
        this.notDirectlyDistributors = notDirectlyDistributors;
    }

    public void setNotDistributorsIco(String notDistributorsIco) {
        this.notDistributorsIco = notDistributorsIco;
    }

    public void setTodayDistributors(String todayDistributors) {
        this.todayDistributors = todayDistributors;
    }

    public void setYesterdayDistributors(String yesterdayDistributors) {
        this.yesterdayDistributors = yesterdayDistributors;
    }

    /**
     * One grade row; Serializable, so a row can go through Java serialization without the outer
     * response.
     */
    public static class GradeListBean implements Serializable {
        private String gradeId;
        private String gradeName;
        /**
         * Capitalised with no annotation, so its JSON key is exactly GradePersons, unlike the
         * lower-camel gradeId, gradeName and gradePic beside it; renaming it stops Gson from
         * filling it.
         */
        private String GradePersons;
        private String gradePic;

        public String getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getGradePersons() {
            return GradePersons;
        }

        public String getGradePic() {
            return gradePic;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setGradePersons(String gradePersons) {
            GradePersons = gradePersons;
        }

        public void setGradePic(String gradePic) {
            this.gradePic = gradePic;
        }
    }
}
