// Part of the backend stand-in (see BackendServer): the games, goods, orders and messages it keeps.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The marketplace the backend stand-in keeps: games, goods and orders, each a record of fields
 * named as the JSON the app reads (the beans' field names), shared by every area's routes.
 */
public class Market {
    private final AtomicLong nextId = new AtomicLong(1);
    public final Map<String, Map<String, Object>> games = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> goods = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** The users' messages (ServiceRoutes.addMessage), oldest first. */
    public final List<Map<String, Object>> messages = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * Payments through a channel other than the balance (OrderPayBean fields: payId, jumpType,
     * payParam, payState "1" unpaid / "2" paid), with the uid and amount they are for. They stay
     * unpaid until the channel's stand-in is told otherwise (by a test: payState "2").
     */
    public final Map<String, Map<String, Object>> payments = new ConcurrentHashMap<>();
    /**
     * Every change of a user's balance (QryWalletDetailChildBean fields: transType, transTime,
     * transAmt, afterAmt, inoutFlag 1 in / 2 out, accType "1" balance), with the uid it belongs to.
     */
    public final Map<String, Map<String, Object>> bills = new ConcurrentHashMap<>();
    /**
     * The recycling quote each goods' seller accepted, by goods id (which is also the quote's id):
     * recvUid, the recycler, and recvQuoteAmt, with quoteNum, how many recyclers quoted. Quoting
     * and accepting happen on the recycling H5 pages.
     */
    public final Map<String, Map<String, Object>> quotes = new ConcurrentHashMap<>();

    /** The seller accepts the recycler's quote for the goods, one of quoteNum quotes. */
    public void acceptQuote(String goodsId, Account recycler, String amount, int quoteNum) {
        Map<String, Object> quote = new LinkedHashMap<>();
        quote.put("id", goodsId);
        quote.put("recvUid", recycler.uid);
        quote.put("recvQuoteAmt", amount);
        quote.put("quoteNum", quoteNum);
        quotes.put(goodsId, quote);
        // the seller now waits for the recycler's payment, and the recycler is asked to pay
        Map<String, Object> goods = this.goods.get(goodsId);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("goodsId", goodsId);
        card.put("goodsTitle", Objects.toString(goods.get("goodsTitle"), ""));
        card.put("goodsImg", Objects.toString(goods.get("imgs"), ""));
        card.put("gameName", Objects.toString(goods.get("gameName"), ""));
        card.put("areaName", Objects.toString(goods.get("gameAreaName"), ""));
        card.put("quoteAmt", amount);
        String seller = String.valueOf(goods.get("merId"));
        ChatRoutes.sendCard(recycler.uid, seller, "406", null, card);
        ChatRoutes.sendCard(seller, recycler.uid, "407", null, card);
    }

    public String newId() {
        return String.valueOf(nextId.getAndIncrement());
    }

    /** The records in the order they were made. */
    public static List<Map<String, Object>> sorted(Map<String, Map<String, Object>> records) {
        List<Map<String, Object>> list = new ArrayList<>(records.values());
        list.sort((a, b) -> Long.compare(Long.parseLong(String.valueOf(a.get("id"))), Long.parseLong(String.valueOf(b.get("id")))));
        return list;
    }
}
