/*
 * A plain holder for an order's numeric id and its status string.
 */
package com.zalveren.reader.model.china_pay;

public class AICOrder {

    public int id;
    public String status;
}
