/*
 * Hosts a three-page onboarding pager (boost, cloud and pro settings fragments) and sets up
 * billing so that a successful billing result runs PurchaseResultAction on the UI thread. It
 * passes the SKU details, billing info and onboarding list, each with this activity and an
 * observer object, to oq.g. As pages scroll, currentPage tracks the page last settled on, so each
 * fragment is animated in, animated out or reset. Selecting the last page marks onboarding as
 * finished in the view model and prefs and forwards productId.
 */
package com.zenvalor.neverdid.ui.boarding

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import billing.BillingManager
import boarding.BillingInfoObserver
import boarding.BoardingViewModel
import boarding.OnBoardingListObserver
import boarding.PurchaseResultAction
import boarding.SubscribersListObserver
import boost.BoostSettingsFragment
import cloud.CloudSettingsFragment
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.ads.oq
import com.zenvalor.neverdid.R
import kotlinx.android.synthetic.main.activity_on_boarding.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import packs.AnimationInterface
import pager.OnboardingPagerAdapter
import pro.ProSettingsFragment

class BoardingActivity : BaseActivity<BoardingViewModel>(), ViewPager.OnPageChangeListener {

    override val layoutId = R.layout.activity_on_boarding
    val viewModel: BoardingViewModel by viewModel()

    var pagerAdapter: OnboardingPagerAdapter? = null
    /**
     * Starts below every valid position, so the first scroll callback at position 0 counts as
     * moving forward and animates page 0 in.
     */
    var currentPage = -2
    var billingManager: BillingManager? = null
    /**
     * Copied into selectedProductId when the last page is selected; it is a public var, so code
     * outside this class can set it before then.
     */
    var productId = ""

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BoardingActivity::class.java)
        }
    }

    override fun setupUi() {
        window?.navigationBarColor = ContextCompat.getColor(this, R.color.colorBlack)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.colorBlack)
        // Only onSuccess reacts; failure, acknowledgement and pending callbacks are ignored here.
        val manager = BillingManager(this, viewModel.billingRepository(), object : BillingManager.BillingListener {
            override fun onFailure() {
            }

            override fun onSuccess(isProUserApp: Boolean, purchase: Purchase?) {
                // Posted with runOnUiThread so the result action runs on the UI thread whichever
                // thread delivers the callback.
                runOnUiThread(PurchaseResultAction(this@BoardingActivity, isProUserApp))
            }

            override fun onPurchaseAcknowledged(purchase: Purchase?) {
            }

            override fun onPurchasePending(purchase: Purchase?) {
            }

        })
        billingManager = manager
        val skuDetails = manager.skuDetails
        // SKU details can be null, and then no subscribers observer is attached.
        if (skuDetails != null) {
            oq.g(skuDetails, this, SubscribersListObserver(this))
        }
        oq.g(viewModel.billingInfo, this, BillingInfoObserver(this))
        oq.g(viewModel.onBoardingList, this, OnBoardingListObserver(this))
        pagerAdapter = OnboardingPagerAdapter(
            supportFragmentManager, listOf(
                BoostSettingsFragment(),
                CloudSettingsFragment(),
                ProSettingsFragment()
            )
        )
        vpOnBoarding.adapter = pagerAdapter
        vpOnBoarding.addOnPageChangeListener(this)

        // set the starting state of the status bar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        Log.d("ViewPager", "$position   $positionOffset")

        // Example: settling on page 1 from page 0 gives position 1 > currentPage 0, so fragment 1
        // animates in and fragment 0 resets. Every fragment must implement AnimationInterface, or
        // the cast throws.
        if (currentPage < position) {
            currentPage = position
            (pagerAdapter?.getFragment(position) as AnimationInterface).animateIn()
            if (position != 0) {
                (pagerAdapter?.getFragment(position - 1) as AnimationInterface).reset()
            }
        } else if (currentPage > position && positionOffset < 0.1) {
            currentPage = position
            (pagerAdapter?.getFragment(position) as AnimationInterface).animateOut()
            // Index 2 is the last of the three fragments, so it has no next page to reset.
            if (position != 2) {
                (pagerAdapter?.getFragment(position + 1) as AnimationInterface).reset()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Position 2 is the final (pro) page, so reaching it records onboarding as passed.
        if (position == 2) {
            viewModel.onBoardingFinished.j(true)
            viewModel.selectedProductId.j(productId)
            viewModel.prefs()
                .setOnBoardingPassed()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
