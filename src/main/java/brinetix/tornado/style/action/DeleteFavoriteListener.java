package brinetix.tornado.style.action;

import brinetix.tornado.style.model.Wallpaper;

/**
 * Told when the delete control of a favorite is pressed.
 */
public interface DeleteFavoriteListener {
    void onDeleted(Wallpaper wallpaper);
}
