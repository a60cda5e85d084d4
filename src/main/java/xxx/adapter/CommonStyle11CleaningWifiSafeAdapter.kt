/*
 * Shows a list of strings as padded TextViews. Assigning list replaces the data and redraws the
 * rows.
 */
package xxx.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CommonStyle11CleaningWifiSafeAdapter : RecyclerView.Adapter<CommonStyle11CleaningWifiSafeAdapter.Holder>() {
    var list: List<String> = emptyList()
        set(value) {
            field = value
            // The setter swaps in the whole list without comparing it to the old one, so every
            // assignment rebinds all rows.
            notifyDataSetChanged()
        }

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context).apply { setPadding(24, 12, 24, 12) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = list[position]
    }

    override fun getItemCount() = list.size
}
