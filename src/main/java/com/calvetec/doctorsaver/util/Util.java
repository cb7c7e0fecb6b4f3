/*
 * Groups small shared helpers: an application font loaded once and kept in a static cache, a
 * string wrapped in a typeface span that covers all of it, and a system-setting write that runs
 * only when the app may change system settings and otherwise shows a toast.
 */
package com.calvetec.doctorsaver.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.SpannableString;
import android.widget.Toast;

import com.calvetec.doctorsaver.R;

public class Util {

    private static final String FONT_NAME = "Ubuntu-L";


    private static Typeface tf;

    /**
     * The first call loads the font from assets and caches it, and later calls return that same
     * instance whatever context they pass.
     */
    public static Typeface getApplicationFont(Context context)  {
        if (tf == null) {
            tf = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", FONT_NAME));
        }
        return tf;
    }

    public static SpannableString getSpannableString (Context context, String message)  {
        SpannableString s = new SpannableString(message);
        s.setSpan(new TypefaceSpan(context, FONT_NAME), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }


    public static void writeSettings(Context context, String name,int value){
        boolean permission;
        // From API 23 the grant is checked with Settings.System.canWrite, and older releases check
        // the manifest permission instead.
        if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = Settings.System.canWrite(context);
        }else {
            permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED;
        }
        if(permission){
            Settings.System.putInt(context.getContentResolver(), name, value);
        }else {
            Toast.makeText(context, R.string.missing_permission,Toast.LENGTH_LONG).show();
        }
    }
}
