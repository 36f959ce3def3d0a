package startup;

/**
 * A start-up callback kept by {@link AppInitializer}.
 */
public class AppInitCallback {
}
