/*
 * Fills each item_task_wfysclb_guide row from a guide entry: the title, a done or to-do label
 * chosen by isHasUsed, and a hand marker shown only when showHandGuide is set.
 */
package xxx.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrevex.clearmaster.R
import xxx.data.NetworkGuideConfigsBean

/**
 * context is used only to resolve the two state strings.
 */
class TaskGuideWfysclbAdapter(data: List<NetworkGuideConfigsBean.Guide>, private val context: Context) :
    BaseQuickAdapter<NetworkGuideConfigsBean.Guide, BaseViewHolder>(R.layout.item_task_wfysclb_guide, data) {

    override fun convert(helper: BaseViewHolder, item: NetworkGuideConfigsBean.Guide) {
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_state, context.getString(if (item.isHasUsed) R.string.task_guide_done else R.string.task_guide_todo))
        helper.getView<View>(R.id.iv_hand).visibility = if (item.showHandGuide) View.VISIBLE else View.GONE
    }
}
