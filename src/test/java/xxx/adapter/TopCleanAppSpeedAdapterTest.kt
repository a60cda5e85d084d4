/*
 * Binds three beans with states 0, 1 and 2 into a real RecyclerView and checks that each row's
 * status icon, loading view and line background follow its state. It then sets the check flag and
 * confirms that handing the list back to the adapter redraws the status icon.
 */
package xxx.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.clearmaster.R
import com.dalrevex.clearmaster.databinding.ItemRecycleTopCleanAppSpeedBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import xxx.data.CommonCleanBean

@RunWith(RobolectricTestRunner::class)
class TopCleanAppSpeedAdapterTest {

    @Test
    fun rowsFollowStateAndCheck() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity)
        val adapter = TopCleanAppSpeedAdapter()
        rv.adapter = adapter
        activity.setContentView(rv)
        // The titles are "任务0".."任务2", and curState equals the index, so row i has state i.
        val beans = (0..2).map { CommonCleanBean("任务$it").apply { curState = it } }
        adapter.list = beans
        // Measuring and laying out by hand at an exact 800 by 800 gives room for all three rows,
        // so each one has a bound holder.
        val exact = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        fun layout() = rv.run { measure(exact, exact); layout(0, 0, 800, 800) }
        layout()

        fun row(i: Int) = ItemRecycleTopCleanAppSpeedBinding.bind(rv.findViewHolderForAdapterPosition(i)!!.itemView)
        assertEquals(listOf("任务0", "任务1", "任务2"), (0..2).map { row(it).tvTitle.text.toString() })
        // Only state 2 shows the status icon, and only state 1 shows the loading view.
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE), (0..2).map { row(it).ivStatus.visibility })
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), (0..2).map { row(it).viewLoading.visibility })
        assertNull(row(1).viewLine.background)
        // Drawables are compared by constantState because each getDrawable call returns a new
        // object.
        assertEquals(activity.getDrawable(R.drawable.dotted_line_fec431_view)!!.constantState, row(2).viewLine.background.constantState)

        // Clearing the icon first means the next assertion passes only if the rebind sets the icon
        // again.
        row(0).ivStatus.setImageDrawable(null)
        beans[0].isCheck = true
        // The same list is assigned again, and the following layout pass picks up the changed
        // check flag.
        adapter.list = beans
        layout()
        assertEquals(activity.getDrawable(R.drawable.ic_claear_wechat_state_end)!!.constantState, row(0).ivStatus.drawable.constantState)
    }
}
