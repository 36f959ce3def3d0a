package app.course.pay.adapter.expand;

/**
 * Adapter slot of the assessment-test list; KhTestPresenter declares a field of this type and
 * does not use it yet.
 */
public class OptionStyleLoader {
}
