/*
 * Builds the app's object graph with Koin and starts it when the process is created. Shared
 * objects are declared as singles, each built once on first request; the rest are viewModel
 * definitions, built per owner. Every get() is resolved by the constructor's parameter type when
 * that definition is first requested, not at startup.
 */
package com.zenvalor.neverdid.app

import android.app.Application
import androidx.room.Room
import com.zenvalor.neverdid.repository.db.AppDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import unnamed.AppPreferences
import unnamed.BillingRepository
import unnamed.BillingService
import unnamed.ConfigRepository
import unnamed.Migrator
import unnamed.StepViewModel
import unnamed.BillingViewModel
import unnamed.ForegroundController
import unnamed.GameViewModel
import unnamed.Notifier
import unnamed.PageLoaderConfig
import unnamed.PrivacyViewModel
import unnamed.RulesViewModel
import unnamed.SecurePrefs
import unnamed.SettingsStore

/** The screens' view models and what they are built from. */
val appModule = module {
    single { AppPreferences(androidContext()) }
    // Room builds the database object here but opens "neverdid.db" only on first access. Because
    // it is a single, the DAO below and every class that asks for AppDatabase share this one
    // instance.
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "neverdid.db").build() }
    single { get<AppDatabase>().questionDao() }
    single { SecurePrefs(androidContext()) }
    single { BillingRepository(androidApplication(), get()) }
    viewModel { BillingViewModel(get(), get(), get()) }
    viewModel { ForegroundController(get(), get()) }
    viewModel { BillingService(get(), get(), get()) }
    viewModel { ConfigRepository(get(), get()) }
    viewModel { StepViewModel(get(), get()) }
    viewModel { Migrator(get(), get()) }
    viewModel { SettingsStore(get(), get()) }
    viewModel { RulesViewModel(get()) }
    viewModel { PrivacyViewModel(get()) }
    viewModel { Notifier(get()) }
    viewModel { PageLoaderConfig(get(), get()) }
    viewModel { GameViewModel(get(), get(), get(), get(), get()) }
}

class MApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity is created, so every screen's Koin lookup
        // finds appModule. Only this module is loaded, so each type a definition asks for through
        // get() must be declared in it.
        startKoin {
            androidContext(this@MApplication)
            modules(appModule)
        }
    }
}
