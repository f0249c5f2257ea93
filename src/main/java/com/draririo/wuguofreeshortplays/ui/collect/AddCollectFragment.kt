/*
 * Saves a new collection name: the save tap trims the typed text, appends it to a JSON array kept
 * in the collect preferences under names, and finishes the host activity. load reads that array
 * back, so CollectFragment sees what this page saves.
 */
package com.draririo.wuguofreeshortplays.ui.collect

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R
import org.json.JSONArray

/** The collections' add page: saves the name typed and closes; a blank name saves nothing. */
class AddCollectFragment : Fragment(R.layout.fragment_add_collect) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_save).setOnClickListener {
            val name = view.findViewById<EditText>(R.id.et_name).text.toString().trim()
            // A blank or all-space name does nothing and leaves the page open.
            if (name.isNotEmpty()) {
                // Duplicates are appended again; stored ["A"] plus "B" becomes ["A","B"].
                val names = JSONArray(load(requireContext())).put(name)
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // load right after already sees the name.
                requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, names.toString()).apply()
                activity?.finish()
            }
        }
    }

    companion object {
        private const val PREFS = "collect"
        private const val KEY = "names"

        /** The saved collections, the first saved first. */
        fun load(context: Context): List<String> {
            // The "[]" default makes an empty list when nothing has been saved yet.
            val names = JSONArray(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "[]"))
            return List(names.length()) { names.getString(it) }
        }
    }
}
