// Stand-in for the channel virtual layer's (com.lordalia.pay.virtual) pay parameters.
package com.lordalia.pay.virtual;

/**
 * 虚拟层支付参数，price 为元
 */
public class PayParams {
    private String orderId;
    private String price;
    private String productId;
    private String productName;
    private String productDesc;
    private String extension;
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
