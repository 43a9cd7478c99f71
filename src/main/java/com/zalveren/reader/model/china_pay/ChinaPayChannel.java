/*
 * Represents a payment channel. Each factory tags a new instance with a channel code, and equality
 * compares only that code.
 */
package com.zalveren.reader.model.china_pay;

public class ChinaPayChannel {

    private String payChannel;

    public String id;

    public static ChinaPayChannel getWechatPayChannel() {
        ChinaPayChannel payChannel = new ChinaPayChannel();
        payChannel.payChannel = "WECHAT";
        return payChannel;
    }

    public static ChinaPayChannel getAliPayChannel() {
        ChinaPayChannel payChannel = new ChinaPayChannel();
        payChannel.payChannel = "ALIPAY";
        return payChannel;
    }

    @Override
    public boolean equals(Object o) {
        // Requires this instance's code to be set, as the factories do; the id field plays no part
        // in equality.
        return o instanceof ChinaPayChannel && ((ChinaPayChannel) o).payChannel.equals(payChannel);
    }
}
