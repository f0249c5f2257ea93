package com.tools.module.nfc

import androidx.fragment.app.FragmentActivity

/**
 * Adds an NFC card to the list.
 */
class AddNfcActivity : FragmentActivity()
