/*
 * Fragment with a fixed layout that shows every fun fact, separated by a blank line.
 */
package xxx.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalrevex.clearmaster.R
import xxx.utils.FunFacts

class WisdomTreeFragment : Fragment(R.layout.fragment_wisdom_tree) {

    companion object {
        @JvmStatic
        fun argKey(): String = "wisdom_tree_in_activity"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_facts).text = FunFacts.getFacts().joinToString("\n\n")
    }
}
