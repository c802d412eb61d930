package com.example.tanwanmaoproject.home

import com.example.tanwanmaoproject.TestApp
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the home lists, goods details and stores rest on, asked of the backend directly. */
@RunWith(RobolectricTestRunner::class)
class HomeRoutesTest {
    private val seller by lazy { TestApp.backend.accounts.forPhone("13900040008") }

    @Before
    fun emptyMarket() {
        TestApp.freshInstall()
        HomeData.clear()
    }

    @Suppress("UNCHECKED_CAST")
    private fun post(name: String, params: Map<String, Any>, token: String = ""): Map<String, Any?> {
        val request = Request.Builder().url(TestApp.backend.baseUrl() + "cat/v1/$name")
            .post(Gson().toJson(params).toRequestBody("application/json".toMediaType()))
        if (token.isNotEmpty()) request.header("Authorization", token)
        return Gson().fromJson(OkHttpClient().newCall(request.build()).execute().body!!.string(), Map::class.java) as Map<String, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    private fun titles(answer: Map<String, Any?>) = ((answer["result"] as Map<String, Any?>)["record"] as List<Map<String, Any?>>).map { it["goodsTitle"] }

    @Test
    fun listsShowGoodsOnSaleOfTheGameInTheAskedOrderAPageAtATime() {
        HomeData.goods(seller, "17", "中", price = "50.00")
        HomeData.goods(seller, "17", "贵", price = "300.00")
        HomeData.goods(seller, "17", "便宜", price = "9.90")
        HomeData.goods(seller, "17", "租", price = "5.00", rent = true)
        HomeData.goods(seller, "18", "别的游戏")
        TestApp.backend.market.goods[HomeData.goods(seller, "17", "已下架")]!!["goodsState"] = 0

        assertEquals(listOf("便宜", "中", "贵"), titles(post("postSearchOrder", mapOf("gameId" to "17", "priceSort" to "1", "goodsType" to "2"))))
        assertEquals(listOf("贵", "中", "便宜", "租"), titles(post("postQryIndexOrder", mapOf("gameId" to "17", "priceSort" to "2"))))
        assertEquals(listOf("租"), titles(post("postQryIndexOrderScreen", mapOf("gameId" to "17", "labelType" to "4"))))

        val page2 = post("postQryIndexOrder", mapOf("gameId" to "17", "current" to "2", "size" to "3", "priceSort" to "1"))
        assertEquals(listOf("贵"), titles(page2))
        assertEquals(4.0, (page2["result"] as Map<*, *>)["total"])
        assertEquals(2.0, (page2["result"] as Map<*, *>)["pages"])
    }

    @Test
    fun detailsOfGoodsOffTheShelfAreTheSellersAloneAndWantsAreCountedOncePerBuyer() {
        val id = HomeData.goods(seller, "17", "下架的号")
        TestApp.backend.market.goods[id]!!["goodsState"] = 0
        val sellerToken = TestApp.backend.accounts.newToken(seller)
        val buyer = TestApp.backend.accounts.forPhone("13900040009")
        val buyerToken = TestApp.backend.accounts.newToken(buyer)

        assertEquals("商品已下架", post("postQryOrderDetail", mapOf("id" to id), buyerToken)["message"])
        assertEquals(1.0, (post("postQryOrderDetail", mapOf("id" to id), sellerToken)["result"] as Map<*, *>)["selfGoods"])

        val onSale = HomeData.goods(seller, "17", "在售的号")
        assertEquals("请先登录", post("postChatAddWant", mapOf("id" to onSale))["message"])
        assertEquals("不能咨询自己的商品", post("postChatAddWant", mapOf("id" to onSale), sellerToken)["message"])
        repeat(2) { post("postChatAddWant", mapOf("id" to onSale), buyerToken) }
        @Suppress("UNCHECKED_CAST")
        val row = ((post("postQryIndexOrder", mapOf("gameId" to "17"))["result"] as Map<*, *>)["record"] as List<Map<*, *>>).single()
        assertEquals("1", row["userWants"])
        assertEquals("商家不存在", post("postQryMerInfo", mapOf("id" to "999999"))["message"])
    }
}
