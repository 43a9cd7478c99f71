/*
 * Splits the sharing sheet into a View that receives the ranked share targets or a failure, and an
 * ActionListener that queries and ranks them.
 */
package com.zalveren.reader.ui.bottomsheet.sharing_sheet;

import android.app.Activity;
import android.content.pm.ResolveInfo;

import java.util.List;

public interface SharingSheetContract {
    interface View {
        void onQuerySuccess(List<ResolveInfo> resolveInfoList);

        void onQueryFail();
    }

    interface ActionListener {
        void queryIntentActivities(Activity activity);

        Integer getResolveInfoPriority(ResolveInfo resolveInfo);
    }
}
