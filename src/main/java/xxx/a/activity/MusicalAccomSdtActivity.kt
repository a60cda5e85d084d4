/*
 * Lists a fixed first row followed by the files MusicFileUtils finds under "music". A tap saves
 * the choice in SPUtils and posts a MusicEvent on the default EventBus.
 */
package xxx.a.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.yy.common.utils.MusicFileUtils
import org.greenrobot.eventbus.EventBus
import xxx.event.MusicEvent

class MusicalAccomSdtActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val items = listOf("关闭音乐") + MusicFileUtils.getFiles(this, "music")
        setContentView(ListView(this).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
            // Subtracting one maps the fixed first row to -1, meaning no music; row 3 becomes file
            // index 2.
            setOnItemClickListener { _, _, position, _ -> choose(position - 1) }
        })
    }

    private fun choose(index: Int) {
        SPUtils.getInstance().put("flashlight_background_music", index >= 0)
        // Turning music off leaves the last stored index in place, because only a file choice
        // writes it.
        if (index >= 0) SPUtils.getInstance().put("flashlight_background_music_index", index)
        EventBus.getDefault().post(MusicEvent(index >= 0, index))
    }
}
