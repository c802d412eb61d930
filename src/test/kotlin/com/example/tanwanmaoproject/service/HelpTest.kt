/*
 * Checks the help centre screen and its search against the backend's categories and problems. The
 * screen shows categories in one list and the chosen category's problems in another. Tapping a
 * category reloads the problems and marks that category, and tapping a problem opens its web page.
 * The search screen reloads results whenever the keyword changes, and shows an empty view with a
 * customer service entry when nothing matches. itemAt lays a list out before taking one of its
 * rows, and the merchant tests use it too.
 */
package com.example.tanwanmaoproject.service

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.adapter.OnlineServiceAdapter
import com.example.tanwanmaoproject.adapter.OnlineServiceTitleAdapter
import com.example.tanwanmaoproject.ui.WebViewActivity
import com.example.tanwanmaoproject.ui.fragment.my.CustomerServicCenterActivity
import com.example.tanwanmaoproject.ui.fragment.my.OnlineServiceActivity
import com.example.tanwanmaoproject.ui.fragment.my.OnlineServiceSearchActivity
import com.example.tanwanmaoproject.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help centre: categories, their problems, keyword search, a problem's page. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {

    /**
     * Both helpers read the adapters' data and not the laid-out rows, so they see items before any
     * layout.
     */
    private fun titles(rv: RecyclerView) = (rv.adapter as OnlineServiceTitleAdapter).data.map { it.title }
    private fun problems(rv: RecyclerView) = (rv.adapter as OnlineServiceAdapter).data.map { it.title }

    @Test
    fun categoriesListTheirProblemsAndAProblemOpensItsPage() {
        TestApp.freshInstall()
        OnlineServiceActivity.startIntent(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val help = Robolectric.buildActivity(OnlineServiceActivity::class.java, intent).setup().get()
        val titleList = help.mBinding.myTitleRecyclerView
        val problemList = help.mBinding.myRecyclerView

        // Problems load asynchronously, so the test waits for them. The first category's problems
        // show without any tap.
        TestApp.waitFor { problems(problemList).isNotEmpty() }
        assertEquals(listOf("账号交易", "资金问题", "售后服务"), titles(titleList))
        assertEquals(listOf("如何购买账号", "购买后如何换绑"), problems(problemList))

        TestApp.click(itemAt(titleList, 1))
        TestApp.waitFor { problems(problemList) == listOf("余额如何提现", "提现多久到账") }
        // The tapped category's status flag is set; this flag is how the adapter marks the chosen
        // category.
        assertTrue((titleList.adapter as OnlineServiceTitleAdapter).data[1].status)

        TestApp.click(itemAt(problemList, 0))
        val page = shadowOf(help).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The page address is the backend's base URL plus h5/problem?id= followed by the problem's
        // id.
        assertTrue(page.getStringExtra("webUrl")!!.startsWith(TestApp.backend.baseUrl() + "h5/problem?id="))
    }

    @Test
    fun searchingAKeywordFindsMatchingProblemsAndNoMatchOffersCustomerService() {
        TestApp.freshInstall()
        val search = Robolectric.buildActivity(OnlineServiceSearchActivity::class.java).setup().get()
        val list = search.mBinding.myRecyclerView

        // Setting the text runs the field's watchers, which start the search, so no submit button
        // is pressed.
        search.mBinding.edSearch.setText("提现")
        TestApp.waitFor { problems(list) == listOf("余额如何提现", "提现多久到账") }

        search.mBinding.edSearch.setText("没有这个问题")
        // Besides an empty result, the wait needs the empty view to be attached before its
        // customer service entry can be tapped.
        TestApp.waitFor { problems(list).isEmpty() && (list.adapter as OnlineServiceAdapter).hasEmptyView() }
        TestApp.click((list.adapter as OnlineServiceAdapter).emptyLayout!!.findViewById<View>(R.id.llKeFu))
        assertEquals(CustomerServicCenterActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }

    companion object {
        /** The row at position, laid out as the list shows it. */
        fun itemAt(rv: RecyclerView, position: Int): View {
            // A width of exactly 1080 and a height of at most 1920 match a phone screen. Only rows
            // that fit in that height get view holders, so a position beyond them makes the !!
            // below fail.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
            return rv.findViewHolderForAdapterPosition(position)!!.itemView
        }
    }
}
