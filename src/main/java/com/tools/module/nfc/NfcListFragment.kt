package com.tools.module.nfc

import androidx.fragment.app.Fragment

/**
 * The list of saved NFC cards; its add button opens [AddNfcActivity].
 */
class NfcListFragment : Fragment()
