/*
 * Picks one novel fragment from the PAGE extra: detail, read, or search for any other value,
 * including none. It passes all the intent extras to that fragment as arguments and places it in
 * the content view. On recreation the saved state is non-null and the fragment manager restores
 * the existing fragment, so nothing new is added.
 */
package com.draririo.wuguofreeshortplays.ui.novel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** Hosts one novel page: search, a book's detail or the reader, named by the extra [PAGE]. */
class NovelActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            return
        }
        val page: Fragment = when (intent.getStringExtra(PAGE)) {
            PAGE_DETAIL -> NovelDetailFragment()
            PAGE_READ -> NovelPageFragment()
            else -> SearchNovelFragment()
        }
        page.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commit()
    }

    companion object {
        const val PAGE = "page"
        const val PAGE_SEARCH = "search"
        const val PAGE_DETAIL = "detail"
        const val PAGE_READ = "read"
        const val BOOK_ID = "bookId"
        const val CHAPTER = "chapter"

        /**
         * bookId may be null and chapter defaults to 0, so the reader opens at the first chapter
         * unless a chapter is given.
         */
        fun start(context: Context, page: String, bookId: String? = null, chapter: Int = 0) {
            context.startActivity(
                Intent(context, NovelActivity::class.java)
                    .putExtras(bundleOf(PAGE to page, BOOK_ID to bookId, CHAPTER to chapter))
            )
        }
    }
}
