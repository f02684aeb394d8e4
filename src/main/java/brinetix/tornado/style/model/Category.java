package brinetix.tornado.style.model;

/**
 * One category of the data store.
 */
public class Category {
    public String name;
}
