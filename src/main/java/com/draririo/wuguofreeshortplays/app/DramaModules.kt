/*
 * Registers the five drama view models with Koin, each built with no arguments, so none depends on
 * another definition. A screen's viewModel() delegate gets one instance per owner.
 */
package com.draririo.wuguofreeshortplays.app

import com.draririo.wuguofreeshortplays.viewmodel.AuditTheaterViewModel
import com.draririo.wuguofreeshortplays.viewmodel.DramaHistoryViewModel
import com.draririo.wuguofreeshortplays.viewmodel.MineViewModel
import com.draririo.wuguofreeshortplays.viewmodel.MyFollowViewModel
import com.draririo.wuguofreeshortplays.viewmodel.TheaterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the drama screens. */
val dramaModule = module {
    viewModel { MyFollowViewModel() }
    viewModel { DramaHistoryViewModel() }
    viewModel { AuditTheaterViewModel() }
    viewModel { MineViewModel() }
    viewModel { TheaterViewModel() }
}
