/*
 * Supplies adapters through the no-argument function interface, for callers that take a factory.
 */
package xxx.view

import kotlin.jvm.functions.Function0
import xxx.adapter.CommonStyle11CleaningWifiSafeAdapter

internal object CommonStyle11CleaningViewWifiSafeAdapterFactory : Function0<CommonStyle11CleaningWifiSafeAdapter> {

    override fun invoke(): CommonStyle11CleaningWifiSafeAdapter {
        // Each call returns a new, separate adapter.
        return CommonStyle11CleaningWifiSafeAdapter()
    }

}
