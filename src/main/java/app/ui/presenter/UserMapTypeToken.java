package app.ui.presenter;

import c.l.b.c.a_2;

import com.norvetec.baodian.entity.UserSJJNBean;

import java.util.Map;

/**
 * Captures the generic map type used for JSON parsing.
 */
public class UserMapTypeToken extends a_2<Map<String, UserSJJNBean>> {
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
