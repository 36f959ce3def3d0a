package app.di.answerpage;

// Marker type; only passed as null to pick a component constructor.
public class EmptyModuleF {
}
