// Part of the backend stand-in (see BackendServer): the accounts, tokens and SMS codes it keeps.
package backend;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Accounts by phone, WeChat identity and token, and the SMS codes handed out. */
public class Accounts {
    private final Map<String, Account> byPhone = new ConcurrentHashMap<>();
    private final Map<String, Account> byWx = new ConcurrentHashMap<>();
    private final Map<String, Account> byToken = new ConcurrentHashMap<>();
    private final Map<String, Account> byUid = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final AtomicLong nextUid = new AtomicLong(10001);
    private final SecureRandom random = new SecureRandom();

    public Account byToken(String token) {
        return byToken.get(token);
    }

    public Account byPhone(String phone) {
        return byPhone.get(phone);
    }

    public Account byUid(String uid) {
        return byUid.get(uid);
    }

    /** Hands out a new 6-digit code for the phone; the last one handed out is the valid one. */
    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks a code and uses it up, so it can't log in twice. */
    public boolean useSmsCode(String phone, String code) {
        return !code.isEmpty() && smsCodes.remove(phone, code);
    }

    public Account forPhone(String phone) {
        return byPhone.computeIfAbsent(phone, p -> {
            Account account = new Account(String.valueOf(nextUid.getAndIncrement()));
            account.phone = p;
            byUid.put(account.uid, account);
            return account;
        });
    }

    public Account forWx(String identity) {
        return byWx.computeIfAbsent(identity, w -> {
            Account account = new Account(String.valueOf(nextUid.getAndIncrement()));
            account.wxIdentity = w;
            byUid.put(account.uid, account);
            return account;
        });
    }

    /** The account's phone becomes this one; the number it had no longer finds it. */
    public void bindPhone(Account account, String phone) {
        byPhone.remove(account.phone, account);
        byPhone.put(phone, account);
        account.phone = phone;
    }

    /** A new token for the account; the one it had stops working. */
    public String newToken(Account account) {
        byToken.remove(account.token);
        account.token = UUID.randomUUID().toString();
        byToken.put(account.token, account);
        return account.token;
    }

    public void logout(Account account) {
        byToken.remove(account.token);
        account.token = "";
    }
}
