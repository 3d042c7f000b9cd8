/*
 * Holds one logistics entry as an HttpResult with five string fields and plain accessors.
 * UserOrderDetailsModel keeps a list of these entries.
 */
package com.beldano.haituangou.ui.user.order.model;

import com.pelvebex.base.network.model.HttpResult;

public class LogisticsItem extends HttpResult {
        private String expressCompanyAbb;
        private String cellPhone;
        private String tapName;
        private String eName;
        private String eCode;

        public String getExpressCompanyAbb() {
            return expressCompanyAbb;
        }

        public void setExpressCompanyAbb(String expressCompanyAbb) {
            this.expressCompanyAbb = expressCompanyAbb;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public String getTapName() {
            return tapName;
        }

        public void setTapName(String tapName) {
            this.tapName = tapName;
        }

        /**
         * The eName and eCode accessors capitalise the E. Under JavaBeans naming, their properties
         * are therefore EName and ECode, while the fields are named eName and eCode.
         */
        public String getEName() {
            return eName;
        }

        public void setEName(String eName) {
            this.eName = eName;
        }

        public String getECode() {
            return eCode;
        }

        public void setECode(String ECode) {
            this.eCode = ECode;
        }
}
