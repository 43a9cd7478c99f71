/*
 * Integer carrier codes stored in mCarrier and switched on by TelecomIntroView.
 */
package com.zalveren.reader.ui.telecom;

public class TelecomDataType {
    public static final int TSTAR = 0;
    public static final int GT = 1;
}
