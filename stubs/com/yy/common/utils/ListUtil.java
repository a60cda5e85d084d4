// Stand-in for the maker's common library (com.yy.common.utils): list checks.
package com.yy.common.utils;

import java.util.Collection;

public final class ListUtil {
    private ListUtil() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
