package com.belnevel.shisy.module.main.home

import com.welsalia.base.util.FragmentNavigator
import com.belnevel.shisy.module.main.home.music.list.MusicListFragment

class OpenMusicListAction(
    private val fragment: HomeTvFragment
) : () -> Unit {

    override fun invoke() {
        // Opens the music list from this fragment, passing no arguments.
        FragmentNavigator.from(fragment).startFragment(MusicListFragment::class.java, null)
    }
}
