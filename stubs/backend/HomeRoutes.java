// Part of the backend stand-in (see BackendServer): the home tab's games, lists and goods details.
package backend;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Home requests: games (hot, all, for rent), banners, hot search words, the recent-trade ticker,
 * filters, the goods lists (home, zones, search, a merchant's store) with paging, goods details,
 * "want" marks, merchant info and merchant evaluations.
 *
 * The games, banners and hot words come from home-data.json beside this file (the app has no way
 * to make them); a game record holds gameId, gameName, gameIcon, hot, hire, srvs and params (the
 * publish routes read srvs and params too); a game's icon and a banner's picture are named after
 * this stand-in's address (img/…, which BackendServer answers with a placeholder), and a web
 * banner (jumpType 1) names its page there too. Goods are the records publishing makes in
 * server.market.goods (goodsState 1 on sale, goodsType 1 sale / 3 rent); the lists show the goods
 * on sale. Evaluations are the evaluated orders (server.market.orders, hasEvaluate 1) of the
 * merchant (merId).
 *
 * List filters: gameId, gameAreaId, keyWord (in the title), goodsType ("3" rent, "1"/"2" sale),
 * speSale "1" (restricted sale), permCoverQry / qryPermMer "1" (merchants signed for
 * compensation), selfQry "1" (the platform's own goods, source 1), labelType / labelTable (the
 * home tabs and zones: "1" restricted sale, "2" all, "3" sincere sell, "4" rent, "6" compensation) and screenCon (each condition
 * with values must meet a goods parameter of the same enName with one of them). Order: priceSort
 * "1" cheapest first, "2" dearest first; otherwise synthesizeSort "1" most wanted first, else newest
 * first.
 */
class HomeRoutes {
    private static final String DATA_FILE = "stubs/backend/home-data.json";

    private final BackendServer server;
    private final Market market;
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final List<String> hotWords = new ArrayList<>();
    /** Who marked each goods as wanted, by goods id. */
    private final Map<String, Set<String>> wants = new java.util.concurrent.ConcurrentHashMap<>();

    HomeRoutes(BackendServer server) {
        this.server = server;
        this.market = server.market;
        load();
    }

    @SuppressWarnings("unchecked")
    private void load() {
        Map<String, Object> data;
        try {
            String text = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
            data = BackendServer.GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
        for (Map<String, Object> game : (List<Map<String, Object>>) data.get("games")) {
            game.put("id", game.get("gameId"));
            // Gson reads JSON numbers as doubles; the app reads srvId as an Int.
            for (Map<String, Object> srv : (List<Map<String, Object>>) game.get("srvs")) {
                srv.put("srvId", ((Number) srv.get("srvId")).intValue());
            }
            market.games.put((String) game.get("gameId"), game);
        }
        banners.addAll((List<Map<String, Object>>) data.get("banners"));
        hotWords.addAll((List<String>) data.get("hotWords"));
    }

    void register() {
        server.route("postQryHotGame", call -> games(g -> Boolean.TRUE.equals(g.get("hot"))));
        server.route("postQryAllGame", call -> gamePage(games(g -> true)));
        server.route("postSellQrySellGame", call -> gamePage(games(g -> true)));
        server.route("postQryHireGame", call -> gamePage(games(g -> Boolean.TRUE.equals(g.get("hire")))));
        server.route("postQryBanner", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> banner : banners) {
                if (call.param("pos").equals(banner.get("pos"))) {
                    Map<String, Object> shown = new LinkedHashMap<>(banner);
                    shown.put("bannerImg", server.baseUrl() + banner.get("bannerImg"));
                    if ("1".equals(banner.get("jumpType"))) {
                        shown.put("jumpTarget", server.baseUrl() + banner.get("jumpTarget"));
                    }
                    found.add(shown);
                }
            }
            return found;
        });
        server.route("postQryHotSearch", call -> {
            List<Map<String, Object>> words = new ArrayList<>();
            for (String word : hotWords) {
                Map<String, Object> hot = new LinkedHashMap<>();
                hot.put("hotWord", word);
                words.add(hot);
            }
            return words;
        });
        // The ten latest paid orders, each as "<buyer> bought <title>".
        server.route("postQryRealTimeData", call -> {
            List<Map<String, Object>> trades = new ArrayList<>();
            List<Map<String, Object>> orders = Market.sorted(market.orders);
            Collections.reverse(orders);
            for (Map<String, Object> order : orders) {
                if (trades.size() == 10) {
                    break;
                }
                Account buyer = server.accounts.byUid(String.valueOf(order.get("buyerId")));
                if (buyer == null || !"1".equals(text(order.get("payState")))) {
                    continue;
                }
                Map<String, Object> trade = new LinkedHashMap<>();
                trade.put("headImg", buyer.headImg);
                trade.put("nickName", buyer.nickName);
                trade.put("saleOrBuyAcc", "购买了" + text(order.get("goodsTitle")));
                trade.put("amt", text(order.get("orderAmt")));
                trades.add(trade);
            }
            return trades;
        });
        // The filters of a game: its select parameters marked as selectors.
        server.route("postQryGameSelector", call -> {
            Map<String, Object> game = game(call.param("id"));
            List<Map<String, Object>> finConf = new ArrayList<>();
            for (Object p : (List<?>) game.getOrDefault("params", new ArrayList<>())) {
                Map<?, ?> param = (Map<?, ?>) p;
                if (Boolean.TRUE.equals(param.get("selector"))) {
                    finConf.add(new LinkedHashMap<>((Map<String, Object>) param));
                }
            }
            Map<String, Object> screen = new LinkedHashMap<>();
            screen.put("finConf", finConf);
            return screen;
        });
        server.route("postQryIndexOrderScreen", call -> goodsPage(call, onSale(call)));
        server.route("postQryIndexOrder", call -> goodsPage(call, onSale(call)));
        server.route("postSearchOrder", call -> goodsPage(call, onSale(call)));
        server.route("postQryOrderDetail", this::detail);
        server.route("postChatAddWant", call -> {
            Account account = call.requireAccount();
            Map<String, Object> goods = goods(call.param("id"));
            if (account.uid.equals(goods.get("merId"))) {
                throw new BackendServer.ApiError(500, "不能咨询自己的商品");
            }
            wants.computeIfAbsent(call.param("id"), k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(account.uid);
            return null;
        });
        server.route("postQryMerInfo", call -> {
            Account merchant = merchant(call.param("id"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("headImg", merchant.headImg);
            info.put("nickName", merchant.nickName);
            info.put("storeBackImg", merchant.storeBackImg);
            info.put("permCoverMer", merchant.permCoverMer);
            info.put("accBigSeller", merchant.accBigSeller);
            info.put("hireBigSeller", merchant.hireBigSeller);
            info.put("storeIntrod", merchant.storeIntrod);
            info.put("ownerIntrod", merchant.ownerIntrod);
            info.putAll(merchantStats(merchant.uid));
            return info;
        });
        // qryType "1" the merchant's goods for sale, "2" for rent.
        server.route("postQryMerOrders", call -> {
            String merId = merchant(call.param("merId")).uid;
            // No type (the store's search, the chat's send-goods list) lists both kinds.
            String qryType = call.param("qryType");
            return goodsPage(call, onSale(call).and(g -> merId.equals(g.get("merId"))
                    && (qryType.isEmpty() || "2".equals(qryType) == isRent(g))));
        });
        server.route("postMerQryMerHasGames", call -> {
            String merId = merchant(call.param("id")).uid;
            List<Map<String, Object>> has = new ArrayList<>();
            for (Map<String, Object> game : games(g -> true)) {
                int finish = 0;
                int hire = 0;
                for (Map<String, Object> goods : market.goods.values()) {
                    if (merId.equals(goods.get("merId")) && state(goods) == 1 && game.get("gameId").equals(text(goods.get("gameId")))) {
                        if (isRent(goods)) {
                            hire++;
                        } else {
                            finish++;
                        }
                    }
                }
                if (finish + hire > 0) {
                    game.put("finishProCount", String.valueOf(finish));
                    game.put("hireProCount", String.valueOf(hire));
                    has.add(game);
                }
            }
            return has;
        });
        server.route("postQryMerEvaluateCount", call -> {
            List<Map<String, Object>> evaluated = evaluations(merchant(call.param("id")).uid, "");
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("allCount", evaluated.size());
            count.put("goodCount", evaluations(call.param("id"), "1").size());
            count.put("middleCount", evaluations(call.param("id"), "2").size());
            count.put("badCount", evaluations(call.param("id"), "3").size());
            return count;
        });
        // qryType "1" good (4-5 stars), "2" middling (3), "3" bad (1-2), anything else all.
        server.route("postQryMerGoodsEvaluate", call -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> order : evaluations(merchant(call.param("merId")).uid, call.param("qryType"))) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("headImg", text(order.get("buyerHeadImg")));
                record.put("nickName", text(order.get("buyerNickName")));
                record.put("evaTime", text(order.get("evaTime")));
                record.put("evaluateDesc", text(order.get("evaluateDesc")));
                record.put("payAmt", text(order.get("orderAmt")));
                record.put("star", text(order.get("star")));
                record.put("goodsImg", text(order.get("goodsImg")));
                record.put("labels", order.getOrDefault("gameLabels", new ArrayList<>()));
                record.put("goodsTitle", text(order.get("goodsTitle")));
                records.add(record);
            }
            return page(records, call);
        });
    }

    private List<Map<String, Object>> games(Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> game : Market.sorted(market.games)) {
            if (which.test(game)) {
                Map<String, Object> view = new LinkedHashMap<>();
                view.put("gameIcon", server.baseUrl() + game.get("gameIcon"));
                view.put("gameId", game.get("gameId"));
                view.put("gameName", game.get("gameName"));
                found.add(view);
            }
        }
        return found;
    }

    private static Map<String, Object> gamePage(List<Map<String, Object>> games) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("record", games);
        return page;
    }

    private Map<String, Object> game(String id) throws BackendServer.ApiError {
        Map<String, Object> game = market.games.get(id);
        if (game == null) {
            throw new BackendServer.ApiError(500, "游戏不存在");
        }
        return game;
    }

    private Map<String, Object> goods(String id) throws BackendServer.ApiError {
        Map<String, Object> goods = market.goods.get(id);
        if (goods == null) {
            throw new BackendServer.ApiError(500, "商品不存在");
        }
        return goods;
    }

    private Account merchant(String uid) throws BackendServer.ApiError {
        Account merchant = server.accounts.byUid(uid);
        if (merchant == null) {
            throw new BackendServer.ApiError(500, "商家不存在");
        }
        return merchant;
    }

    /** The goods on sale that pass the request's filters. */
    private Predicate<Map<String, Object>> onSale(BackendServer.Call call) throws BackendServer.ApiError {
        String gameId = call.param("gameId");
        String gameAreaId = call.param("gameAreaId");
        String keyWord = call.param("keyWord").trim();
        String goodsType = call.param("goodsType");
        String label = call.param("labelType").isEmpty() ? call.param("labelTable") : call.param("labelType");
        List<Map<String, Object>> screenCon = call.param("screenCon").isEmpty() ? new ArrayList<>()
                : BackendServer.GSON.fromJson(call.param("screenCon"), new TypeToken<List<Map<String, Object>>>() { }.getType());
        boolean permMer = "1".equals(call.param("permCoverQry")) || "1".equals(call.param("qryPermMer"));
        return g -> state(g) == 1
                && (gameId.isEmpty() || gameId.equals(text(g.get("gameId"))))
                && (gameAreaId.isEmpty() || gameAreaId.equals(text(g.get("gameAreaId"))))
                && (keyWord.isEmpty() || text(g.get("goodsTitle")).contains(keyWord))
                && (goodsType.isEmpty() || "3".equals(goodsType) == isRent(g))
                && (!"1".equals(call.param("speSale")) || flag(g, "showRestSale"))
                && (!permMer || merchantFlag(g))
                && (!"1".equals(call.param("selfQry")) || "1".equals(text(g.get("source"))))
                && label(g, label)
                && meets(g, screenCon);
    }

    private boolean label(Map<String, Object> goods, String label) {
        switch (label) {
            case "1": return flag(goods, "showRestSale");
            case "3": return flag(goods, "sincereSell");
            case "4": return isRent(goods);
            case "6": return flag(goods, "showGoodsPerm") || merchantFlag(goods);
            default: return true;
        }
    }

    private boolean merchantFlag(Map<String, Object> goods) {
        Account merchant = server.accounts.byUid(text(goods.get("merId")));
        return merchant != null && merchant.permCoverMer == 1;
    }

    @SuppressWarnings("unchecked")
    private static boolean meets(Map<String, Object> goods, List<Map<String, Object>> screenCon) {
        for (Map<String, Object> condition : screenCon) {
            List<?> wanted = (List<?>) condition.getOrDefault("value", new ArrayList<>());
            if (wanted.isEmpty()) {
                continue;
            }
            boolean met = false;
            for (Map<String, Object> conf : (List<Map<String, Object>>) goods.getOrDefault("confs", new ArrayList<>())) {
                if (String.valueOf(condition.get("enName")).equals(conf.get("enName"))) {
                    for (Object value : (List<?>) conf.getOrDefault("value", new ArrayList<>())) {
                        met |= wanted.contains(value);
                    }
                }
            }
            if (!met) {
                return false;
            }
        }
        return true;
    }

    /** One page of the goods that pass, in the request's order, as the list rows (RecordBean). */
    private Map<String, Object> goodsPage(BackendServer.Call call, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> goods : Market.sorted(market.goods)) {
            if (which.test(goods)) {
                found.add(goods);
            }
        }
        Comparator<Map<String, Object>> newest = Comparator.comparingLong(g -> -Long.parseLong(text(g.get("id"))));
        Comparator<Map<String, Object>> order;
        switch (call.param("priceSort")) {
            case "1": order = Comparator.comparing(HomeRoutes::price); break;
            case "2": order = Comparator.comparing(HomeRoutes::price).reversed(); break;
            default:
                order = "1".equals(call.param("synthesizeSort"))
                        ? Comparator.<Map<String, Object>>comparingInt(g -> -wantCount(g)).thenComparing(newest) : newest;
        }
        found.sort(order);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : found) {
            rows.add(row(goods));
        }
        return page(rows, call);
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, BackendServer.Call call) {
        int size = Math.max(1, intParam(call, "size", 10));
        int current = Math.max(1, intParam(call, "current", 1));
        int from = Math.min(all.size(), (current - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("record", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        page.put("total", all.size());
        page.put("pages", (all.size() + size - 1) / size);
        return page;
    }

    private Map<String, Object> row(Map<String, Object> goods) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderId", text(goods.get("id")));
        row.put("merId", text(goods.get("merId")));
        row.put("goodsTitle", text(goods.get("goodsTitle")));
        row.put("gameName", text(goods.get("gameName")));
        row.put("gameLabels", goods.getOrDefault("gameLabels", new ArrayList<>()));
        row.put("imgs", text(goods.get("imgs")));
        row.put("merCover", goods.get("merCover"));
        row.put("merName", text(goods.get("merName")));
        row.put("merPermCo", merchantFlag(goods) ? 1 : 0);
        row.put("orderFee", text(goods.get("orderFee")));
        row.put("orderType", number(goods.get("goodsType")));
        for (String flag : Arrays.asList("showEaseBuy", "showRestSale", "showGoodsPerm", "showCanPerm", "sincereSell", "startHireLen", "loginType")) {
            row.put(flag, number(goods.get(flag)));
        }
        row.put("hireTime", "");
        row.put("timeDesc", timeDesc(text(goods.get("pubTime"))));
        row.put("userWants", String.valueOf(wantCount(goods)));
        row.put("lineState", 0);
        return row;
    }

    /** A goods detail (QryOrderDetailBean); each view counts. */
    private Object detail(BackendServer.Call call) throws BackendServer.ApiError {
        Map<String, Object> goods = goods(call.param("id"));
        boolean own = call.account != null && call.account.uid.equals(goods.get("merId"));
        if (state(goods) != 1 && !own) {
            throw new BackendServer.ApiError(500, "商品已下架");
        }
        goods.put("viewNum", String.valueOf(Integer.parseInt(text(goods.getOrDefault("viewNum", "0"))) + 1));
        boolean rent = isRent(goods);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("gameId", text(goods.get("gameId")));
        detail.put("goodsType", number(goods.get("goodsType")));
        detail.put("goodsState", state(goods));
        detail.put("goodsTitle", text(goods.get("goodsTitle")));
        detail.put("goodsDesc", goods.get("goodsDesc"));
        detail.put("imgs", goods.get("imgs"));
        detail.put("orderPrice", goods.get("orderPrice"));
        detail.put("viewNum", goods.get("viewNum"));
        detail.put("source", number(goods.get("source")));
        detail.put("selfGoods", own ? 1 : 0);
        detail.put("sincereSell", number(goods.get("sincereSell")));
        detail.put("canBuy", !rent && !own ? 1 : 0);
        detail.put("canHire", rent && !own ? 1 : 0);
        detail.put("buyPerm", number(goods.get("showGoodsPerm")));
        detail.put("openMerPerm", merchantFlag(goods) ? 1 : 0);
        detail.put("openHireSell", rent ? 1 : 0);
        detail.put("startHireLen", number(goods.get("startHireLen")));
        detail.put("allHireLen", 0);
        detail.put("tradeStartTime", goods.get("tradeStartTime"));
        detail.put("tradeEndTime", goods.get("tradeEndTime"));
        detail.put("confVals", goods.getOrDefault("confVals", new ArrayList<>()));
        List<Map<String, Object>> merGoods = new ArrayList<>();
        for (Map<String, Object> other : Market.sorted(market.goods)) {
            if (other != goods && state(other) == 1 && text(other.get("merId")).equals(text(goods.get("merId")))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("goodsId", text(other.get("id")));
                item.put("goodsImg", text(other.get("imgs")).split(",")[0]);
                item.put("goodsTitle", text(other.get("goodsTitle")));
                item.put("goodsPrice", text(other.get("orderPrice")));
                item.put("goodsType", number(other.get("goodsType")));
                merGoods.add(item);
            }
        }
        detail.put("merGoods", merGoods);
        Account merchant = server.accounts.byUid(text(goods.get("merId")));
        if (merchant != null) {
            Map<String, Object> merInfo = new LinkedHashMap<>();
            merInfo.put("merId", merchant.uid);
            merInfo.put("nickName", merchant.nickName);
            merInfo.put("headImg", merchant.headImg);
            merInfo.put("permCoverMer", merchant.permCoverMer);
            merInfo.put("accBigSeller", merchant.accBigSeller);
            merInfo.put("hireBigSeller", merchant.hireBigSeller);
            merInfo.putAll(merchantStats(merchant.uid));
            merInfo.put("saleGoods", merGoods.size() + (state(goods) == 1 ? 1 : 0));
            merInfo.put("safeTransDay", 0);
            merInfo.put("evaluateCount", evaluations(merchant.uid, "").size());
            detail.put("merInfo", merInfo);
        }
        return detail;
    }

    /** Sold orders, the share of orders completed and the mean star of the evaluations. */
    private Map<String, Object> merchantStats(String merId) {
        int all = 0;
        int done = 0;
        for (Map<String, Object> order : market.orders.values()) {
            if (merId.equals(text(order.get("merId"))) && number(order.get("state")) != 0) {
                all++;
                if (number(order.get("state")) == 3) {
                    done++;
                }
            }
        }
        double stars = 0;
        List<Map<String, Object>> evaluated = evaluations(merId, "");
        for (Map<String, Object> order : evaluated) {
            stars += number(order.get("star"));
        }
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("saleOrderNums", done);
        stats.put("saleRate", all == 0 ? 0.0 : BigDecimal.valueOf(done).divide(BigDecimal.valueOf(all), 2, BigDecimal.ROUND_HALF_UP).doubleValue());
        stats.put("evaluateRate", evaluated.isEmpty() ? 0.0
                : BigDecimal.valueOf(stars / evaluated.size()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
        return stats;
    }

    private List<Map<String, Object>> evaluations(String merId, String qryType) {
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> orders = Market.sorted(market.orders);
        Collections.reverse(orders);
        for (Map<String, Object> order : orders) {
            if (!merId.equals(text(order.get("merId"))) || number(order.get("hasEvaluate")) != 1) {
                continue;
            }
            int star = number(order.get("star"));
            boolean kind;
            switch (qryType) {
                case "1": kind = star >= 4; break;
                case "2": kind = star == 3; break;
                case "3": kind = star <= 2; break;
                default: kind = true;
            }
            if (kind) {
                found.add(order);
            }
        }
        return found;
    }

    private int wantCount(Map<String, Object> goods) {
        Set<String> who = wants.get(text(goods.get("id")));
        return who == null ? 0 : who.size();
    }

    private static boolean isRent(Map<String, Object> goods) {
        return number(goods.get("goodsType")) == 3;
    }

    private static int state(Map<String, Object> goods) {
        return number(goods.get("goodsState"));
    }

    private static boolean flag(Map<String, Object> goods, String key) {
        return number(goods.get(key)) == 1;
    }

    private static BigDecimal price(Map<String, Object> goods) {
        try {
            return new BigDecimal(text(goods.get("orderPrice")));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** "刚发布"-style age of a "yyyy-MM-dd HH:mm:ss" time: minutes, hours, then days ago. */
    private static String timeDesc(String pubTime) {
        try {
            long minutes = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(pubTime).getTime()) / 60000;
            if (minutes < 60) {
                return Math.max(0, minutes) + "分钟前";
            }
            return minutes < 24 * 60 ? minutes / 60 + "小时前" : minutes / (24 * 60) + "天前";
        } catch (ParseException e) {
            return "";
        }
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** A whole number kept as an Integer, a Double (from JSON) or a String; 0 if none. */
    private static int number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return new BigDecimal(text(value)).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A whole number sent as text or as a JSON number ("2" or 2.0). */
    private static int intParam(BackendServer.Call call, String key, int fallback) {
        try {
            return new BigDecimal(call.param(key)).intValue();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
