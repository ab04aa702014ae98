/*
 * Shows a cover-flow strip of character images above a two-column image grid, and opens a detail
 * screen for a tapped image in two steps. A tap on either list records the position, copies that
 * list's image strings into the shared imgList, and calls requestLaunch. launchPending then sends
 * the position and list to ImgDetailActivity and resets both fields.
 */
package com.ixdadex.qiu.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.ixdadex.qiu.R
import com.ixdadex.qiu.activty.ImgDetailActivity
import com.ixdadex.qiu.adapter.CharacterAdapter
import com.ixdadex.qiu.adapter.ImageAdapter
import com.ixdadex.qiu.base.BaseFragment
import com.ixdadex.qiu.data.ImageData
import com.ixdadex.qiu.decoration.ItemSpaceDecoration
import com.ixdadex.qiu.view.RecyclerCoverFlow
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.jetbrains.anko.startActivity

class ImageGalleryFragment : BaseFragment() {
    private lateinit var characterAdapter: CharacterAdapter
    private lateinit var imageAdapter: ImageAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_tab2
    }

    override fun initViews() {
        super.initViews()
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar)!!.setTitle("精美图片")

        characterAdapter = CharacterAdapter()
        requireView().findViewById<RecyclerCoverFlow>(R.id.recyclerCharacter).adapter = characterAdapter
        val characterImgList = ImageData.getCharacterImages()
        characterAdapter.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            // imgList here is the class field, because the local gallery list of the same name is
            // declared only further down.
            imgList.addAll(characterImgList)
            requestLaunch()
        }
        characterAdapter.setList(characterImgList)

        imageAdapter = ImageAdapter()
        requireView().findViewById<RecyclerView>(R.id.list2).layoutManager = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.list2).addItemDecoration(
            ItemSpaceDecoration(2, QMUIDisplayHelper.dp2px(activity, 14), QMUIDisplayHelper.dp2px(activity, 14)))
        requireView().findViewById<RecyclerView>(R.id.list2).adapter = imageAdapter
        val imgList = ImageData.getGalleryImages()
        imageAdapter.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            // The this. prefix is needed because the local imgList above shadows the field.
            this.imgList.addAll(imgList)
            requestLaunch()
        }
        imageAdapter.setList(imgList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun launchPending() {
        // The position is an index into whichever list was copied into imgList.
        if (selectedPosition!=-1) requireActivity().startActivity<ImgDetailActivity>("position" to selectedPosition,"imgList" to imgList)
        selectedPosition = -1
        imgList.clear()
    }

    /**
     * A value of -1 marks that no image was tapped since the last launch.
     */
    private var selectedPosition = -1
    private val imgList   = arrayListOf<String>()
}
