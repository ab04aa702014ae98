/*
 * Switches one content container between three fragment screens. Each child of the tab bar at
 * index i is wired to fragments[i], and the selected tab's text is recoloured on every switch.
 */
package com.ixdadex.qiu.activty

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixdadex.qiu.R
import com.ixdadex.qiu.fragment.BilliardsTipsFragment
import com.ixdadex.qiu.fragment.ImageGalleryFragment
import com.ixdadex.qiu.fragment.VideoTutorialFragment

class MainActivity : AppCompatActivity() {

    /**
     * Each screen is created once with the activity and reused on every switch, so a fragment
     * keeps its fields between visits.
     */
    private val fragments = listOf(BilliardsTipsFragment(), VideoTutorialFragment(), ImageGalleryFragment())
    private lateinit var tabs: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs = findViewById(R.id.tabs)
        // The tab bar needs at least as many children as there are fragments; extra children get
        // no click handler.
        for (i in fragments.indices) tabs.getChildAt(i).setOnClickListener { show(i) }
        show(0)
    }

    private fun show(index: Int) {
        // commitNow runs the replacement before returning, so the new fragment is already in the
        // container when the tab colours change.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragments[index]).commitNow()
        // Every tab child must be a TextView; the chosen one gets the highlight colour and all the
        // others gray.
        for (i in fragments.indices) {
            (tabs.getChildAt(i) as TextView).setTextColor(if (i == index) Color.rgb(0x1E, 0x88, 0xE5) else Color.GRAY)
        }
    }
}
