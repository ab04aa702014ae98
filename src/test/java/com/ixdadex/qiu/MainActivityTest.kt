/*
 * Drives MainActivity under Robolectric. Each test clicks tabs and list rows, then reads the
 * Intent that the activity tried to start. Where needed, the test builds the target activity from
 * that Intent and checks what it shows. Private helpers wrap the repeated steps: switching tab,
 * tapping a row, taking the next started Intent and reading a top bar title.
 */
package com.ixdadex.qiu

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixdadex.qiu.activty.ImgDetailActivity
import com.ixdadex.qiu.activty.MainActivity
import com.ixdadex.qiu.activty.SimplePlayer
import com.ixdadex.qiu.activty.ZhishiDetailActivity
import com.ixdadex.qiu.data.ImageData
import com.ixdadex.qiu.data.TipsData
import com.ixdadex.qiu.fragment.BilliardsTipsFragment
import com.ixdadex.qiu.fragment.ImageGalleryFragment
import com.ixdadex.qiu.fragment.VideoTutorialFragment
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new test instance per test, so every test starts from its own freshly set-up
     * MainActivity on the first tab.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs the tasks queued on the main looper, so that posted work from clicks, scrolls and
     * fragment changes is done before the test asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks the tab, lets the switch settle, and returns the container that now holds that tab's
     * fragment.
     */
    private fun tab(index: Int): View {
        activity.findViewById<ViewGroup>(R.id.tabs).getChildAt(index).performClick()
        idle()
        return activity.findViewById(R.id.container)
    }

    /**
     * Scrolls first and idles so the row is laid out; if it still has no view holder, the !! fails
     * the test.
     */
    private fun View.tap(listId: Int, position: Int) {
        val list = findViewById<RecyclerView>(listId)
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Robolectric hands out each started Intent once, so a second call sees only later launches;
     * it fails if nothing was started.
     */
    private fun started(type: Class<*>): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /**
     * Works on any view tree that contains a topBar, both fragment containers and an activity's
     * decor view.
     */
    private fun View.title() = findViewById<QMUITopBarLayout>(R.id.topBar).titleView!!.text.toString()

    /**
     * (i + 1) % 3 wraps the last tab back to the first, so each clicked tab's colour is compared
     * with another tab's colour.
     */
    @Test
    fun eachTabShowsItsFragmentWithItsTitle() {
        val screens = listOf(BilliardsTipsFragment::class.java, VideoTutorialFragment::class.java, ImageGalleryFragment::class.java)
        val tabs = activity.findViewById<ViewGroup>(R.id.tabs)
        val colour = { tab: Int -> (tabs.getChildAt(tab) as TextView).currentTextColor }
        listOf("台球技巧", "视频教程", "精美图片").forEachIndexed { i, title ->
            assertEquals(title, tab(i).title())
            assertTrue(screens[i].isInstance(activity.supportFragmentManager.findFragmentById(R.id.container)))
            assertNotEquals(colour(i), colour((i + 1) % 3))
        }
    }

    @Test
    fun tappingATipOpensItsDetail() {
        tab(0).tap(R.id.list, 2)
        // The detail activity is built from the exact Intent that the tap produced, so its title
        // extra must find a tip in TipsData.
        val detail = Robolectric.buildActivity(ZhishiDetailActivity::class.java, started(ZhishiDetailActivity::class.java)).setup().get()
        assertEquals(TipsData.getTipList()[2].title, detail.window.decorView.title())
        assertEquals(TipsData.getTipList()[2].content, detail.findViewById<TextView>(R.id.content).text)
    }

    @Test
    fun aPlayButtonPlaysItsVideo() {
        tab(0).findViewById<View>(R.id.playButton2).performClick()
        val intent = started(SimplePlayer::class.java)
        assertEquals("android.resource://com.ixdadex.qiu/${R.raw.yin2}", intent.getStringExtra("uri"))
        val player = Robolectric.buildActivity(SimplePlayer::class.java, intent).setup().get()
        assertEquals("打球时总是控制不好力度？那是你总是使用错误的控力方法！", player.window.decorView.title())
        val video = shadowOf(player.findViewById<VideoView>(R.id.video))
        assertEquals(intent.getStringExtra("uri"), video.videoURIString)
        // START shows that play was requested during onCreate.
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    /**
     * Tapping a tip must clear any queued title, so that a later launchPending starts nothing
     * more.
     */
    @Test
    fun aTappedTipWinsOverAQueuedVideoAndNothingOpensTwice() {
        val page = tab(0)
        val tips = activity.supportFragmentManager.findFragmentById(R.id.container) as BilliardsTipsFragment
        // With nothing queued, launchPending must start no activity.
        tips.launchPending()
        assertNull(shadowOf(activity).nextStartedActivity)
        // Sets the private field by reflection to simulate a queued video.
        BilliardsTipsFragment::class.java.getDeclaredField("pendingTitle").apply { isAccessible = true }.set(tips, "queued")
        page.tap(R.id.list, 0)
        started(ZhishiDetailActivity::class.java)
        tips.launchPending()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * Rows in both lists map to titles and bundled raw videos, checked at one position in each
     * list.
     */
    @Test
    fun eachVideoEntryPlaysItsBundledVideo() {
        val page = tab(1)
        page.tap(R.id.list1, 0)
        var intent = started(SimplePlayer::class.java)
        assertEquals("台球，点力打法", intent.getStringExtra("title"))
        assertEquals("android.resource://com.ixdadex.qiu/${R.raw.video_17}", intent.getStringExtra("uri"))
        page.tap(R.id.list2, 2)
        intent = started(SimplePlayer::class.java)
        assertEquals("台球不同杆法带来的走位效果", intent.getStringExtra("title"))
        assertEquals("android.resource://com.ixdadex.qiu/${R.raw.video_01}", intent.getStringExtra("uri"))
        // Opening and closing the raw resource proves that the bundled file exists.
        activity.resources.openRawResource(R.raw.video_01).close()
    }

    /**
     * The tapped position in either picture list is sent as the viewer's start page.
     */
    @Test
    fun aTappedPictureOpensTheViewerThere() {
        val page = tab(2)
        page.tap(R.id.recyclerCharacter, 1)
        // The default of -1 makes a missing extra fail the check.
        assertEquals(1, started(ImgDetailActivity::class.java).getIntExtra("position", -1))
        page.tap(R.id.list2, 3)
        assertEquals(3, started(ImgDetailActivity::class.java).getIntExtra("position", -1))
        // Builds the viewer directly with the gallery list to check that it opens on the requested
        // page.
        val intent = Intent(activity, ImgDetailActivity::class.java).putExtra("position", 2)
            .putStringArrayListExtra("imgList", ArrayList(ImageData.getGalleryImages()))
        val viewer = Robolectric.buildActivity(ImgDetailActivity::class.java, intent).setup().get()
        assertEquals(2, viewer.findViewById<ViewPager>(R.id.pager).currentItem)
    }
}
