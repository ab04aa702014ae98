/*
 * Looks up a tip by the title passed in the Intent and shows its title and text.
 */
package com.ixdadex.qiu.activty

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixdadex.qiu.R
import com.ixdadex.qiu.data.TipsData
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class ZhishiDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zhishi_detail)
        // Matching is by exact title in a freshly built list; if no title matches, including when
        // the extra is missing, first throws NoSuchElementException.
        val tip = TipsData.getTipList().first { it.title == intent.getStringExtra("title") }
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle(tip.title)
        findViewById<TextView>(R.id.content).text = tip.content
    }
}
