/*
 * Turns the torch of the first camera that has a flash on or off, and keeps a local on/off flag.
 * The flag follows torch changes that the system reports through a callback on the main looper.
 * toggle flips that flag only when the system call succeeds.
 */
package xxx.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.util.Log

class Flashlight(context: Context?) {
    private val cameraManager = context?.applicationContext?.getSystemService(Context.CAMERA_SERVICE) as CameraManager?

    private val cameraId: String? by lazy {
        // Computed once, on first use; stays null when there is no camera manager or no camera
        // reports an available flash.
        cameraManager?.cameraIdList?.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    }

    private var on = false

    init {
        cameraManager?.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(id: String, enabled: Boolean) {
                // Keeps on in step when another app or the system changes this camera's torch;
                // events for other cameras are ignored.
                if (id == cameraId) on = enabled
            }
        }, Handler(Looper.getMainLooper()))
    }

    fun isOn() = on

    fun toggle() {
        // Without a flash camera, toggle does nothing.
        val id = cameraId ?: return
        val wanted = !on
        try {
            // cameraId can only be non-null when cameraManager is, so the assertion holds here.
            cameraManager!!.setTorchMode(id, wanted)
            // Set only after setTorchMode returns, so a failed call leaves the flag unchanged.
            on = wanted
        } catch (e: Exception) {
            Log.e("Flashlight", "setTorchMode failed", e)
        }
    }
}
