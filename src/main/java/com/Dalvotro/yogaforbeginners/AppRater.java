/*
 * Shows a rating prompt whose positive button sends the user to the app's store listing, built
 * from the running package's name, and whose negative button only dismisses it.
 */
package com.Dalvotro.yogaforbeginners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app on its store page.
 */
public class AppRater {

    public static void showRateDialog(final Context context, SharedPreferences.Editor editor) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNegativeButton(R.string.no_thanks, null)
                .show();
    }
}
