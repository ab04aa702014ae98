// Stand-in for the display helper under the name this code links against: dp to pixels,
// handing on to QMUI's QMUIDisplayHelper.
package d.c.a.o

import android.content.Context
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object e_2 {
    fun a(context: Context?, dp: Int): Int = QMUIDisplayHelper.dp2px(context, dp)
}
