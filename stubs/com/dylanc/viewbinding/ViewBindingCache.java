// Stand-in for the ViewBinding helper library (com.dylanc.viewbinding, not served): binds a
// binding class to an item view once and keeps it on the view as a tag.
package com.dylanc.viewbinding;

import android.view.View;

public final class ViewBindingCache {
    private ViewBindingCache() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBinding(View view, Class<T> clazz) {
        Object binding = view.getTag();
        if (!clazz.isInstance(binding)) {
            try {
                binding = clazz.getMethod("bind", View.class).invoke(null, view);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            view.setTag(binding);
        }
        return (T) binding;
    }
}
