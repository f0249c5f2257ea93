package com.welsalia.base.arch

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * The activity counterpart of [BaseVMFragment]: an activity typed by its view binding and view
 * model (the casting module's MYBaseActivity builds on it).
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity()
