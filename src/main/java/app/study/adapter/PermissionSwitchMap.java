/*
 * Maps each permission enum constant's ordinal to a case number from 1 to 6. A switch can then
 * read the table at e.ordinal() and branch on a fixed integer even if the enum's declaration order
 * changes.
 */
package app.study.adapter;

import com.norvetec.baodian.constants.BaseTestPermissionEnum;

// Ordinal lookup table used when switching on BaseTestPermissionEnum
public class PermissionSwitchMap {
    /**
     * Sized to the enum's constant count; any slot not assigned below stays 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$norvetec$baodian$constants$BaseTestPermissionEnum = new int[BaseTestPermissionEnum.values().length];

    static {
        // Each assignment sits in its own try. If a constant is missing at run time, its
        // NoSuchFieldError is swallowed, only that slot stays 0, and the rest still fill.
        try {
            $SwitchMap$com$norvetec$baodian$constants$BaseTestPermissionEnum[BaseTestPermissionEnum.FreeTagListPermission.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$BaseTestPermissionEnum[BaseTestPermissionEnum.FreeListPermission.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$BaseTestPermissionEnum[BaseTestPermissionEnum.SharePermission.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$BaseTestPermissionEnum[BaseTestPermissionEnum.PayPermission.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$BaseTestPermissionEnum[BaseTestPermissionEnum.FreeTagAnswerPermission.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvetec$baodian$constants$BaseTestPermissionEnum[BaseTestPermissionEnum.FreeAnswerPermission.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
