// Part of the backend stand-in (stubs/server): account deactivation (注销账号). The account is taken
// out of the run's users: its phone and guid no longer log in or answer.
package stubserver;

import java.util.Map;
import java.util.function.Function;

final class Accounts {

    private final Store store;

    Accounts(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/user/lockeduser", this::lockUser);
    }

    /**
     * Deactivates the account of username (its phone, or a free-trial user's name). An account with a
     * phone of its own needs the SMS code last sent to that phone (/api/user/sendcode); a free-trial
     * account has none to prove and goes at once.
     */
    private Object lockUser(Request r) {
        String name = r.get("username", "userName");
        Map<String, Object> user = name == null ? null : store.userByPhone(name.trim());
        if (user == null) {
            return Api.refuse("该账号不存在");
        }
        boolean ownPhone = !Boolean.TRUE.equals(user.get("tourist"));
        if (ownPhone && !store.codeMatches(name.trim(), r.get("code"))) {
            return Api.refuse("验证码错误");
        }
        store.remove(user);
        return Json.obj("status", 200, "msg", "账号已注销");
    }
}
