/*
 * Shows a single-column list of tips and four play buttons, and opens a screen in two steps. A
 * list tap stores the tapped entity, and a button tap stores a title and a raw-resource URI; each
 * then calls requestLaunch. launchPending later reads that stored state, opens either the detail
 * activity or the player, and clears it. The fields therefore act as a one-shot request shared
 * between the click handlers and the launch.
 */
package com.ixdadex.qiu.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.ixdadex.qiu.R
import com.ixdadex.qiu.activty.SimplePlayer
import com.ixdadex.qiu.activty.ZhishiDetailActivity
import com.ixdadex.qiu.adapter.TipsAdapter
import com.ixdadex.qiu.base.BaseFragment
import com.ixdadex.qiu.data.TipsData
import com.ixdadex.qiu.decoration.ItemSpaceDecoration
import com.ixdadex.qiu.entity.JiqiaoEntity
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.jetbrains.anko.startActivity

class BilliardsTipsFragment : BaseFragment() {

    private lateinit var adapter: TipsAdapter
    /**
     * Set by a list tap. When non-null it wins over pendingTitle in launchPending.
     */
    private var selectedEntity: JiqiaoEntity? = null
    /**
     * An empty title means no video is pending. launchPending checks only this field, not
     * pendingUri, before starting the player.
     */
    private var pendingTitle: String = ""
    private var pendingUri: String = ""

    override fun launchPending() {
        selectedEntity?.let {
            // Only the entity's title is passed to the detail screen, under the key "title".
            requireActivity().startActivity<ZhishiDetailActivity>("title" to it.title)
        } ?: run {
            if (pendingTitle.isNotEmpty()) {
                SimplePlayer.launch(requireContext(), pendingTitle, pendingUri)
            }
        }
        // Cleared on both paths, so a later launchPending with no new tap opens nothing.
        selectedEntity = null
        pendingTitle = ""
        pendingUri = ""
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_ui

    override fun initViews() {
        super.initViews()

        requireView().findViewById<QMUITopBarLayout>(R.id.topBar)!!.setTitle("台球技巧")

        adapter = TipsAdapter()
        // A grid with span count 1 lays the items out as a single column.
        requireView().findViewById<RecyclerView>(R.id.list).layoutManager = GridLayoutManager(activity, 1)
        requireView().findViewById<RecyclerView>(R.id.list).addItemDecoration(
            ItemSpaceDecoration(1, QMUIDisplayHelper.dp2px(activity, 14), QMUIDisplayHelper.dp2px(activity, 14)))
        adapter.setOnItemClickListener { _, _, position ->
            selectedEntity = adapter.getItem(position)
            requestLaunch()
        }

        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
        adapter.setList(TipsData.getTipList())

        // 四个播放按钮
        requireView().findViewById<QMUIAlphaImageButton>(R.id.playButton1).setOnClickListener {
            pendingTitle = "『台球小技巧』新手必学台球10个小技巧"
            pendingUri = "android.resource://${requireActivity().packageName}/${R.raw.yin1}"
            requestLaunch()
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.playButton2).setOnClickListener {
            pendingTitle = "打球时总是控制不好力度？那是你总是使用错误的控力方法！"
            pendingUri = "android.resource://${requireActivity().packageName}/${R.raw.yin2}"
            requestLaunch()
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.playButton3).setOnClickListener {
            pendingTitle = "要想台球打的好必须练好分离角！"
            pendingUri = "android.resource://${requireActivity().packageName}/${R.raw.yin3}"
            requestLaunch()
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.playButton4).setOnClickListener {
            pendingTitle = "九球天后潘晓婷一杆清台"
            pendingUri = "android.resource://${requireActivity().packageName}/${R.raw.yin4}"
            requestLaunch()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
