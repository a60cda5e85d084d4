/*
 * Base activity that builds its view binding by reflection and, after finishing, opens any
 * non-empty "finishDeepLink" extra through PageJumpUtils.
 */
package xxx.a.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import xxx.utils.PageJumpUtils
import java.lang.reflect.ParameterizedType

abstract class BaseFinishIntentActivity<VB : ViewBinding> : AppCompatActivity() {
    protected var binding: VB? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads VB from the type argument of the direct superclass, so a subclass must extend this
        // class directly with a concrete binding class. That class's static
        // inflate(LayoutInflater) is then called with a null receiver.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding!!.root)
    }

    override fun finish() {
        super.finish()
        val finishDeepLink = intent.getStringExtra("finishDeepLink")
        if (!finishDeepLink.isNullOrEmpty()) {
            PageJumpUtils.jump(this, finishDeepLink)
        }
    }
}
