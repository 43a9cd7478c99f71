/*
 * Carries an order id fixed at construction and a url that stays null until assigned.
 */
package com.zalveren.reader.model.china_pay;

public class AliPayParams {

    public int aic_order_id;
    public String url;

    public AliPayParams(int aicOrderId) {
        aic_order_id = aicOrderId;
    }
}
