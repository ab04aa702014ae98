package com.ixdadex.qiu

object ViewIds {
    val topBar = R.id.topBar
    val list = R.id.list
    val list2 = R.id.list2
    val recyclerCharacter = R.id.recyclerCharacter
    val playButton1 = R.id.playButton1
    val playButton2 = R.id.playButton2
    val playButton3 = R.id.playButton3
    val playButton4 = R.id.playButton4
}
