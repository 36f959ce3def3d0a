/*
 * Holds the same ordinal table as TiKaPageSwitch: NO_PY, NO_ANSWER, ANSWER_RIGHT and ANSWER_WRONG
 * map to 1 through 4, and every other TiKaPageEnum constant stays 0.
 */
package app.study.adapter;

import com.norvetec.baodian.constants.TiKaPageEnum;

public class TiKaPageSwitchAlt {
    public static final int[] $SwitchMap$com$norvetec$baodian$constants$TiKaPageEnum = new int[TiKaPageEnum.values().length];

    static {
        try {
            // A missing constant throws NoSuchFieldError, which is caught so that only its own
            // entry is skipped and the rest of the table still fills.
            $SwitchMap$com$norvetec$baodian$constants$TiKaPageEnum[TiKaPageEnum.NO_PY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$TiKaPageEnum[TiKaPageEnum.NO_ANSWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$TiKaPageEnum[TiKaPageEnum.ANSWER_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$TiKaPageEnum[TiKaPageEnum.ANSWER_WRONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
