/*
 * Holds fixed lists of subject codes and class names that callers test membership against, mostly
 * through containsCode. The singleton has no state. Each getter builds a new Arrays.asList list on
 * every call, so callers cannot add to or remove from it; buildCodes alone returns a growable
 * ArrayList. Several lists reuse others: changing buildJcCodes also changes fillJcCodes,
 * buildCodes, buildOpenBankCodes and buildWholeSubjectCodes, and fillZyCodes feeds buildMainCodes.
 */
package app.codes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The subject lists (appEName codes) and class lists (version names) by which the screens decide
 * what a subject offers: live classes, a study plan, the subject groups the function lists are
 * built for, and the class kinds with a teacher or printed notes. Kotlin code calls it AppInfo.
 */
public class CodeListBuilder {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final CodeListBuilder INSTANCE = new CodeListBuilder();

    private CodeListBuilder() {
    }

    public static CodeListBuilder getInstance() {
        return INSTANCE;
    }

    /** True when code is one of the list's entries (exact match); null never matches. */
    public static boolean containsCode(List<String> codes, String code) {
        // The null check comes first, so a null code is false even if a list held null. For
        // example, containsCode(getLiveCodes(), "LCZYYS") is true, but "lczyys" is false.
        return code != null && codes.contains(code);
    }

    /** Subjects that run live classes. */
    public List<String> getLiveCodes() {
        // LCZYYS and LCZLYS are also in the study-plan list, so those two subjects get both
        // features.
        return Arrays.asList("LCZYYS", "LCZLYS", "ZYZYYS");
    }

    /** Subjects with a study plan. */
    public List<String> getLearningPlanCodes() {
        return Arrays.asList("LCZYYS", "LCZLYS");
    }

    /** Classes taught by two teachers. */
    public List<String> getTwoTeacherClassNames() {
        return Arrays.asList("双师班");
    }

    /** Classes with a private tutor. */
    public List<String> getPrivateEducationNames() {
        return Arrays.asList("私教班");
    }

    /** The paid classes that come with printed lecture notes and an exam agreement. */
    public List<String> buildPremiumCodes() {
        return Arrays.asList("精品班", "双师班", "私教班");
    }

    /** The licensed-practitioner subjects (执业医师). */
    public List<String> fillZyCodes() {
        return Arrays.asList("LCZYYS", "LCZLYS", "ZYZYYS", "KQZYYS", "KQZLYS", "ZYZLYS");
    }

    /** The practitioner-assistant subjects, with the short course list. */
    public List<String> fillZyShortCodes() {
        return Arrays.asList("LCZLYS", "KQZLYS", "ZYZLYS");
    }

    /** The intermediate professional-title subjects (subject type 1). */
    public List<String> fillZcCodes() {
        return Arrays.asList("NKZZ", "WKZZ", "HLZZ");
    }

    /** The junior professional-title subjects (subject type 2). */
    public List<String> fillZcFullCodes() {
        return Arrays.asList("HLCJ", "YXCJ");
    }

    /** The basic-skills subjects (三基). */
    public List<String> buildJcCodes() {
        return Arrays.asList("YXSJ", "HLSJ");
    }

    /**
     * Same entries as buildJcCodes, as a new list on each call.
     */
    public List<String> fillJcCodes() {
        return buildJcCodes();
    }

    /** The medical-school subjects, whose question bank is their home page. */
    public List<String> buildYxsyCodeList() {
        return Arrays.asList("YXSY");
    }

    /** Subjects whose course page has no consultation button. */
    public List<String> buildCodes() {
        // Copied into an ArrayList because the asList result cannot grow; the result is YXSJ,
        // HLSJ, YXSY in that order.
        List<String> codes = new ArrayList<>(buildJcCodes());
        codes.addAll(buildYxsyCodeList());
        return codes;
    }

    /** Subjects whose consultation goes to the study planner page. */
    public List<String> buildCodeList() {
        // Same entries as getLiveCodes, but built as a separate list.
        return Arrays.asList("LCZYYS", "LCZLYS", "ZYZYYS");
    }

    /** Subjects whose home function list shows the live room. */
    public List<String> buildLiveRoomCodes() {
        return Arrays.asList("LCZYYS", "HSZG");
    }

    /** Subjects whose question bank is open without a course tab. */
    public List<String> buildOpenBankCodes() {
        // Tied to buildJcCodes, so the two change together.
        return buildJcCodes();
    }

    /** Subjects bought as a whole (every class of the subject at once). */
    public List<String> buildWholeSubjectCodes() {
        // Also tied to buildJcCodes.
        return buildJcCodes();
    }

    /** The main practitioner subjects, whose question bank opens by chapter. */
    public List<String> buildMainCodes() {
        return fillZyCodes();
    }

    /** The construction-engineering subjects (建筑工程). */
    public List<String> buildJzgcCodes() {
        return Arrays.asList("YJJZS", "EJJZS");
    }

    /** An empty JSON object, to be filled by the caller. */
    public StringBuilder buildEmptyObject() {
        // Returns a new builder on each call, so one caller's appends never reach another's.
        return new StringBuilder("{}");
    }
}
