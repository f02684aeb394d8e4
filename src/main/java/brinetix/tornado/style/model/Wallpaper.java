package brinetix.tornado.style.model;

/**
 * One wallpaper, as Gson maps it from the favorites JSON.
 */
public class Wallpaper {
    public int wallId;
    public String wallURL;
}
