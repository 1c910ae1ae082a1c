/*
 * Static helpers used from the UI layer: a file copy over NIO channels, a lookup of a media
 * content Uri's file path, runtime storage permission requests, and the age of an installed
 * package. The install age comes from getInstallTime, which prefers the package's first install
 * time read by reflection and falls back to the modified time of its APK file when that lookup
 * yields null.
 */
package com.fennorex.fans2play.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.channels.FileChannel;
import java.util.Calendar;
import java.util.Date;

public class UiUtils {

    /**
     * Request codes handed to requestPermissions and returned to the Activity's permission result
     * callback.
     */
    static int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE;
    static int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE;

    /**
     * Copies src into dst in one transferFrom call of src's full size; a missing src is a silent
     * no-op, and an existing dst is overwritten because FileOutputStream truncates it.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (!src.exists()) {
            return;
        }

        FileChannel inChannel = new FileInputStream(src).getChannel();
        FileChannel outChannel = new FileOutputStream(dst).getChannel();
        if (outChannel != null && inChannel != null)
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        if (inChannel != null)
            inChannel.close();
        if (outChannel != null)
            outChannel.close();
    }

    /**
     * Returns the media DATA column of the first row. Returns null when the query has no rows or
     * no cursor.
     */
    public static String getRealPathFromURI(Uri contentUri, Context context) {

        String[] proj = {MediaStore.Images.Media.DATA};

        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) return null;
        String path;
        // Only the first row is read; a row without a DATA column makes getColumnIndexOrThrow
        // throw.
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        } else {
            path = null;
        }
        // Closed on both branches so the cursor is released whether or not a row was found.
        cursor.close();
        return path;
    }

    /**
     * Does nothing once the permission is granted. If the system says a rationale should be shown,
     * the request waits for the dialog's OK button; otherwise it is made at once. The outcome
     * reaches the Activity's onRequestPermissionsResult.
     */
    public static void requestWriteExternalStoragePermission(final Activity context) {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Need permission to write storage");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(context,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                    }
                });
                builder.create().show();
            } else {
                ActivityCompat.requestPermissions(context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Same flow as the write request, for READ_EXTERNAL_STORAGE with its own request code.
     */
    public static void requestReadExternalStoragePermission(final Activity context) {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Need permission to read storage");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(context,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                    }
                });
                builder.create().show();
            } else {
                ActivityCompat.requestPermissions(context,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Returns whole hours since install: the millisecond difference is divided as a long, so
     * 5,400,000 ms gives 1, not 1.5, before widening to float. Math.abs keeps the result positive
     * if the install time lies ahead of the clock.
     */
    public static float getTimeFromInstall(PackageManager pm, String pkg) {
        Date current = Calendar.getInstance().getTime();
        Date install = getInstallTime(pm, pkg);
        return Math.abs(current.getTime() - install.getTime()) / (3600L * 1000L);
    }

    public static Date getInstallTime(PackageManager packageManager, String pkg) {
        // Both lookups run before firstNonNull picks, so the APK file is checked even when the
        // package manager time is found.
        return firstNonNull(installTimeFromPackageManager(packageManager, pkg), apkUpdateTime(packageManager, pkg));
    }

    private static Date apkUpdateTime(PackageManager pm, String pkg) {
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(pkg, 0);
            File file = new File(appInfo.sourceDir);
            // Null when the package is unknown or its source file is gone, which lets firstNonNull
            // return null.
            return file.exists() ? new Date(file.lastModified()) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static Date installTimeFromPackageManager(PackageManager packageManager, String pkg) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
            // firstInstallTime is read by name through reflection; any lookup or access failure
            // below returns null so the APK time is used instead.
            Field field = PackageInfo.class.getField("firstInstallTime");
            long timestamp = field.getLong(packageInfo);
            return new Date(timestamp);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Returns the first argument that isn't null, in argument order, or null when all are null or
     * none are given.
     */
    private static Date firstNonNull(Date... dates) {
        for (Date date : dates) {
            if (date != null) {
                return date;
            }
        }
        return null;
    }
}
