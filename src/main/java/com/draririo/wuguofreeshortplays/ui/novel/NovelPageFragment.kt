/*
 * Reads the BOOK_ID book one chapter at a time. If the view model holds no book yet, it loads one,
 * and once a book is held with no chapter open, the CHAPTER argument is opened. Each chapter fills
 * the title and text and enables the previous and next buttons by its index. Those buttons open
 * the neighbouring index.
 */
package com.draririo.wuguofreeshortplays.ui.novel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.databinding.FragmentNovelPageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The reader: one chapter's text, turned to the previous or next chapter of the book's contents. */
class NovelPageFragment : Fragment() {

    private val mViewModel: NovelDetailViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNovelPageBinding.inflate(inflater, container, false)
        val id = requireArguments().getString(NovelActivity.BOOK_ID).orEmpty()
        binding.tvPrev.setOnClickListener { turn(id, -1) }
        binding.tvNext.setOnClickListener { turn(id, 1) }
        mViewModel.chapter.observe(viewLifecycleOwner) { chapter ->
            if (chapter == null) {
                return@observe
            }
            binding.tvChapterTitle.text = chapter.title
            binding.tvContent.text = chapter.content
            val count = mViewModel.book.value?.chapters?.size ?: 0
            binding.tvPrev.isEnabled = chapter.index > 0
            // With 5 chapters, index 0 disables previous and index 4 disables next; while no book
            // is held, count is 0, so next stays disabled.
            binding.tvNext.isEnabled = chapter.index < count - 1
        }
        mViewModel.book.observe(viewLifecycleOwner) { book ->
            if (book != null && mViewModel.chapter.value == null) {
                mViewModel.openChapter(id, requireArguments().getInt(NovelActivity.CHAPTER))
            }
        }
        mViewModel.failed.observe(viewLifecycleOwner) { failed ->
            if (failed) {
                Toast.makeText(requireContext(), R.string.novel_load_failed, Toast.LENGTH_SHORT).show()
            }
        }
        if (mViewModel.book.value == null) {
            mViewModel.load(id)
        }
        return binding.root
    }

    private fun turn(id: String, step: Int) {
        // A tap before any chapter is shown does nothing, and openChapter drops an index past
        // either end of the contents.
        val current = mViewModel.chapter.value ?: return
        mViewModel.openChapter(id, current.index + step)
    }
}
