package com.beldano.haituangou.ui.user.team.model;

import com.beldano.haituangou.ui.main.model.OrderGoodsModel;

import java.util.List;

public class UserCommissionOrderDetail {

    private List<OrderGoodsModel> listOrderItem;
    private List<AgentOrderComListBean> agentOrderComList;

    public List<OrderGoodsModel> getListOrderItem() {
        return listOrderItem;
    }

    public List<AgentOrderComListBean> getAgentOrderComList() {
        return agentOrderComList;
    }

    public static class AgentOrderComListBean {

        private int userId;
        private String userName;
        private String userHead;
        private String cellPhone;
        private String gradeImage;
        private String comType;
        private String comUpTake;
        private double comTotal;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public String getGradeImage() {
            return gradeImage;
        }

        public String getComType() {
            return comType;
        }

        public String getComUpTake() {
            return comUpTake;
        }

        public double getComTotal() {
            return comTotal;
        }
    }
}
