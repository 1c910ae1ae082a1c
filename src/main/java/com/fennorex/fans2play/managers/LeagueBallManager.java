/*
 * Keeps a locally stored copy of each league's ball image and hands it back as Base64.
 * cacheBallTexture reads the tournament's ball URL and starts a background DownloadImage task.
 * When that task finishes, it writes the bitmap as a PNG into app-private storage under the local
 * file name and saves the LeagueBallData record through DatabaseHelper. getLeagueBallBase64 later
 * reads that file back, or falls back to the Base64 stored in the record.
 */
package com.fennorex.fans2play.managers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.URLUtil;

import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.LeagueBallData;
import com.fennorex.fans2play.model.Tournament;
import com.fennorex.fans2play.tools.Base64;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

public class LeagueBallManager {

    DatabaseHelper databaseHelper;
    Context context;
    DownloadImage downloadImage;

    public LeagueBallManager(Context context){
        this.context = context;
        databaseHelper = DatabaseHelper.getDatabaseHelper(context);


    }

    /**
     * Expects a tournament to exist for league_id, since getBallUrl is called on it with no null
     * check; a missing ball record is created with the league id so the download has a record to
     * save.
     */
    void cacheBallTexture(long league_id) {

        Tournament tournament = databaseHelper.getTournament(league_id);
        LeagueBallData leagueBallData = databaseHelper.getLeagueBallData(league_id);
        if (leagueBallData == null){
            leagueBallData = new LeagueBallData();
            leagueBallData.setId(league_id);
        }
        String tex_url = tournament.getBallUrl();
        // With a null or empty URL nothing is downloaded and nothing is stored.
        if (tex_url != null && tex_url.length() != 0) {
            String local_name = leagueBallData.getBallLocalUrl();
            // The guessed name comes from the last path segment of the URL, so the local file name
            // follows the remote one.
            String api_filename = URLUtil.guessFileName(tex_url, null, null);
            // The download runs when the whole URL and the guessed name differ, ignoring case; the
            // record's local name and URL are set first so the task saves under that name.
            if (!tex_url.equalsIgnoreCase(api_filename)) {
                leagueBallData.setBallLocalUrl(api_filename);
                leagueBallData.setBallUrl(tex_url);
                //download
                new DownloadImage().execute(leagueBallData);
            }
        }

    }

    public LeagueBallData getLeagueBallInfo(long league_id){
        return databaseHelper.getLeagueBallData(league_id);
    }

    /**
     * Inserts or updates by the record's id; DownloadImage calls this only after the file write
     * has been attempted.
     */
    public void updateLeagueBallData(LeagueBallData leagueBallData){
        databaseHelper.createOrUpdateLeagueBallData(leagueBallData);
    }

    /**
     * The image saved under the local file name is encoded; if no local name is stored, the stored
     * Base64 is returned. Null when nothing, or neither a file name nor Base64, is stored.
     */
    public String getLeagueBallBase64(long league_id){
        LeagueBallData leagueBallData = getLeagueBallInfo(league_id);
        if (leagueBallData == null) return null;
        if (leagueBallData.getBallLocalUrl() != null && leagueBallData.getBallLocalUrl().length()!= 0){
            // If the file cannot be read, loadImageBitmap returns null and that null goes to
            // Base64.ToBase64String unchanged.
            Bitmap bitmap = loadImageBitmap(context, leagueBallData.getBallLocalUrl());
            return Base64.ToBase64String(bitmap);
        } else {
            if (leagueBallData.getBallBase64() != null && leagueBallData.getBallBase64().length() != 0){
                return leagueBallData.getBallBase64();
            }
        }

        return null;
    }

    //LOCAL

    public Bitmap loadImageBitmap(Context context, String imageName) {
        Bitmap bitmap = null;
        FileInputStream fiStream;
        // Reads from the app's private files directory by bare name; any failure, including a
        // missing file, is logged and yields null.
        try {
            fiStream = context.openFileInput(imageName);
            bitmap = BitmapFactory.decodeStream(fiStream);
            fiStream.close();
        } catch (Exception e) {
            Log.d("saveImage", "Exception 3, Something went wrong!");
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG, where the quality value has no effect, replacing any file of
     * that name; errors such as a null bitmap are only logged.
     */
    public void saveImageLocal(Context context, Bitmap b, String imageName) {
        FileOutputStream foStream;
        try {
            foStream = context.openFileOutput(imageName, Context.MODE_PRIVATE);
            b.compress(Bitmap.CompressFormat.PNG, 100, foStream);
            foStream.close();
        } catch (Exception e) {
            Log.d("saveImage", "Exception 2, Something went wrong!");
            e.printStackTrace();
        }
    }

    /**
     * Downloads the ball image off the main thread and keeps the record and file name in fields so
     * onPostExecute, on the main thread, can save both; an AsyncTask runs only once, so each
     * download needs a new instance.
     */
    private class DownloadImage extends AsyncTask<LeagueBallData, Void, Bitmap> {
        private String TAG = "DownloadImage";
        private String filename;
        LeagueBallData data;

        private Bitmap downloadImageBitmap(LeagueBallData sUrl) {
            Bitmap bitmap = null;
            try {
                // A null or malformed URL throws here, before data and filename are set, and the
                // null result then stops onPostExecute.
                URL url = new URL(sUrl.getBallUrl());
                data = sUrl;
                // local file name the downloaded image is stored under
                filename = sUrl.getBallLocalUrl();
                InputStream inputStream = url.openStream();   // Download Image from URL
                bitmap = BitmapFactory.decodeStream(inputStream);       // Decode Bitmap
                inputStream.close();

            } catch (Exception e) {
                Log.d(TAG, "Exception 1, Something went wrong!");
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected Bitmap doInBackground(LeagueBallData... strings) {
            return downloadImageBitmap(strings[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A failed download saves neither a file nor a record.
            if (result == null) return;
            // The file is written before the record is updated, so a record is saved only once its
            // image has been written or has failed with a logged error.
            saveImageLocal(context,result, filename);
            updateLeagueBallData(data);

        }
    }
}
