/*
 * Builds a video tutorial screen from two lists of bundled clips and opens a player for the clip
 * the user taps. initViews sets the top bar title and attaches a horizontal adapter and a
 * one-column grid adapter. It wires each adapter's click listener, then fills both adapters with
 * entries whose video addresses point at raw resources. A tap on either list writes the entry into
 * the shared selectedVideo field and calls requestLaunch from the base class. The launchPending
 * override reads that field and starts the player on a later pass of the main thread; it does
 * nothing when no entry has been stored.
 */
package com.ixdadex.qiu.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.ixdadex.qiu.R
import com.ixdadex.qiu.activty.SimplePlayer
import com.ixdadex.qiu.base.BaseFragment
import com.ixdadex.qiu.adapter.VideoAdapter
import com.ixdadex.qiu.adapter.VideoGridAdapter
import com.ixdadex.qiu.entity.VideoEntity
import com.ixdadex.qiu.decoration.ItemSpaceDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import android.view.View

/**
 * Both adapters are nullable fields assigned only in initViews, so the !! uses in the listeners
 * and in launchPending depend on initViews having run first.
 */
class VideoTutorialFragment: BaseFragment() {
    private var videoAdapter : VideoAdapter? = null
    private var gridAdapter : VideoGridAdapter? = null
    /**
     * Shared by both lists and starts as null. Each tap overwrites it, so the posted launch uses
     * whichever entry was written last before the runnable runs.
     */
    private var selectedVideo : VideoEntity? = null
    override fun initViews() {
        super.initViews()
        // requireView throws IllegalStateException if the fragment has no view yet, so this setup
        // only works once the layout from getLayoutId is inflated.
        val topBar : QMUITopBarLayout = requireView().findViewById(R.id.topBar)
        topBar.setTitle("视频教程")
        videoAdapter = VideoAdapter()
        val videoRecyclerList : RecyclerView = requireView().findViewById(R.id.list1)
        // With reverseLayout set to false, position 0 sits at the start edge and the list scrolls
        // sideways.
        videoRecyclerList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        videoAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Store the entry before requestLaunch. launchPending reads this field, not the
                // position. The position indexes this adapter only, so it is looked up here and
                // not in the grid adapter.
                selectedVideo = videoAdapter!!.getItem(position)
                requestLaunch()
            }
        })
        videoRecyclerList.adapter = videoAdapter!!


        gridAdapter = VideoGridAdapter()
        val gridRecyclerList :  RecyclerView = requireView().findViewById(R.id.list2)
        // A span count of 1 puts each grid item on its own row, so this list lays out like a
        // vertical list.
        gridRecyclerList.layoutManager = GridLayoutManager(activity, 1)
        // The 14 dp values are turned into pixels for the current screen density before they reach
        // the decoration; at a density of 3.0, 14 dp becomes 42 px.
        gridRecyclerList.addItemDecoration(
            ItemSpaceDecoration(
                1, QMUIDisplayHelper.dp2px(activity, 14), QMUIDisplayHelper.dp2px(
                    activity, 14
                )
            )
        )
        gridAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Same pattern as the horizontal list: the position belongs to gridAdapter, and
                // the field must be set before requestLaunch.
                selectedVideo = gridAdapter!!.getItem(position)
                requestLaunch()
            }
        })
        gridRecyclerList.adapter = gridAdapter!!

        // Videos are bundled raw resources, addressed by their resource id
        val recommendsList = ArrayList<VideoEntity>()
        val videoEntity = VideoEntity("台球，点力打法", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_17, "台球打法", "https://img0.baidu.com/it/u=2471658359,2347975019&fm=26&fmt=auto&gp=0.jpg")
        recommendsList.add(videoEntity)
        val videoEntity2 = VideoEntity("【台球】一种球型多种打法", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_16, "台球打法", "https://img0.baidu.com/it/u=2622540121,3966166536&fm=26&fmt=auto&gp=0.jpg")
        recommendsList.add(videoEntity2)
        val videoEntity3 = VideoEntity("这个球有几种打法？从不吃库，到六库勾进，你觉得哪种最酷？", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_18, "台球小技巧", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fphotoblog%2F1104%2F06%2Fc1%2F7222901_7222901_1302052937765_mthumb.jpg&refer=http%3A%2F%2Fimg.pconline.com.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628304462&t=7e831bc42aa5034b4faf2ab07f963f41")
        recommendsList.add(videoEntity3)
        val videoEntity4 = VideoEntity("台球，杆法是这样打的", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_19, "打好弧线球", "https://img2.baidu.com/it/u=2968411643,3231986797&fm=26&fmt=auto&gp=0.jpg")
        recommendsList.add(videoEntity4)
        val videoEntity5 = VideoEntity("台球教学【低杆教学】", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_20, "低杆撞球", "https://img1.baidu.com/it/u=3566077158,3866317763&fm=26&fmt=auto&gp=0.jpg")
        recommendsList.add(videoEntity5)

        // setList replaces the adapter's data with these five entries in insertion order, so the
        // horizontal list's click positions 0 to 4 map to videoEntity through videoEntity5.
        videoAdapter!!.setList(recommendsList)

        // A separate list from recommendsList, so a position in one adapter never indexes into the
        // other's data.
        val gridList = ArrayList<VideoEntity>()
        val videoEntityg1 = VideoEntity("台球教学【戴眼镜打台球的技巧】", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_21, "", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2F08.imgmini.eastday.com%2Fmobile%2F20180617%2F20180617190831_286fd4735cff51c2c7afea328f05474f_2.jpeg&refer=http%3A%2F%2F08.imgmini.eastday.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628305273&t=06ad6091423e394b538e0ca5053479d5")
        gridList.add(videoEntityg1)
        val videoEntityg2 = VideoEntity("怎样掌握切球技巧", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_22, "", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fp6.itc.cn%2Fq_70%2Fimages03%2F20210617%2F86e7cedab7a644749112771d09d1367f.jpeg&refer=http%3A%2F%2Fp6.itc.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628305296&t=67d43ff90a0a130c022bcf957004a729")
        gridList.add(videoEntityg2)
        val videoEntityg3 = VideoEntity("台球不同杆法带来的走位效果", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_01, "", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fimages%2F20171111%2F06aca00919624a04ba8e4ee73fcc872d.jpeg&refer=http%3A%2F%2F5b0988e595225.cdn.sohucs.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628305315&t=daabcb7ad55e6530987c1a206564e158")
        gridList.add(videoEntityg3)
        val videoEntityg4 = VideoEntity("一分钟让你变台球高手！", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_02, "", "https://ss1.baidu.com/-4o3dSag_xI4khGko9WTAnF6hhy/bainuo/crop=0,0,850,515;w=470;q=89/sign=e7890fdb98510fb36c562dd7e403e4a5/a2cc7cd98d1001e93845556dbe0e7bec54e79752.jpg")
        gridList.add(videoEntityg4)
        val videoEntityg5 = VideoEntity("跳球中的三个小技巧，你一定要知道？", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_03, "", "https://img0.baidu.com/it/u=529220212,3257374292&fm=26&fmt=auto&gp=0.jpg")
        gridList.add(videoEntityg5)
        val videoEntityg6 = VideoEntity("提高准度的技巧", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_04, "", "https://img0.baidu.com/it/u=2735140244,2620680635&fm=26&fmt=auto&gp=0.jpg")
        gridList.add(videoEntityg6)
        val videoEntityg7 = VideoEntity("台球七个小技巧", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_05, "", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fq_70%2Cc_zoom%2Cw_640%2Fimages%2F20180101%2F6788d7657f4f47bca2903bef5b9cb78d.jpeg&refer=http%3A%2F%2F5b0988e595225.cdn.sohucs.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628305558&t=33f20e8855b320aa1c789c1f54c3fdfc")
        gridList.add(videoEntityg7)
        val videoEntityg8 = VideoEntity("实用桌球小技巧", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_06, "", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.duotegame.com%2Fpicfiles%2Fct%2F2015%2F11%2F26%2Fd5693475f110e4112bf0588bff624824.jpg&refer=http%3A%2F%2Fwww.duotegame.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628305575&t=e51bd081ed3e40ffbb0409fa4b2f7bc8")
        gridList.add(videoEntityg8)
        val videoEntityg9 = VideoEntity("加塞球的4个小技巧，你知道吗？", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_07, "", "https://img0.baidu.com/it/u=317204109,1085324838&fm=26&fmt=auto&gp=0.jpg")
        gridList.add(videoEntityg9)
        val videoEntityg10 = VideoEntity("【台球集锦】各种台球小技巧集锦 ", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_09, "", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fphotocdn.sohu.com%2F20120428%2FImg341974994.jpg&refer=http%3A%2F%2Fphotocdn.sohu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628305599&t=c17f0913b975c25424097bc1a3619618")
        gridList.add(videoEntityg10)
        val videoEntityg11 = VideoEntity("【台球】一颗球的几种走位杆法", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_10, "", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic134.huitu.com%2Fres%2F20191205%2F1115983_20191205143031497033_1.jpg&refer=http%3A%2F%2Fpic134.huitu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628305607&t=007751a11fdad1ec54f389f9fe2896be")
        gridList.add(videoEntityg11)
        val videoEntityg12 = VideoEntity("『台球小技巧』第一百零二集", "android.resource://" + requireActivity().packageName + "/" + R.raw.video_11, "", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic41.nipic.com%2F20140514%2F4135003_132354015000_2.jpg&refer=http%3A%2F%2Fpic41.nipic.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628305615&t=582e516789340b15f51b18bf8c80f0fb")
        gridList.add(videoEntityg12)

        // The grid holds twelve entries, so its click positions run from 0 to 11 in the order they
        // were added above.
        gridAdapter!!.setList(gridList)
    }

    /**
     * Launches the player for selectedVideo. Both click listeners set the field before calling
     * requestLaunch, so a tap's entry is already in place whichever list it came from.
     */
    override fun launchPending() {
        // Posting to the top bar's message queue defers the launch until the main thread finishes
        // its current work, instead of starting the player inside this call. Any view in the
        // layout would give the same deferral; topBar is simply one that is known to exist.
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).post(object : Runnable{
            override fun run() {
                // Guards the case where launchPending runs before either list has been tapped; in
                // that case the runnable exits without starting anything.
                if (selectedVideo != null) {
                    // Only the title and the resource URI go to the player; the other constructor
                    // values of the entry are not passed on.
                    SimplePlayer.launch(requireContext(), selectedVideo!!.title, selectedVideo!!.url)
                }
            }
        })
    }

    /**
     * This layout must contain views with the ids topBar, list1 and list2. initViews and
     * launchPending look these up and use them as non-null.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_video
    }

}
