package app.taldarex.di.component;

/**
 * Empty marker type that tells the generated constructors of WeekEvaluationComponentImpl apart.
 */
public class WeekEvaluationComponentHolder {
}
