/*
 * Process-wide map, backed by a ConcurrentHashMap, from a kind name to a list of AllCacheBean.
 */
package xxx.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataMemoryCache {
    private static final DataMemoryCache INSTANCE = new DataMemoryCache();
    private final Map<String, List<AllCacheBean>> data = new ConcurrentHashMap<>();

    public static DataMemoryCache get() {
        return INSTANCE;
    }

    public void put(String kind, List<AllCacheBean> list) {
        data.put(kind, list);
    }

    /**
     * An unknown kind gets a new empty list that is never stored, so adding to it leaves the cache
     * unchanged.
     */
    public List<AllCacheBean> getList(String kind) {
        List<AllCacheBean> list = data.get(kind);
        return list == null ? new ArrayList<>() : list;
    }
}
