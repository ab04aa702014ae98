// Stand-in for the item click listener that com.chad.library.a.a.a.L takes.
package com.chad.library.a.a.d

import android.view.View
import com.chad.library.a.a.a

fun interface d_2 {
    fun a(adapter: a<*, *>, view: View, position: Int)
}
