package app.simulation.component2;

// Marker type, only used as an extra constructor parameter.
public class SimulationModuleStub {
    /**
     * No state; callers pass null for it.
     */
    public SimulationModuleStub() {
    }

}
