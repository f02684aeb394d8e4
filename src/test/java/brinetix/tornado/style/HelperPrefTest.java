/*
 * Checks HelperPref against the FastSave store under Robolectric: the favorites kept as a JSON
 * list under list_favs, and the two wallpaper names. Robolectric gives each test a fresh
 * application, so every test starts with an empty store. The @Before init gives HelperPref an
 * instance to write to.
 */
package brinetix.tornado.style;

import static brinetix.tornado.style.AppTest.wallpaper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.appizona.yehiahd.fastsave.FastSave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brinetix.tornado.style.Utils.HelperPref;
import brinetix.tornado.style.model.Wallpaper;

import java.util.List;

/**
 * The favorites store and the wallpaper names.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperPrefTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startFastSave() {
        FastSave.init(context);
    }

    @Test
    public void favoritesReadBackInOrderAndRemoveTakesOnlyTheFirstMatch() {
        // With nothing stored, the favorites read back as null rather than as an empty list.
        assertNull(HelperPref.getListFavorites());
        Wallpaper repeated = wallpaper(1, "a.jpg");
        HelperPref.addFavs(repeated);
        // Adding the same wallpaper twice stores it twice, because addFavs keeps duplicates.
        HelperPref.addFavs(repeated);
        HelperPref.addFavs(wallpaper(2, "b.png"));
        assertEquals(3, HelperPref.getListFavorites().size());
        assertEquals("b.png", HelperPref.getListFavorites().get(2).wallURL);

        // Removal matches on wallId alone. A URL of other.jpg still removes the first entry with
        // id 1, which leaves the second copy and wallpaper 2 in order.
        HelperPref.removeFavs(wallpaper(1, "other.jpg"));
        List<Wallpaper> favs = HelperPref.getListFavorites();
        assertEquals(2, favs.size());
        assertEquals("a.jpg", favs.get(0).wallURL);
        assertEquals(2, favs.get(1).wallId);
    }

    @Test
    public void removeFavsWritesNothingWhenNoneMatches() {
        String stored = "[ {\"wallId\": 1, \"wallURL\": \"a.jpg\"} ]";
        FastSave.getInstance().saveString("list_favs", stored);
        // Id 9 matches nothing, and the stored string, spacing included, comes back unchanged, so
        // no rewrite took place.
        HelperPref.removeFavs(wallpaper(9, "a.jpg"));
        assertEquals(stored, FastSave.getInstance().getString("list_favs", null));
    }

    @Test
    public void wallpaperNamesReadBackFromTheirOwnStores() {
        assertNull(HelperPref.getWallpaperName(context));
        assertNull(HelperPref.getWallpaperVideoName(context));
        HelperPref.setWallpaperName(context, "photo.jpg");
        HelperPref.setWallpaperVideoName(context, "clip.mp4");
        assertEquals("photo.jpg", HelperPref.getWallpaperName(context));
        assertEquals("clip.mp4", HelperPref.getWallpaperVideoName(context));
    }
}
