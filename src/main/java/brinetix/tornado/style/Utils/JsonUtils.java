/*
 * Loads a JSON document as text, either over HTTP or from the app's assets, and checks whether a
 * network is connected. getJSONString picks the source from the path prefix and returns null on
 * any failure instead of throwing.
 */
package brinetix.tornado.style.Utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class JsonUtils {

    public static String getJSONString(Context context, String path) {
        String results = null;
        try {
            // Any path that begins with "http", which includes "https", is fetched from the
            // network; every other path is treated as an asset name.
            if (path.startsWith("http")) {
                URL url = new URL(path);
                HttpURLConnection urlConnection = null;
                try {
                    Log.d("YVW", "Get JSON String OpenConnection");
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setConnectTimeout(15000);
                    urlConnection.setReadTimeout(15000);
                    // Only a 200 response yields text; any other status leaves results null.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = urlConnection.getInputStream();
                        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                        int nRead;
                        while ((nRead = in.read()) != -1) {
                            byteBuffer.write(nRead);
                        }

                        byte[] result = byteBuffer.toByteArray();
                        // Decoded with the platform default charset, while the asset branch names
                        // UTF-8 explicitly.
                        results = new String(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            } else {
                try (InputStream is = context.getAssets().open(path)) {
                    int size = is.available();
                    // The buffer is sized from available() and filled by a single read call.
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    results = new String(buffer, "UTF-8");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) return false;
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (info == null) return false;
        // Returns true as soon as any network reports CONNECTED; a missing service or a missing
        // info array gives false.
        for (int i = 0; i < info.length; i++) {
            if (info[i].getState() == NetworkInfo.State.CONNECTED)
                return true;
        }
        return false;
    }
}
