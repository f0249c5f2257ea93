package com.draririo.wuguofreeshortplays.ui.dialog

import androidx.fragment.app.DialogFragment

/**
 * The episode-unlock dialog (layout dialog_un_lock).
 */
class UnLockDialog : DialogFragment()
