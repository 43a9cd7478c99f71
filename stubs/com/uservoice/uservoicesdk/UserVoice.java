// Stand-in for UserVoice: the support desk is not rebuilt here, so init and launch do nothing.
package com.uservoice.uservoicesdk;

import android.content.Context;

public class UserVoice {

    public static void init(Config config, Context context) {
    }

    public static void launchUserVoice(Context context) {
    }
}
