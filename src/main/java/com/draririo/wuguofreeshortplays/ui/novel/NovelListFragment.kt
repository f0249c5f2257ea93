/*
 * Lists the book source's books and pages through them by scrolling. Rows show the name, author
 * with category, and intro. A tap starts NovelActivity on the detail page for that book, and the
 * search entry starts it on the search page. Each new books value replaces the adapter's items,
 * and a failure shows a toast.
 */
package com.draririo.wuguofreeshortplays.ui.novel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.databinding.FragmentNovelListBinding
import com.draririo.wuguofreeshortplays.databinding.ItemNovelBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The novels tab: the search entry and the book source's books, more read at the list's end. */
class NovelListFragment : Fragment() {

    private val mViewModel: NovelListViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNovelListBinding.inflate(inflater, container, false)
        val adapter = NovelAdapter<NovelBook, ItemNovelBinding>(
            { li, parent -> ItemNovelBinding.inflate(li, parent, false) },
            { row, book ->
                row.tvName.text = book.name
                row.tvAuthor.text = book.author + " · " + book.category
                row.tvIntro.text = book.intro
            },
            { book -> NovelActivity.start(requireContext(), NovelActivity.PAGE_DETAIL, book.id) }
        )
        binding.rvNovel.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNovel.adapter = adapter
        binding.rvNovel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom is reached, so every scroll
                // event at the end asks for more; loadMore ignores the call while a page is
                // loading or after a short page has marked the end.
                if (!recyclerView.canScrollVertically(1)) {
                    mViewModel.loadMore()
                }
            }
        })
        binding.tvSearch.setOnClickListener { NovelActivity.start(requireContext(), NovelActivity.PAGE_SEARCH) }
        mViewModel.books.observe(viewLifecycleOwner) { adapter.items = it }
        mViewModel.failed.observe(viewLifecycleOwner) { failed ->
            if (failed) {
                Toast.makeText(requireContext(), R.string.novel_load_failed, Toast.LENGTH_SHORT).show()
            }
        }
        // Only an empty list starts the first page, so coming back with books already loaded does
        // not fetch them again.
        if (mViewModel.books.value.isNullOrEmpty()) {
            mViewModel.loadMore()
        }
        return binding.root
    }
}
