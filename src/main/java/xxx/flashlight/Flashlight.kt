package xxx.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log

class Flashlight(context: Context?) {
    private val cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager?

    private val cameraId: String? by lazy {
        cameraManager?.cameraIdList?.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    }

    private var on = false

    fun isOn() = on

    fun toggle() {
        val id = cameraId ?: return
        try {
            cameraManager!!.setTorchMode(id, !on)
            on = !on
        } catch (e: Exception) {
            Log.e("Flashlight", "setTorchMode failed", e)
        }
    }
}
