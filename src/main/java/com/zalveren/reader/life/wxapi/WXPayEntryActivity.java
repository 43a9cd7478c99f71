/*
 * Another member-less subclass of com.zalveren.reader.wxapi.WXEntryActivity, not of this package's
 * same-named class.
 */
package com.zalveren.reader.life.wxapi;

public class WXPayEntryActivity extends com.zalveren.reader.wxapi.WXEntryActivity {
    //继承即可，使用原先的逻辑
}
