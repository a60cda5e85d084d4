/*
 * Immutable pair of a path and a size, both set once in the constructor. It is serializable
 * through BaseBean.
 */
package xxx.data;

public class AllCacheBean extends BaseBean {
    private final String path;
    private final long size;

    public AllCacheBean(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
