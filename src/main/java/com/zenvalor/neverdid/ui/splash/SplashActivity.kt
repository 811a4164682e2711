/*
 * Prepares the splash screen: black system bars, a billing manager with no listener, and a user id
 * and first-launch time written to prefs only when missing. It passes the onboarding list and a
 * SplashOnBoardingListObserver to oq.g and launches LoadTextsTask through ViewModelLauncher with
 * the asset manager. The splash image then scales from 0 to 1 over one second with an overshoot,
 * with SplashAnimationListener attached to the animator. Finally one of two FirebaseMessaging
 * calls is made, depending on servicesEnabled.
 */
package com.zenvalor.neverdid.ui.splash

import android.animation.ValueAnimator
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import base.BaseActivity
import billing.BillingManager
import com.google.android.gms.internal.ads.oq
import com.google.firebase.messaging.FirebaseMessaging
import com.zenvalor.neverdid.R
import launcher.ViewModelLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import splash.LoadTextsTask
import splash.SplashAnimationListener
import splash.SplashOnBoardingListObserver
import splash.SplashViewModel
import java.util.UUID

class SplashActivity : BaseActivity<SplashViewModel>() {

    companion object {
        const val startDelay = 0
    }

    override val layoutId: Int = R.layout.activity_splash
    val viewModel: SplashViewModel by viewModel()

    override fun setupUi() {
        // set the starting state of the status bar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlack)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.colorBlack)

        // Built with a null listener and not kept, so no billing result is handled by this
        // activity.
        BillingManager(this, viewModel.billingRepository(), null)
        // generate a user id on the first start
        val userId = viewModel.prefs().getUserId()
        // Null and empty both count as absent, so a random UUID is stored once and reused on later
        // starts.
        if (userId.isNullOrEmpty()) {
            viewModel.prefs().setUserId(UUID.randomUUID().toString())
        }
        oq.g(viewModel.onBoardingList, this, SplashOnBoardingListObserver(this))
        val splashViewModel = viewModel
        val assetManager = assets
        // 0L is taken as "never recorded", so only the first launch sets the timestamp.
        if (splashViewModel.prefs().getFirstLaunchTime() == 0L) {
            splashViewModel.prefs().setFirstLaunchTime(System.currentTimeMillis())
        }
        ViewModelLauncher.launch(splashViewModel, LoadTextsTask(assetManager, splashViewModel, null))
        val view = findViewById<AppCompatImageView>(R.id.ivSplash)
        val scaleUp = ValueAnimator.ofFloat(0f, 1f)
        scaleUp.addUpdateListener { animatorUpdate ->
            val scale = animatorUpdate.animatedValue as Float
            view.scaleX = scale
            view.scaleY = scale
        }
        // The overshoot carries the scale a little above 1, and then it settles at 1, so the image
        // grows past full size before coming back.
        scaleUp.interpolator = OvershootInterpolator()
        scaleUp.duration = 1000
        scaleUp.addListener(SplashAnimationListener(view))
        scaleUp.start()

        // The preference alone chooses which FirebaseMessaging method is called on each start.
        if (viewModel.prefs().servicesEnabled()) {
            FirebaseMessaging.getInstance().i()
        } else {
            FirebaseMessaging.getInstance().l()
        }
    }
}
