/*
 * Declares two no-argument callbacks, named for before and after an action.
 */
package brinetix.tornado.style.Utils;

public interface ActionClickWallpaper {
    void doActionBefore();
    void doActionAfter();
}
