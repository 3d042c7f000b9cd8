/*
 * Maps one member record from an API response into Gson-bound fields with plain accessors. Counts
 * and the grade id are ints, while the other values, including agentTotal and applyDate, stay
 * Strings as received, with no parsing here.
 */
package com.beldano.haituangou.ui.user.team.model;

import com.pelvebex.base.model.ApiResponse;

public class UserMakerModel extends ApiResponse {

    /**
     * Primitive int fields read 0 when the JSON key is missing, which callers cannot tell apart
     * from a real zero.
     */
    private int agentCount;
    private String agentTotal;
    /**
     * Date kept as the raw string, with no format check.
     */
    private String applyDate;
    private String cellPhone;
    private int directly;
    /**
     * An int, whereas GradeListBean in the statistics model carries its grade id as a String.
     */
    private int distributorGradeId;
    private String gradePic;
    private String userHead;
    private String userId;
    private String userName;
    private String weChat;
    /**
     * Gson matches by field name, so the JSON key is isCanLevelUp; the accessor pair isCanLevelUp
     * and setCanLevelUp follows the boolean bean pattern but Gson does not use it. A missing key
     * leaves false.
     */
    private boolean isCanLevelUp;

    public boolean isCanLevelUp() {
        return isCanLevelUp;
    }

    public void setCanLevelUp(boolean isCanLevelUp) {
        this.isCanLevelUp = isCanLevelUp;
    }

    public int getAgentCount() {
        return agentCount;
    }

    public String getAgentTotal() {
        return agentTotal;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public int getDirectly() {
        return directly;
    }

    public int getDistributorGradeId() {
        return distributorGradeId;
    }

    public String getGradePic() {
        return gradePic;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setAgentCount(int agentCount) {
        this.agentCount = agentCount;
    }

    public void setAgentTotal(String agentTotal) {
        this.agentTotal = agentTotal;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setDirectly(int directly) {
        this.directly = directly;
    }

    public void setDistributorGradeId(int distributorGradeId) {
        this.distributorGradeId = distributorGradeId;
    }

    public void setGradePic(String gradePic) {
        this.gradePic = gradePic;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }
}
