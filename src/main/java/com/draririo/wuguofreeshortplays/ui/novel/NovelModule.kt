/*
 * Registers three view model factories with Koin. Each passes the scope and the parameters given
 * at injection to its initializer, for the list, detail and search screens.
 */
package com.draririo.wuguofreeshortplays.ui.novel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.initializers.NovelDetailViewModelInitializer
import viewmodel.initializers.NovelListViewModelInitializer
import viewmodel.initializers.SearchNovelViewModelInitializer

/** The novel screens' view models, built by their initializers. */
val novelModule = module {
    viewModel { params -> NovelListViewModelInitializer(this, params) }
    viewModel { params -> NovelDetailViewModelInitializer(this, params) }
    viewModel { params -> SearchNovelViewModelInitializer(this, params) }
}
