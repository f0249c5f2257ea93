package com.draririo.wuguofreeshortplays.viewmodel

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The state of the first-run guide page (activity_lead), built by LeadViewModelInitializer. */
class LeadViewModel(app: Application) : BaseViewModel(app)
