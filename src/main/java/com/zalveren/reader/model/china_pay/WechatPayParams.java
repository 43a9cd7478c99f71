/*
 * Plain holder for the payment call's fields. The JSON key package is a Java keyword, so
 * @SerializedName maps it onto packageValue.
 */
package com.zalveren.reader.model.china_pay;

import com.google.gson.annotations.SerializedName;

/**
 * Read by Gson from an order's payment_data; aic_order_id is set afterwards from the order's id.
 */
public class WechatPayParams {

    public int aic_order_id;
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    @SerializedName("package")
    public String packageValue;
    public String sign;
}
