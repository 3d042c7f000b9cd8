/*
 * Holds one order's details on top of ApiResponse: customs identity fields, mode name, marking,
 * amounts, date, address and goods lists, a history list, a string list and mini program settings.
 * Gson's SerializedName ties four fields to JSON keys that differ from the field names, while the
 * rest use their field names as keys. Setters for the three mini program fields return this so
 * they can be chained; every other setter returns void.
 */
package com.beldano.haituangou.ui.purchase.model;

import com.google.gson.annotations.SerializedName;
import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.pelvebex.base.model.ApiResponse;

import java.util.List;

public class PurchaseOrderDetailsModel extends ApiResponse {

       /**
        * Gson fills this from the key customsVeriName, so a JSON key called name is not used for
        * this field.
        */
       @SerializedName("customsVeriName")
       private String name;
       @SerializedName("customsVeriCardId")
       private String idCard;
       /**
        * The JSON key customsStatus fills storeType, so {"customsStatus":2} makes getStoreType()
        * return 2.
        */
       @SerializedName("customsStatus")
       private int storeType;
       /**
        * Filled from perfectCustomsStatus, not from a key named customsVeriStatus, even though the
        * accessors use that name.
        */
       @SerializedName("perfectCustomsStatus")
       private int customsVeriStatus;
       private String modeName;
       private String marking;
       /**
        * total, amount and postage are stored as set; nothing here checks that total equals amount
        * plus postage.
        */
       private double total;
       private double amount;
       private double postage;
       /**
        * orderDate is kept as the raw String; no date parsing happens here.
        */
       private String orderDate;
       /**
        * listAddressItem and listOrderItem are null until set, so check them before iterating.
        */
       private List<OrderAddressDetailsModel> listAddressItem;
       private List<OrderGoodsModel> listOrderItem;
       private List<OrderAuditStatus> agentOrderHistList;
       /**
        * Null until set; getListAoeEditItem returns the stored list itself, not a copy.
        */
       private List<String> listAoeEditItem;
       /**
        * Gson uses the field name isShowMiniProgam as the JSON key, not the accessor names.
        */
       private boolean isShowMiniProgam;

       private String miniProgamPath;
       private String miniProgamOriginalId;

       public String getIdCard() {
              return idCard;
       }

       public int getStoreType() {
              return storeType;
       }

       public String getModeName() {
              return modeName;
       }

       public int getCustomsVeriStatus() {
              return customsVeriStatus;
       }

       public double getAmount() {
              return amount;
       }

       public String getMarking() {
              return marking;
       }

       public String getName() {
              return name;
       }

       public double getPostage() {
              return postage;
       }

       public double getTotal() {
              return total;
       }

       public String getOrderDate() {
              return orderDate;
       }

       public List<OrderGoodsModel> getListOrderItem() {
              return listOrderItem;
       }

       public void setMarking(String marking) {
              this.marking = marking;
       }

       public void setAmount(double amount) {
              this.amount = amount;
       }

       public void setCustomsVeriStatus(int customsVeriStatus) {
              this.customsVeriStatus = customsVeriStatus;
       }

       public void setIdCard(String idCard) {
              this.idCard = idCard;
       }

       public void setListAoeEditItem(List<String> listAoeEditItem) {
              this.listAoeEditItem = listAoeEditItem;
       }

       public List<String> getListAoeEditItem() {
              return listAoeEditItem;
       }

       public void setName(String name) {
              this.name = name;
       }

       public void setModeName(String modeName) {
              this.modeName = modeName;
       }

       public void setAgentOrderHistList(List<OrderAuditStatus> agentOrderHistList) {
              this.agentOrderHistList = agentOrderHistList;
       }

       public void setListAddressItem(List<OrderAddressDetailsModel> listAddressItem) {
              this.listAddressItem = listAddressItem;
       }

       public void setListOrderItem(List<OrderGoodsModel> listOrderItem) {
              this.listOrderItem = listOrderItem;
       }

       public List<OrderAddressDetailsModel> getListAddressItem() {
              return listAddressItem;
       }

       public List<OrderAuditStatus> getAgentOrderHistList() {
              return agentOrderHistList;
       }

       public void setOrderDate(String orderDate) {
              this.orderDate = orderDate;
       }

       public void setPostage(double postage) {
              this.postage = postage;
       }

       public void setStoreType(int storeType) {
              this.storeType = storeType;
       }

       public void setTotal(double total) {
              this.total = total;
       }

       public boolean isShowMiniProgam() {
              return isShowMiniProgam;
       }

       /**
        * Returns this, so setShowMiniProgam(true).setMiniProgamPath(p).setMiniProgamOriginalId(id)
        * all act on one instance.
        */
       public PurchaseOrderDetailsModel setShowMiniProgam(boolean showMiniProgam) {
              isShowMiniProgam = showMiniProgam;
              return this;
       }

       public String getMiniProgamPath() {
              return miniProgamPath;
       }

       public PurchaseOrderDetailsModel setMiniProgamPath(String miniProgamPath) {
              this.miniProgamPath = miniProgamPath;
              return this;

       }

       public String getMiniProgamOriginalId() {
              return miniProgamOriginalId;
       }

       public PurchaseOrderDetailsModel setMiniProgamOriginalId(String miniProgamOriginalId) {
              this.miniProgamOriginalId = miniProgamOriginalId;
              return this;
       }
}
