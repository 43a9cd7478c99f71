/*
 * Declares no members, so all behaviour comes from com.zalveren.reader.wxapi.WXEntryActivity.
 */
package com.zalveren.reader.life.wxapi;

public class WXEntryActivity extends com.zalveren.reader.wxapi.WXEntryActivity {
    //继承即可，使用原先的逻辑
}
