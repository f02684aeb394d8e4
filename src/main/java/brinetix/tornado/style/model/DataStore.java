package brinetix.tornado.style.model;

import java.util.List;

/**
 * The data store JSON saved under "d_store".
 */
public class DataStore {
    public List<Category> categories;
}
