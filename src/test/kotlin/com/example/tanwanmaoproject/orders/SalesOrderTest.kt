/*
 * Checks the seller's side of a freshly placed order. The sales screen's to-deliver tab shows it
 * with the seller's profit rather than the order amount, and tapping the row opens the details.
 * The row's amount comes from profitAmt (95.00) in Orders.order, not from orderAmt (105.00).
 */
package com.example.tanwanmaoproject.orders

import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.orders.Orders.app
import com.example.tanwanmaoproject.orders.Orders.next
import com.example.tanwanmaoproject.orders.Orders.order
import com.example.tanwanmaoproject.ui.fragment.my.SalesOrderActivity
import com.example.tanwanmaoproject.ui.fragment.my.salesorder.SalesCommodityOrderFragment
import com.example.tanwanmaoproject.ui.fragment.my.salesorder.salescommodityorderfgt.SalesCommodityOrderChildFragment
import com.example.tanwanmaoproject.ui.fragment.my.salesorder.salesrentorderfgt.SalesRentOrderChildDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sales orders: the seller's list and details. */
@RunWith(RobolectricTestRunner::class)
class SalesOrderTest {
    /**
     * A getter, looked up at each use; only the seller logs in.
     */
    private val buyer get() = TestApp.backend.accounts.forPhone("13700007041")

    @Test
    fun theSellerSeesASoldOrderToDeliverWithItsProfit() {
        order(buyer, TestApp.loggedIn("13700007042"))
        SalesOrderActivity.startIntent(app)
        val sales = next(null, SalesOrderActivity::class.java)
        // Page 1 of the pager holds the tab whose payStatus is "1".
        Orders.fragments<SalesCommodityOrderFragment>(sales).single().mBinding.planViewPager.setCurrentItem(1, false)
        var child: SalesCommodityOrderChildFragment? = null
        TestApp.waitFor {
            child = Orders.fragments<SalesCommodityOrderChildFragment>(sales).firstOrNull { it.arguments?.getString("payStatus") == "1" && it.isResumed }
            // The page must be the resumed one and show exactly one row, this order.
            child != null && child!!.mBinding.myRecyclerView.childCount == 1
        }
        val row = child!!.mBinding.myRecyclerView.getChildAt(0)
        assertEquals("待发货", row.findViewById<TextView>(R.id.tvStatus).text)
        assertEquals("95.00", row.findViewById<TextView>(R.id.tvOrderAmt).text)

        TestApp.click(row)
        // The row starts the details through the application context, so null is the source; the
        // details class is SalesRentOrderChildDetailsActivity.
        val details = next(null, SalesRentOrderChildDetailsActivity::class.java)
        TestApp.waitFor { details.mBinding.tvStatus.text == "待发货" }
        // On the seller's side the total's label reads as profit.
        assertEquals("收益", details.mBinding.tvOderAllPriceType.text)
    }
}
