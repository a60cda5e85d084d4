/*
 * Base fragment that inflates a layout by id, binds it by reflection to the subclass's ViewBinding
 * type, and then drives a fixed setup order through abstract hooks. The binding lives only while
 * the view exists.
 */
package xxx.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    val TAG: String = javaClass.simpleName

    var viewBinding: VB? = null

    abstract fun getLayoutId(): Int

    abstract fun loadData(isVisibleToUser: Boolean)

    abstract fun applyStatusBarStyle(from: Int)

    abstract fun initView(view: View)

    abstract fun onError(error: String?)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        // Works only when the runtime class extends BaseFragment directly with a concrete binding
        // type, because the type argument is read from its own generic superclass.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // bind(View) is a static method on each generated binding class, so it is invoked with a
        // null receiver.
        viewBinding = type.getMethod("bind", View::class.java).invoke(null, view) as VB
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in a fixed order: status bar style with 0, then initView, then loadData with true
        // when the fragment is not hidden.
        applyStatusBarStyle(0)
        initView(view)
        loadData(!isHidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive its view; it is null from here until the next
        // onCreateView.
        viewBinding = null
    }
}
