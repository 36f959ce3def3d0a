/*
 * Builds a lookup table indexed by TiKaPageEnum ordinal. It maps NO_PY, NO_ANSWER, ANSWER_RIGHT
 * and ANSWER_WRONG to 1 through 4, so a switch can branch on the stored number; any other constant
 * stays 0.
 */
package app.study.adapter;

import com.norvetec.baodian.constants.TiKaPageEnum;

public class TiKaPageSwitch {
    public static final int[] $SwitchMap$com$norvetec$baodian$constants$TiKaPageEnum = new int[TiKaPageEnum.values().length];

    static {
        try {
            // Each entry sits in its own try, so a constant missing at run time throws
            // NoSuchFieldError and skips only that entry.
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
