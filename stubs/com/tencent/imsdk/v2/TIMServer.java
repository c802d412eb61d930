// Stand-in for Tencent's IM server, which the real SDK talks to and which the app's backend calls
// through Tencent's REST API to send system cards: one in-memory server per process, keeping the
// conversations (with how far each user has read them), each user's black list and profile.
// Sending to a user who has blocked the sender fails, as on the real server.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class TIMServer {
    // the IM server's error code for a receiver who blocked the sender
    static final int ERR_BLOCKED_BY_RECEIVER = 20007;

    private static final TIMServer instance = new TIMServer();

    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<String, List<V2TIMMessage>> conversations = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    // by user and conversation: the first message id the user has not read
    private final Map<String, Long> unreadFrom = new HashMap<>();

    private TIMServer() {
    }

    public static TIMServer getInstance() {
        return instance;
    }

    /**
     * Sends a custom message from one user to another, as the backend does through the REST API;
     * data is the card's JSON. Returns the message, or throws when the receiver blocked the sender.
     */
    public V2TIMMessage sendCustomMessage(String fromUser, String toUser, String data) {
        return sendCustomMessage(fromUser, toUser, data, true);
    }

    /**
     * As above; with syncToSender false (the REST API's SyncOtherMachine 2) the message stays out
     * of the sender's history, so only the receiver sees it.
     */
    public V2TIMMessage sendCustomMessage(String fromUser, String toUser, String data, boolean syncToSender) {
        V2TIMMessage message = new V2TIMMessage(null, new V2TIMCustomElem(data.getBytes(StandardCharsets.UTF_8)));
        message.onlyFor = syncToSender ? null : toUser;
        int code = deliver(message, fromUser, toUser, null);
        if (code != 0) {
            throw new IllegalStateException("IM send failed: " + code);
        }
        return message;
    }

    /** Stores the message in its conversation; 0, or the error code when it is refused. */
    synchronized int deliver(V2TIMMessage message, String fromUser, String toUser, String groupID) {
        if (toUser != null && blackList(toUser).contains(fromUser)) {
            return ERR_BLOCKED_BY_RECEIVER;
        }
        message.msgID = String.valueOf(nextId.getAndIncrement());
        message.sender = fromUser;
        message.receiver = toUser;
        message.groupID = groupID;
        message.timestamp = System.currentTimeMillis() / 1000;
        conversations.computeIfAbsent(key(fromUser, toUser, groupID), k -> new ArrayList<>()).add(message);
        return 0;
    }

    /** The conversation's messages, oldest first. */
    synchronized List<V2TIMMessage> history(String user, String peer, String groupID) {
        return seen(user, conversations.getOrDefault(key(user, peer, groupID), new ArrayList<>()));
    }

    private static List<V2TIMMessage> seen(String user, List<V2TIMMessage> messages) {
        List<V2TIMMessage> seen = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            if (message.onlyFor == null || message.onlyFor.equals(user)) {
                seen.add(message);
            }
        }
        return seen;
    }

    /** Everything in the conversation so far is read by the user. */
    synchronized void markRead(String user, String peer, String groupID) {
        unreadFrom.put(user + "/" + key(user, peer, groupID), nextId.get());
    }

    /**
     * The user's conversations (those with a message the user sent or was sent; a group's, once the
     * user has written in it), the one with the newest message first.
     */
    synchronized List<V2TIMConversation> conversations(String user) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, List<V2TIMMessage>> entry : conversations.entrySet()) {
            List<V2TIMMessage> seen = seen(user, entry.getValue());
            if (seen.stream().noneMatch(m -> user.equals(m.sender) || user.equals(m.receiver))) {
                continue;
            }
            V2TIMConversation conversation = new V2TIMConversation();
            V2TIMMessage last = conversation.lastMessage = seen.get(seen.size() - 1);
            if (last.groupID != null) {
                conversation.type = V2TIMConversation.V2TIM_GROUP;
                conversation.groupID = conversation.showName = last.groupID;
            } else {
                conversation.type = V2TIMConversation.V2TIM_C2C;
                conversation.userID = user.equals(last.sender) ? last.receiver : last.sender;
                V2TIMUserFullInfo info = profile(conversation.userID);
                // as the SDK names it: the nickname, else the user id
                boolean named = info.getNickName() != null && !info.getNickName().isEmpty();
                conversation.showName = named ? info.getNickName() : conversation.userID;
                conversation.faceUrl = info.getFaceUrl();
            }
            long unreadFrom = this.unreadFrom.getOrDefault(user + "/" + entry.getKey(), 0L);
            for (V2TIMMessage message : seen) {
                if (!user.equals(message.sender) && Long.parseLong(message.msgID) >= unreadFrom) {
                    conversation.unreadCount++;
                }
            }
            list.add(conversation);
        }
        list.sort(Comparator.comparingLong((V2TIMConversation c) -> Long.parseLong(c.lastMessage.msgID)).reversed());
        return list;
    }

    synchronized Set<String> blackList(String user) {
        return blackLists.computeIfAbsent(user, k -> new LinkedHashSet<>());
    }

    synchronized void setProfile(String user, V2TIMUserFullInfo info) {
        profiles.put(user, info);
    }

    synchronized V2TIMUserFullInfo profile(String user) {
        V2TIMUserFullInfo info = profiles.get(user);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = user;
        }
        return info;
    }

    /** A one-to-one conversation is the same for both users; a group's is the group's. */
    private static String key(String user, String peer, String groupID) {
        if (groupID != null) {
            return "group_" + groupID;
        }
        return user.compareTo(peer) < 0 ? "c2c_" + user + "_" + peer : "c2c_" + peer + "_" + user;
    }
}
