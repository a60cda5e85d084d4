/*
 * Base guide activity whose guide list is built from HomeGuideConfigProvider on first access;
 * buttonBack just finishes the activity.
 */
package xxx.a.activity

import androidx.appcompat.app.AppCompatActivity
import xxx.data.NetworkGuideConfigsBean
import xxx.fragment.HomeGuideConfigProvider

abstract class BaseTaskGuideActivity : AppCompatActivity() {
    protected val mList: MutableList<NetworkGuideConfigsBean.Guide> by lazy { HomeGuideConfigProvider().guides }

    fun buttonBack() {
        finish()
    }
}
