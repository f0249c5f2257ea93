/*
 * Builds the novel search screen from two NovelAdapter lists fed by SearchNovelViewModel: a
 * horizontal row of hot words and a vertical list of found books. Tapping a hot word puts it in
 * the key field and searches it at once. The go button searches whatever the field holds, and
 * tapping a book starts NovelActivity on its detail page with the book's id. Hot words, results
 * and the failure flag come back through observers tied to the view's lifecycle.
 */
package com.draririo.wuguofreeshortplays.ui.novel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.databinding.FragmentNovelEarchBinding
import com.draririo.wuguofreeshortplays.databinding.ItemNovelHotBinding
import com.draririo.wuguofreeshortplays.databinding.ItemNovelSearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Novel search: type a key or tap a hot word; a result opens the book's detail. */
class SearchNovelFragment : Fragment() {

    private val mViewModel: SearchNovelViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNovelEarchBinding.inflate(inflater, container, false)
        // The three lambdas inflate a row, bind one word to it, and handle a tap on that word.
        val hot = NovelAdapter<String, ItemNovelHotBinding>(
            { li, parent -> ItemNovelHotBinding.inflate(li, parent, false) },
            { row, word -> row.tvWord.text = word },
            { word ->
                binding.etKey.setText(word)
                mViewModel.search(word)
            }
        )
        val results = NovelAdapter<NovelBook, ItemNovelSearchBinding>(
            { li, parent -> ItemNovelSearchBinding.inflate(li, parent, false) },
            { row, book ->
                row.tvName.text = book.name
                row.tvAuthor.text = book.author
            },
            { book -> NovelActivity.start(requireContext(), NovelActivity.PAGE_DETAIL, book.id) }
        )
        binding.rvHot.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvHot.adapter = hot
        binding.rvResult.layoutManager = LinearLayoutManager(requireContext())
        binding.rvResult.adapter = results
        binding.tvSearchGo.setOnClickListener { mViewModel.search(binding.etKey.text.toString()) }
        mViewModel.hotWords.observe(viewLifecycleOwner) { hot.items = it }
        mViewModel.results.observe(viewLifecycleOwner) { found ->
            results.items = found.orEmpty()
            // The empty note appears only when a search has answered with no books. While results
            // is still null no search has answered, so the note stays hidden.
            binding.tvEmpty.visibility = if (found != null && found.isEmpty()) View.VISIBLE else View.GONE
        }
        mViewModel.failed.observe(viewLifecycleOwner) { failed ->
            if (failed) {
                Toast.makeText(requireContext(), R.string.novel_load_failed, Toast.LENGTH_SHORT).show()
            }
        }
        // Asked for after the observers are attached, once each time the view is made.
        mViewModel.loadHotWords()
        return binding.root
    }
}
