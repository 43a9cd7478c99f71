/*
 * Shows error feedback from any thread by posting the UI work to the activity's UI thread. The
 * feedback is a plain toast, a custom toast, or for some HTTP codes a modal dialog that logs out
 * or closes the activity when dismissed. The static currToast and currDialog are shared by all
 * activities, so a new toast replaces the old one and only one dialog is tracked at a time. A null
 * activity makes every call do nothing.
 */
package com.zalveren.reader.tools;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;

public class ErrorMessageHandler {

  private static Toast currToast = null;
  private static AlertDialog currDialog = null;
  private static final String TAG = ErrorMessageHandler.class.getSimpleName();

  public static void showInternetError(@Nullable final Activity context) {
    showToast(context, R.string.internet_error);
  }

  public static void showError(@Nullable final Activity context) {
    showToast(context, R.string.kono_error);
  }

  /**
   * A 401 always gets the logout dialog. A 404 or 451 gets a dialog that finishes the activity,
   * except on MainActivity, where it falls back to the generic error toast like any other code.
   */
  public static void showErrorByCode(@Nullable final Activity context, int code) {
    if (code == 401) {
      showDialog(context, R.string.login_status_expired, true);
    } else if (code == 404 && !(context instanceof MainActivity)) {
      showDialog(context, R.string.magazine_no_available, false);
    } else if (code == 451 && !(context instanceof MainActivity)) {
      showDialog(context, R.string.region_error, false);
    } else {
      showError(context);
    }
  }

  public static synchronized void showToast(final Activity context, @StringRes int msg) {
    if (context == null) {
      return;
    }
    showToast(context, context.getString(msg));
  }

  public static synchronized void showToast(final Activity context, final String msg) {
    if (context == null) {
      return;
    }
    // The cancel and the replacement both run on the UI thread, so the previous toast is cancelled
    // before the new one shows and only the latest message stays on screen.
    context.runOnUiThread(() -> {
      if (currToast != null) {
        currToast.cancel();
      }
      currToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
      currToast.show();
    });
  }

  public static synchronized void showCustomToast(
      final Activity context, View view, int gravity, int xOffset, int yOffset) {
    if (context == null) {
      return;
    }
    context.runOnUiThread(() -> {
      if (currToast != null) {
        currToast.cancel();
      }
      currToast = new Toast(context);
      currToast.setView(view);
      currToast.setGravity(gravity, xOffset, yOffset);
      currToast.setDuration(Toast.LENGTH_LONG);
      currToast.show();
    });
  }

  private static synchronized void showDialog(
      @Nullable final Activity context, @StringRes int msg, boolean logout) {
    // While a tracked dialog is showing, later requests are dropped, so a burst of errors produces
    // one dialog.
    if (context == null || (currDialog != null && currDialog.isShowing())) {
      return;
    }
    context.runOnUiThread(() -> {
      currDialog =
          new AlertDialog.Builder(context)
              .setTitle(R.string.kono_error)
              .setMessage(msg)
              .setPositiveButton(R.string.ok, (dialog, which) -> { })
              .setOnDismissListener(dialog -> {
                // Clearing the field lets the next error open a dialog. For a logout dialog the
                // context must be a BaseActivity, because it is cast here.
                currDialog = null;
                if (logout) {
                  ((BaseActivity) context).logout();
                } else {
                  context.finish();
                }
              })
              .create();
      currDialog.setCanceledOnTouchOutside(false);
      currDialog.show();
    });
  }
}
