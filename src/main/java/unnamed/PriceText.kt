/* The billing screen's price text, moved here from the companion of CommonHelpers.kt (out of the build). */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import com.android.billingclient.api.ProductDetails
import com.zenvalor.neverdid.R

object CommonHelpers {
    /**
     * Returns null when the first offer of product has no "P1W" (one week, ISO 8601) pricing
     * item. Otherwise it builds the per_week text from that price, preceded by
     * previousProduct's weekly price struck through when there is one.
     */
    @JvmStatic
    fun buildPriceText(context: Context, product: ProductDetails, previousProduct: ProductDetails?): SpannableStringBuilder? {
        val holder = product.subscriptionOfferDetails?.firstOrNull()
        val originalWeekPrice = holder?.pricingPhases?.pricingPhaseList?.firstOrNull { it.billingPeriod == "P1W" }
            ?: return null
        // Takes the last item with period "P1W" and recurrence 1 from previousProduct's first
        // offer; if none matches, the line has no struck-through part.
        val promoPrice = previousProduct?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.findLast { it.billingPeriod == "P1W" && it.recurrenceMode == 1 }
        return SpannableStringBuilder().also { ssb ->
            promoPrice?.let {
                ssb.append(it.formattedPrice)
                // The span covers only the text appended so far, and SPAN_EXCLUSIVE_EXCLUSIVE
                // keeps it from growing over the two spaces and the weekly price added next.
                ssb.setSpan(StrikethroughSpan(), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.append("  ")
            }
            ssb.append(context.getString(R.string.per_week, originalWeekPrice.formattedPrice))
        }
    }
}
