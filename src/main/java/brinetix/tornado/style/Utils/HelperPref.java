/*
 * Persists favorite wallpapers and two wallpaper-name strings. Favorites are kept as one JSON
 * array under the FastSave key "list_favs". addFavs and removeFavs each read the whole list,
 * change it and write all of it back through saveFavs. The plain wallpaper name also goes through
 * FastSave, while the video name uses the default SharedPreferences.
 */
package brinetix.tornado.style.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import brinetix.tornado.style.model.Wallpaper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HelperPref {

    private static String MY_PREF_KEY_WN = "myapplication-name";
    private static String MY_PREF_KEY_WN_VIDEO = "myapplication-name-video";

    /**
     * Returns null when nothing is stored, so callers must handle that case; otherwise Gson builds
     * a new ArrayList.
     */
    public static List<Wallpaper> getListFavorites() {
        String json = FastSave.getInstance().getString("list_favs",null);
        if (json != null) {
            Type type = new TypeToken<ArrayList<Wallpaper>>() {}.getType();
            return new Gson().fromJson(json, type);
        }else{
            return null;
        }
    }

    /**
     * Appends without checking for an entry with the same wallId, so adding the same wallpaper
     * twice stores two copies.
     */
    public static void addFavs(Wallpaper wallpaper) {
        List<Wallpaper> listFavs = getListFavorites();
        if (listFavs == null)
            listFavs = new ArrayList<>();
        listFavs.add(wallpaper);
        saveFavs(listFavs);
    }

    /**
     * Only the first entry whose wallId matches is removed, and storage is written only when a
     * match is found.
     */
    public static void removeFavs(Wallpaper wallpaper) {
        List<Wallpaper> listFavs = getListFavorites();
        Wallpaper wps = null;
        for (Wallpaper wp : listFavs) {
            if(wp.wallId == wallpaper.wallId) {
                wps = wp;
                break;
            }
        }
        if (wps != null) {
            listFavs.remove(wps);
            saveFavs(listFavs);
        }
    }

    public static void saveFavs(List<Wallpaper> listFavs) {
        // The list is copied into a LinkedList and serialized as List<Wallpaper>. This gives a
        // plain JSON array, which getListFavorites reads back as an ArrayList.
        Type type = new TypeToken<List<Wallpaper>>() {}.getType();
        List<Wallpaper> myList = new LinkedList<>();
        myList.addAll(listFavs);
        String json = new Gson().toJson(myList, type);
        FastSave.getInstance().saveString("list_favs",json);
    }

    public static void setWallpaperName(Context context, String wallpaperName) {
        FastSave.getInstance().saveString(MY_PREF_KEY_WN,wallpaperName);
    }

    public static String getWallpaperName(Context context) {
        return FastSave.getInstance().getString(MY_PREF_KEY_WN,null);
    }


    public static String getWallpaperVideoName(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(MY_PREF_KEY_WN_VIDEO, null);
    }

    public static void setWallpaperVideoName(Context context, String wallpaperName) {
        SharedPreferences.Editor prefsEditor=  PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefsEditor.putString(MY_PREF_KEY_WN_VIDEO, wallpaperName);
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        prefsEditor.commit();
    }

}
