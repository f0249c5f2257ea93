/*
 * Loads the book named by the BOOK_ID argument and fills in its name, author with category, intro,
 * and one row per chapter title. Both the read button and each chapter row start NovelActivity on
 * the reader page with the book id and a chapter index, which is 0 for the button. A failed load
 * shows a toast.
 */
package com.draririo.wuguofreeshortplays.ui.novel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.databinding.FragmentNovelDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A book's detail: name, author, intro and contents; reading starts at the first or a tapped chapter. */
class NovelDetailFragment : Fragment() {

    private val mViewModel: NovelDetailViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNovelDetailBinding.inflate(inflater, container, false)
        val id = requireArguments().getString(NovelActivity.BOOK_ID).orEmpty()
        binding.tvRead.setOnClickListener { read(id, 0) }
        mViewModel.book.observe(viewLifecycleOwner) { book ->
            if (book == null) {
                return@observe
            }
            binding.tvName.text = book.name
            binding.tvAuthor.text = book.author + " · " + book.category
            binding.tvIntro.text = book.intro
            // The container is cleared before rows are added, so a new book value replaces the
            // contents rather than adding to them; a null chapter list gives no rows.
            binding.llChapters.removeAllViews()
            book.chapters.orEmpty().forEachIndexed { index, title ->
                val row = TextView(requireContext())
                row.text = title
                row.setPadding(0, 24, 0, 24)
                row.setOnClickListener { read(id, index) }
                binding.llChapters.addView(row)
            }
        }
        mViewModel.failed.observe(viewLifecycleOwner) { failed ->
            if (failed) {
                Toast.makeText(requireContext(), R.string.novel_load_failed, Toast.LENGTH_SHORT).show()
            }
        }
        // load runs on every view creation, so each recreated view fetches the book again.
        mViewModel.load(id)
        return binding.root
    }

    private fun read(id: String, chapter: Int) {
        NovelActivity.start(requireContext(), NovelActivity.PAGE_READ, id, chapter)
    }
}
