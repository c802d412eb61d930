package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
