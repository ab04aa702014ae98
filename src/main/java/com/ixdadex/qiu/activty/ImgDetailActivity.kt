/*
 * Builds a ViewPager whose adapter makes each page's ImageView only when the pager asks for it,
 * loads that page's address into it with Glide, and removes the view again when the pager drops
 * the page.
 */
package com.ixdadex.qiu.activty

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.ixdadex.qiu.R

/** Shows the "imgList" pictures one at a time, opening at "position"; a swipe goes to the others. */
class ImgDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_img_detail)
        // A missing list becomes an empty one, so the pager then has zero pages instead of
        // failing.
        val images = intent.getStringArrayListExtra("imgList").orEmpty()
        val pager = findViewById<ViewPager>(R.id.pager)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            // The ImageView itself is returned as the page key, which is why isViewFromObject
            // compares by identity and destroyItem can cast the key back to a View.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                Glide.with(image).load(images[position]).into(image)
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // Set only after the adapter exists; ViewPager clamps it into the page range, and a
        // missing extra opens page 0.
        pager.currentItem = intent.getIntExtra("position", 0)
    }
}
