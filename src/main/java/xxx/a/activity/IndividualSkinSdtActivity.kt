/*
 * Fills the screen with a single TextView holding a fixed label, with no other state or behavior.
 */
package xxx.a.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class IndividualSkinSdtActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "个性皮肤" })
    }
}
