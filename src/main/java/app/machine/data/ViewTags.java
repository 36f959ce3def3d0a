/*
 * Holds seven public string constants named as view tags. Because they are compile-time constants,
 * Java inlines their values into the code that uses them.
 */
package app.machine.data;

public class ViewTags {
    public static final String IMAGE_VIEW_TAG="AImageView";
    public static final String TEXT_VIEW_TAG="ATextView";
    public static final String MACHINE_TWO_ONE_TAG="MachineTwoOne";
    public static final String MACHINE_TWO_TWO_TAG="MachineTwoTwo";
    public static final String MACHINE_TWO_THREE_TAG="MachineTwoThree";
    public static final String MACHINE_THREE_ONE_TAG="MachineThreeOne";
    public static final String MACHINE_THREE_TWO_TAG="MachineThreeTwo";
}
