/*
 * Drives the app's screens under Robolectric and checks what they show. Most tests fill the
 * FastSave store first, the favorites through HelperPref and the data store under d_store. They
 * then start MainActivity through AppStart.start so its views are laid out, and read the item
 * texts with AppStart.texts. The first test starts from SplashActivity instead, so its categories
 * come from assets/data.json. After a delete click or a broadcast, the grid is read only after
 * idle() has run the main looper's queued work.
 */
package brinetix.tornado.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brinetix.tornado.style.Utils.HelperPref;
import brinetix.tornado.style.activity.MainActivity;
import brinetix.tornado.style.activity.SplashActivity;
import brinetix.tornado.style.model.Wallpaper;

/**
 * The app's screens, started as the launcher starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherOpensMainActivityWithTheCategoriesOfDataJson() throws Exception {
        // setup() runs create through resume, so SplashActivity has already saved data.json and
        // asked to start MainActivity. Robolectric records that intent rather than launching it,
        // which is why the next line reads it back.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = (MainActivity) AppStart.start(next);
        // Both included screens use the id wallpaperList, so the lookup starts from the categories
        // container. A plain main.findViewById could return the favorites grid.
        RecyclerView grid = main.findViewById(R.id.categories).findViewById(R.id.wallpaperList);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Nature Cities Space Abstract", texts(grid));
        assertEquals(View.GONE, main.findViewById(R.id.no_wallpaper).getVisibility());
    }

    @Test
    public void emptyScreensShowTheirTextsAndTheFabRestartsTheScreen() throws Exception {
        // An empty categories array gives an adapter with zero items, which is the case where
        // no_wallpaper turns visible.
        MainActivity main = startMain("{\"categories\":[]}");
        TextView noFavorite = main.findViewById(R.id.favorites).findViewById(R.id.no_favorite);
        assertEquals(View.VISIBLE, noFavorite.getVisibility());
        assertEquals("No favorites yet", noFavorite.getText().toString());
        RecyclerView grid = main.findViewById(R.id.categories).findViewById(R.id.wallpaperList);
        assertEquals(0, grid.getAdapter().getItemCount());
        TextView empty = main.findViewById(R.id.no_wallpaper);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No Categories", empty.getText().toString());

        // The fab is expected to finish this MainActivity and start a new one, so the screen
        // reloads from the store.
        main.findViewById(R.id.fab).performClick();
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favoritesShowDeleteAndReloadOnBroadcast() throws Exception {
        // HelperPref needs a started FastSave, and getInstance throws until init has run.
        // startMain calls init again, but the new instance opens the same fast_save preferences,
        // so these two favorites survive.
        FastSave.init(RuntimeEnvironment.getApplication());
        HelperPref.addFavs(wallpaper(1, "a.jpg"));
        HelperPref.addFavs(wallpaper(2, "b.gif"));
        MainActivity main = startMain("{\"categories\":[]}");
        View favorites = main.findViewById(R.id.favorites);
        RecyclerView grid = favorites.findViewById(R.id.wallpaperList);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("a.jpg Delete b.gif Delete", texts(grid));
        assertEquals(View.GONE, favorites.findViewById(R.id.no_favorite).getVisibility());

        // The delete goes through the adapter's listener. Afterwards the store keeps only
        // wallpaper 2, and the grid shows it once the looper is idle.
        grid.getChildAt(0).findViewById(R.id.delete).performClick();
        idle();
        assertEquals("b.gif Delete", texts(grid));
        assertEquals(1, HelperPref.getListFavorites().size());
        assertEquals(2, HelperPref.getListFavorites().get(0).wallId);

        HelperPref.addFavs(wallpaper(3, "c.mp4"));
        // A local broadcast with action KEY makes the attached fragment reread the store, so
        // wallpaper 3, written directly, appears.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("KEY"));
        idle();
        assertEquals("b.gif Delete c.mp4 Delete", texts(grid));

        // A removed fragment no longer rebuilds its grid on a broadcast.
        main.getSupportFragmentManager().beginTransaction()
                .remove(main.getSupportFragmentManager().findFragmentById(R.id.favorites)).commitNow();
        HelperPref.addFavs(wallpaper(4, "d.png"));
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("KEY"));
        idle();
        // The grid keeps its two items although the store now holds three favorites.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    static Wallpaper wallpaper(int wallId, String wallURL) {
        Wallpaper wallpaper = new Wallpaper();
        wallpaper.wallId = wallId;
        wallpaper.wallURL = wallURL;
        return wallpaper;
    }

    /**
     * Starts MainActivity directly and skips SplashActivity, which would overwrite d_store with
     * data.json.
     */
    private static MainActivity startMain(String dataStore) throws Exception {
        FastSave.init(RuntimeEnvironment.getApplication());
        FastSave.getInstance().saveString("d_store", dataStore);
        return (MainActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the grid's shown items, in order, joined by spaces. */
    private static String texts(View view) {
        return String.join(" ", AppStart.texts(view));
    }
}
