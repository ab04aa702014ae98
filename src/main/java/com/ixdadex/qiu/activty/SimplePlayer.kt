/*
 * Plays one video full screen under a titled top bar. launch packs the title and address into the
 * Intent as extras, and onCreate reads them back under the same two keys.
 */
package com.ixdadex.qiu.activty

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.ixdadex.qiu.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

/** Shows the "title" extra and plays the "uri" extra. */
class SimplePlayer : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle(intent.getStringExtra("title"))
        val video = findViewById<VideoView>(R.id.video)
        video.setVideoURI(Uri.parse(intent.getStringExtra("uri")))
        // Playback begins as soon as the screen is created, with no user action needed.
        video.start()
    }

    /**
     * Keys used here must match the ones onCreate reads.
     */
    companion object {
        fun launch(context: Context, title: String, uri: String) =
            context.startActivity<SimplePlayer>("title" to title, "uri" to uri)
    }
}
