// Stand-in for the pay library's (com.lordalia.paylib) pay-channel bean, the answer of the
// findPayChannelType endpoint (kept by DatConfigManager.setupCMBInfo). The plug-in reads none of
// its fields, so the stand-in declares none.
package com.lordalia.paylib.pay.model;

/**
 * 可用支付渠道（是否有招行）
 */
public class PayChannelType {
}
