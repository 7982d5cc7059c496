// Stand-in for the pay library's (com.lordalia.paylib) pay-info bean.
package com.lordalia.paylib;

/**
 * 支付信息，Gson 序列化后在 StvPayEvent 与 Launcher 之间传递
 */
public class StvPayInfo {
    private String corpId;
    private String appId;
    private String appChannel;
    private String orderId;
    private String outTradeNo;
    private String goodsId;
    /**
     * 商品类型 0-4，决定支付应用id
     */
    private int goodsType;
    /**
     * 0 小Y支付，1 旧版三方支付，2 新版三方支付（虚拟层）
     */
    private int payType;
    /**
     * 总价（元）
     */
    private double totalFee;
    /**
     * 实付现金（元）
     */
    private double cashFee;
    /**
     * 优惠金额（元）
     */
    private double discountFee;
    /**
     * 优惠后价格（元）
     */
    private double discountPrice;
    /**
     * 代金券/优惠主键，有值且实付为0时为免费订单
     */
    private String mainId;
    private String body;
    private String detail;
    /**
     * CP私有数据
     */
    private String attach;
    private String cpName;
    private String notifyUrl;
    private String prePayInfo;
    /**
     * "TV" 或 "Phone"
     */
    private String tvOrPhone;

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getCashFee() {
        return cashFee;
    }

    public void setCashFee(double cashFee) {
        this.cashFee = cashFee;
    }

    public double getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(double discountFee) {
        this.discountFee = discountFee;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getCpName() {
        return cpName;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getPrePayInfo() {
        return prePayInfo;
    }

    public void setPrePayInfo(String prePayInfo) {
        this.prePayInfo = prePayInfo;
    }

    public String getTvOrPhone() {
        return tvOrPhone;
    }

    public void setTvOrPhone(String tvOrPhone) {
        this.tvOrPhone = tvOrPhone;
    }

    @Override
    public String toString() {
        return "StvPayInfo{orderId=" + orderId + ", goodsId=" + goodsId + ", goodsType=" + goodsType
                + ", payType=" + payType + ", totalFee=" + totalFee + ", cashFee=" + cashFee
                + ", discountFee=" + discountFee + ", mainId=" + mainId + ", detail=" + detail + "}";
    }
}
