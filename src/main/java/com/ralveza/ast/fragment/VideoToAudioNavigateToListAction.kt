/*
 * Sets c to 1001 on the object returned by e.a_2.c(fragment), then calls its a with
 * VideoListsFragment.
 */
package com.ralveza.ast.fragment

import com.welsalia.base.util.e

class VideoToAudioNavigateToListAction(
    private val fragment: VideoToAudioFragment
) : () -> Unit {
    override fun invoke() {
        e.a_2.c(fragment).apply { c = 1001 }.a(VideoListsFragment::class.java, null)
    }
}
