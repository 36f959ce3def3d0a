package app.ui.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.UserSJJNBean;

import java.util.Map;

/**
 * Captures the generic map type used for JSON parsing.
 */
public class UserMapTypeToken extends TypeToken<Map<String, UserSJJNBean>> {
    /**
     * Only the generic Map type captured by this subclass is used; the presenter field is not read
     * here.
     */
    public final SjjnBuyPresenter presenter;
    public UserMapTypeToken(SjjnBuyPresenter outer) {
        super();
        this.presenter = outer;
    }

}
