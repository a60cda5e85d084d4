/*
 * Checks several dialogs and a small store on an activity created once per test: the close and
 * exit dialogs' layouts, cancelability and click callbacks, the listener that dismisses a holder's
 * dialog, two view bindings, and the device record store keeping entries in order.
 */
package xxx.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.dalrevex.clearmaster.R
import com.dalrevex.clearmaster.databinding.ItemCommonFunctionHolderView4wdwifiBinding
import com.dalrevex.clearmaster.databinding.UserLicenseDialogLayoutBinding
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xxx.data.DeviceRecord
import xxx.duplicatefiles.adapter.DismissDialogListener
import xxx.duplicatefiles.adapter.DuplicateFileAdapter
import xxx.utils.DeviceRecordStore

@RunWith(RobolectricTestRunner::class)
class DialogsAndCallsTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun closeInTodayDialogIsFullScreenShowsTipsAndClosesFromTheBottom() {
        // A null tips argument gives empty tips text; the dialog fills the height, cannot be
        // cancelled, and closes from its bottom button.
        val dialog = CloseInTodayDialog(activity, null).apply { show() }
        assertEquals("", dialog.findViewById<TextView>(R.id.tv_tips_content).text.toString())
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.window!!.attributes.height)
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.dialog_bottom_close).performClick()
        assertFalse(dialog.isShowing)
        val tips = CloseInTodayDialog(activity, "明日再来").apply { show() }
        assertEquals("明日再来", tips.findViewById<TextView>(R.id.tv_tips_content).text.toString())
    }

    @Test
    fun exitRecommendDialogSwapsTheImageAndPassesItsType() {
        // One dialog object is shown three times so that settings carry over between shows. The
        // first show uses the bg1_2 image and cannot be cancelled. After setCancelable2(true) the
        // image becomes bg1_1 and the dialog can be cancelled.
        val exitDialog = ExitRecommendDialog()
        val types = mutableListOf<Int>()
        var exits = 0
        fun show(): Dialog {
            exitDialog.showDialog(activity, { exits++ }) { types.add(it) }
            // showDialog returns nothing, so the dialog it just displayed is taken from
            // ShadowDialog.
            return ShadowDialog.getLatestDialog()
        }
        val first = show()
        val image = first.findViewById<ImageView>(R.id.img_center)
        assertEquals(R.drawable.ic_pic_vip_dialog_guide_bg1_2, shadowOf(image.drawable).createdFromResId)
        assertFalse(shadowOf(first).isCancelable)
        first.findViewById<View>(R.id.sp_agree).performClick()
        assertFalse(first.isShowing)
        exitDialog.setCancelable2(true)
        val second = show()
        assertEquals(R.drawable.ic_pic_vip_dialog_guide_bg1_1, shadowOf(second.findViewById<ImageView>(R.id.img_center).drawable).createdFromResId)
        assertTrue(shadowOf(second).isCancelable)
        second.findViewById<View>(R.id.img_center).performClick()
        // The agree click on the first dialog passed 2, and the image click on the second passed
        // 1.
        assertEquals(listOf(2, 1), types)
        show().findViewById<View>(R.id.sp_exit).performClick()
        // The exit click on the third dialog calls the exit callback exactly once.
        assertEquals(1, exits)
    }

    @Test
    fun dismissDialogListenerDismissesAndClearsTheHolderDialog() {
        val holder = DuplicateFileAdapter.DuplicateFilesDetailsHolder()
        val dialog = Dialog(activity).apply { show() }
        holder.setDialog(dialog)
        // The interface argument is null because the listener acts on the holder's dialog: it
        // dismisses it and then clears the holder's reference.
        DismissDialogListener(holder).onClick(null, 0)
        assertFalse(dialog.isShowing)
        assertNull(holder.getDialog())
    }

    @Test
    fun licenseAndFunctionBindingsInflateWithEveryView() {
        val inflater = LayoutInflater.from(activity)
        val license = UserLicenseDialogLayoutBinding.inflate(inflater)
        // A view with a non-null parent shows that the binding found and attached it while
        // inflating.
        assertTrue(license.btnOk.parent != null && license.viewLine.parent != null)
        val item = ItemCommonFunctionHolderView4wdwifiBinding.inflate(inflater)
        assertTrue(item.shapeAnimBtn.parent != null && item.pagViewBtn.parent != null)
    }

    @Test
    fun deviceRecordStoreKeepsEachDevice() {
        // Clears the store's own preferences file, so the store starts empty.
        SPUtils.getInstance(DeviceRecordStore.FILE_NAME).clear()
        assertTrue(DeviceRecordStore.getDevices().isEmpty())
        val tv = DeviceRecord("TV", "192.168.1.20")
        val box = DeviceRecord("Box", "192.168.1.21")
        DeviceRecordStore.addDevice(tv)
        DeviceRecordStore.addDevice(box)
        // Devices come back in the order they were added, and both entries are kept.
        assertEquals(listOf(tv, box), DeviceRecordStore.getDevices())
    }
}
