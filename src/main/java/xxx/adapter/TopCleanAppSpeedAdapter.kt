package xxx.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.viewbinding.ViewBindingCache
import com.dalrevex.clearmaster.R
import com.dalrevex.clearmaster.databinding.ItemRecycleTopCleanAppSpeedBinding
import xxx.base.InitApp
import xxx.data.CommonCleanBean

class TopCleanAppSpeedAdapter : RecyclerView.Adapter<TopCleanAppSpeedAdapter.ClearHolder>() {
    /**
     * Adapter-owned backing store; the setter copies items into it, so later changes to a caller's
     * list do not reach the adapter until it is assigned again.
     */
    private val mList: MutableList<CommonCleanBean> = ArrayList()

    // Reading returns a copy of the items; writing replaces them and refreshes the list.
    var list: List<CommonCleanBean>?
        get() = mList.toMutableList()
        set(value) {
            mList.clear()
            // The assigned value must be non-null, because the force-unwrap throws on null.
            mList.addAll(value!!)
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ClearHolder, position: Int) {
        val bean = mList[position]
        holder.bindBean(bean)
    }

    override fun getItemCount() = mList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClearHolder {
        return ClearHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recycle_top_clean_app_speed, parent, false)
        )
    }

    inner class ClearHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindBean(bean: CommonCleanBean) {
            // When no binding is returned, the safe call skips the whole bind and the row keeps
            // its previous content.
            ViewBindingCache.getBinding(itemView, ItemRecycleTopCleanAppSpeedBinding::class.java)?.apply {
                if (bean.isCheck()) {
                    ivStatus?.setImageResource(R.drawable.ic_claear_wechat_state_end)
                }
                tvTitle?.text = bean.title
                // Cleared first on each bind so a recycled row shows the dotted line only while
                // its item is in state 2.
                viewLine?.background = null
                // States 0, 1 and 2 switch between hidden, loading and done; any other curState
                // leaves both views' visibility as the recycled row had it.
                when (bean.curState) {
                    0 -> {
                        // INVISIBLE rather than GONE keeps the views' space, so the row's layout
                        // does not shift between states.
                        ivStatus?.visibility = View.INVISIBLE
                        viewLoading?.visibility = View.INVISIBLE
                    }
                    1 -> {
                        ivStatus?.visibility = View.INVISIBLE
                        viewLoading?.visibility = View.VISIBLE
                    }
                    2 -> {
                        ivStatus?.visibility = View.VISIBLE
                        viewLoading?.visibility = View.INVISIBLE
                        viewLine?.background = InitApp.getAppContext().getDrawable(R.drawable.dotted_line_fec431_view)
                    }
                }
            }
        }
    }

}
