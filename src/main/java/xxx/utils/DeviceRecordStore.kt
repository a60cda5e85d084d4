/*
 * Keeps a list of DeviceRecord objects as one JSON string under DEVICE_KEY in the "controller"
 * preferences file, so adding reads the whole list, appends one record and writes it all back.
 */
package xxx.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import xxx.data.DeviceRecord

object DeviceRecordStore {
    const val FILE_NAME = "controller"
    const val DEVICE_KEY = "device_key"

    /**
     * No duplicate check is made, so adding an equal record twice stores it twice.
     */
    fun addDevice(deviceRecord: DeviceRecord) {
        val list = getDevices()
            .toMutableList()
        list.add(deviceRecord)
        val sp = SPUtils.getInstance(FILE_NAME)
        sp.put(DEVICE_KEY, GsonUtils.toJson(list))
    }

    fun getDevices(): List<DeviceRecord> {
        val sp = SPUtils.getInstance(FILE_NAME)
        val deviceStr = sp.getString(DEVICE_KEY)
        // An empty stored string gives an empty list without calling Gson.
        return if (deviceStr.isEmpty()) {
            emptyList()
        } else {
            GsonUtils.fromJson<List<DeviceRecord>>(
                deviceStr,
                GsonUtils.getListType(DeviceRecord::class.java)
            )
        }
    }
}
