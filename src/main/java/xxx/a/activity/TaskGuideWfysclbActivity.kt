/*
 * Lists the guide tasks held in the inherited mList in a RecyclerView and points a hand guide at
 * the first task that has not been run yet. onCreate builds the views and adapter, then wires the
 * listeners. onResume recomputes each item's used and hand-guide flags, shows the pending count
 * and redraws the list. Tapping an item opens its clickUrl, with an extra notice_type parameter,
 * through PageJumpUtils, and the page closes itself once no task is left pending.
 */
package xxx.a.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrevex.clearmaster.R
import com.yy.common.utils.LogUtil

import callback.AdCardHost

import xxx.adapter.TaskGuideWfysclbAdapter
import xxx.utils.ClearProjectDataUtils
import xxx.utils.PageJumpUtils
import xxx.utils.YSPUtils

class TaskGuideWfysclbActivity : BaseTaskGuideActivity(), AdCardHost {

    private var recyclerView: RecyclerView? = null
    private var backView: ImageView? = null
    private var taskNumberView: TextView? = null
    private var adapter: TaskGuideWfysclbAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_wfysclb_guide_layout)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        // initViews must run before initListener because the item listener is attached to the
        // adapter created there; in the other order adapter is still null and the ?. call silently
        // skips the listener.
        initViews()
        initListener()


    }

    private fun initListener() {
        adapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            LogUtil.d("Halvard", "class = TaskGuideActivity,method = onItemClick "+adapter?.data?.get(position)?.title)
            var clickUrl = adapter?.data?.get(position)?.clickUrl
            // The suffix starts with &, so it becomes one more query parameter after whatever the
            // item's URL already holds.
            clickUrl += "&notice_type=bootstrap"
            LogUtil.d("任务引导 ","adapter click clickUrl："+clickUrl)
            if(ClearProjectDataUtils.getInstance().matchesType(clickUrl ,"quick_clean") ){
                PageJumpUtils.jump(this@TaskGuideWfysclbActivity,clickUrl)
            }else{
                PageJumpUtils.jump(this@TaskGuideWfysclbActivity,clickUrl)
            }
        }
        backView?.setOnClickListener {
            buttonBack()
        }
    }

    private fun initViews() {
        recyclerView = findViewById(R.id.recycler_view)
        taskNumberView = findViewById(R.id.tv_task_number)
        backView = findViewById(R.id.img_back)

        recyclerView?.layoutManager = LinearLayoutManager(this)
        taskNumberView?.setTextColor(Color.parseColor("#FFFFEA7C"))
        adapter = TaskGuideWfysclbAdapter(mList, this)
        adapter?.bindToRecyclerView(recyclerView)
        recyclerView?.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This runs every time the page comes back to the front, so tasks finished on a page opened
     * from this list show as done when the user returns.
     */
    override fun onResume() {

        super.onResume()
        try {
            updateGuideList()
        } catch (t: Throwable) {
        }
    }
    // 检查并更新引导列表
    private fun updateGuideList() {
        // 确保数据集非空后再操作
        if (!CollectionUtils.isNotEmpty(mList)) return

        // 更新任务状态
        var firstGuideFound = false
        // Example: run states [true, false, false] give hasUsed [true, false, false], only the
        // second item gets the hand guide, and the counter reads 2项.
        for (guide in mList) {
            val isRun = YSPUtils.hasRun(guide.cleanType)
            LogUtil.e("Halvard", "cleanType = ${guide.cleanType}, run = $isRun")

            guide.isHasUsed = isRun
            // firstGuideFound limits the hand guide to at most one item, the earliest pending one
            // in list order; every other item has the flag cleared.
            if (!isRun && !firstGuideFound) {
                guide.showHandGuide = true
                firstGuideFound = true
            } else {
                guide.showHandGuide = false
            }
        }
        // 统计未完成的任务
        val incompleteTasks = mList.filter{!it.isHasUsed}

        // 更新任务数量显示
        taskNumberView?.text = "${incompleteTasks.size}项"

        // 通知适配器刷新
        adapter?.notifyDataSetChanged()

        // 如果所有任务已完成，关闭页面
        if (incompleteTasks.isEmpty()) {
            finish()
        }
    }
}
