package com.lordalia.stvgamesdk.plugin.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额显示：保留两位小数并去掉末尾的 0，如 18.50 -> 18.5，18.00 -> 18
 */
public class MoneyFormat {

    public static String formatMoney(double money) {
        // Going through String.valueOf keeps the decimal as shown: 18.505 becomes 18.51, where the
        // raw double would round down to 18.50.
        BigDecimal value = new BigDecimal(String.valueOf(money)).setScale(2, RoundingMode.HALF_UP);
        // Any value that rounds to zero, such as 0.004 or -0.001, returns "0".
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }
}
