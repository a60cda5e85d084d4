/*
 * A vertical linear layout manager whose content cannot be scrolled vertically by the user.
 */
package xxx.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Home4Huawei专用的线性布局管理器，禁止垂直滚动
 */
class Home4HuaweiNonVerticalLayoutManager(activity: FragmentActivity?) :
    LinearLayoutManager(activity) {
    
    /**
     * When this returns false, RecyclerView ignores vertical drag and fling gestures.
     */
    override fun canScrollVertically(): Boolean {
        return false  // 禁止垂直滚动
    }
}
