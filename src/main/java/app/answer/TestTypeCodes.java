/*
 * A stateless lookup from a page's entry key to the exam-service numbers. getSimpleTestTypeCode
 * reduces the full code to timed paper or practice, so the two codes can never disagree on which
 * keys are timed.
 */
package app.answer;

/**
 * Maps the answer page's entry key ("Avtivity" extra, stored as tiKuInfo "from") to the numbers
 * the exam service keeps answers under: the exam type sent with every answer record, and the
 * sign type (practice or timed paper) used when the saved answers of a page are queried.
 * Practice of any kind is 1, timed papers 2, the video point tests keep the type numbers of the
 * video statistics (3 points, 4 exam analysis, 6 key points, 7 difficult points and the first
 * mock review), 5 the grab-points papers and 9 the chapter assessment.
 */
public final class TestTypeCodes {

    private TestTypeCodes() {
    }

    public static int getTestTypeCode(String from) {
        // A missing entry key is treated as practice, the same as an unknown key.
        if (from == null) {
            return 1;
        }
        // String switch matching is exact and case-sensitive: "mzcp" matches, "MZCP" falls to the
        // default 1.
        switch (from) {
            case "SJMK_COMMON":
            case "SJMK_SELF":
            case "PLANKH":
            case "BZCP":
            case "mzcp":
            case "CaseExam":
            case "PerefineTest":
            case "SpeakPointKHTest":
                return 2;
            case "PointExam":
                return 3;
            case "ExamAnalyse":
                return 4;
            case "QF1000":
            case "QF3000":
                return 5;
            case "zdTTest":
                return 6;
            case "ndTTest":
            case "YMLJPTest":
            case "YMLJPVideo":
                return 7;
            case "CPTest":
                return 9;
            default:
                return 1;
        }
    }

    /**
     * Sign type: 2 for timed papers, 1 for every practice page.
     */
    public static int getSimpleTestTypeCode(String from) {
        // For example, QF1000 maps to 5, so its sign type is 1, while PLANKH maps to 2 and keeps
        // 2.
        return getTestTypeCode(from) == 2 ? 2 : 1;
    }
}
